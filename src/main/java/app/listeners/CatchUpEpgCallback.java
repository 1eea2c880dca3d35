/*
 * Handles list events on the catch-up guide screen, with kind choosing between the channel list
 * (0) and the program list (any other value). Each call gets the item, its position and a Boolean
 * that is true for a click and false otherwise. A channel click copies that channel's EPG events
 * into the activity's epgEvents and the program adapter. A program click then reads epgEvents to
 * play an archived program in the built-in player or an external one. Non-click events only record
 * the position.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import flix.pro.player.activities.CatchUpEpgActivity;
import flix.pro.player.activities.CatchUpPlayActivity;
import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.CatchupModel;

import app.adapters.CastAndEpgAdapter;

import app.utils.ExternalPlayer;

import app.preferences.AppPreferences;

import app.functions.TriConsumer;

import java.io.Serializable;
import java.util.List;

/**
 * The arguments are cast without checks, so an item of the wrong model type or a non-Boolean flag
 * throws ClassCastException.
 */
public final class CatchUpEpgCallback implements TriConsumer {
    public final CatchUpEpgActivity activity;
    public final int kind;

    public CatchUpEpgCallback(CatchUpEpgActivity catchUpEpgActivity, int kind) {
        this.kind = kind;
        this.activity = catchUpEpgActivity;
    }

    @Override
    public final Object invoke(Object item, Object position, Serializable isClick) {
        int kind = this.kind;
        CatchUpEpgActivity activity = this.activity;
        switch (kind) {
            case 0:
                CatchupModel catchupModel = (CatchupModel) item;
                Integer channelPosition = (Integer) position;
                Boolean click = (Boolean) isClick;
                if (click.booleanValue()) {
                    // Replaces the shared list, so later program clicks index into this channel's
                    // events; the adapter gets the same list object, keeping positions in step.
                    List list = activity.epgEvents = catchupModel.getEpgEvents();
                    CastAndEpgAdapter castAndEpgAdapter = activity.epgAdapter;
                    castAndEpgAdapter.items = list;
                    castAndEpgAdapter.notifyDataSetChanged();
                    // Moves focus to the program list and resets it to the first row, so the new
                    // channel's programs start from the top.
                    activity.programList.requestFocus();
                    activity.programList.setSelectedPosition(0);
                    activity.programList.scrollToPosition(0);
                } else {
                    activity.catchUpPosition = channelPosition;
                }
                return null;
            default:
                CatchUpEpg catchUpEpg = (CatchUpEpg) item;
                Integer programPosition = (Integer) position;
                Boolean programClick = (Boolean) isClick;
                
                if (programClick.booleanValue()) {
                    // Only programs with has_archive equal to 1 can play; any other value shows a
                    // toast.
                    if (catchUpEpg.getHas_archive() == 1) {
                        AppPreferences preferences = activity.preferences;
                        
                        int extPlayer;
                        // A missing key gives 0, and a read that throws is also treated as 0, so
                        // both cases use the built-in player.
                        try {
                            extPlayer = preferences.sharedPreferences.getInt("external_player", 0);
                        } catch (Exception e) {
                            extPlayer = 0;
                        }
                        
                        if (extPlayer == 0) {
                            AppPreferences preferences2 = activity.preferences;
                            List list = activity.epgEvents;
                            SharedPreferences.Editor edit = preferences2.sharedPreferences.edit();
                            // The whole event list is stored as JSON before the player screen
                            // starts, and item_pos carries the program's index into that same
                            // list. Example: clicking the third program stores all events and
                            // sends item_pos 2.
                            edit.putString("catch_up_models", preferences2.gson.toJson(list));
                            edit.apply();
                            edit.commit();
                            Intent intent = new Intent(activity, CatchUpPlayActivity.class);
                            intent.putExtra("item_pos", programPosition);
                            activity.startActivity(intent);
                        } else {
                            // programPosition must be a valid index into epgEvents. The URL is built from the
                            // stored server, credentials and the selected channel's stream id.
                            CatchUpEpg catchUpEpg2 = (CatchUpEpg) activity.epgEvents.get(programPosition.intValue());
                            ExternalPlayer.play(activity, extPlayer, catchUpEpg2.getUrl(activity.preferences.getServerUrl(),
                                    activity.preferences.getUsername(), activity.preferences.getPassword(),
                                    activity.selectedChannel.getStream_id()), catchUpEpg2.getProgramTitle());
                        }
                    } else {
                        Toast.makeText(activity, "This program can not be play", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-click event records the focused program only.
                    activity.programPosition = programPosition;
                }
                return null;
        }
    }
}
