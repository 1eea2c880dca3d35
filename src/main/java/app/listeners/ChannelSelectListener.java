package app.listeners;

import android.content.Intent;

import flix.pro.player.activities.CatchUpActivity;
import flix.pro.player.activities.CatchUpEpgActivity;
import flix.pro.player.activities.ContentsActivity;
import flix.pro.player.activities.SearchActivity;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.SelectedChannel;

import app.callbacks.ChannelClickListener;

import app.fragments.ChannelListFragment;

import tv.smarters.plus.R;

/**
 * Routes channel events by kind. isClick is true for a confirming click and false otherwise, and
 * position is the channel's index in the calling list.
 */
public final class ChannelSelectListener implements ChannelClickListener {
    public final int kind;
    public final Object target;

    public ChannelSelectListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onChannelEvent(Object item, Integer position, Boolean isClick) {
        int kind = this.kind;
        Object obj3 = this.target;
        switch (kind) {
            case 0: {
                CatchUpActivity activity = (CatchUpActivity) obj3;
                EPGChannel channel = (EPGChannel) item;
                // The position is recorded on every event, not only on clicks, so it follows the
                // most recently touched row.
                activity.channelPosition = position;
                if (isClick) {
                    // The channel number goes in as a string and the fifth field is left empty.
                    activity.preferences.setSelectedChannel(new SelectedChannel(channel.getStream_id(), channel.getStream_icon(),
                            channel.getName(), String.valueOf(channel.getNum()), "", channel.getId()));
                    activity.startActivity(new Intent(activity, CatchUpEpgActivity.class));
                }
                return;
            }
            case 1: {
                SearchActivity activity = (SearchActivity) obj3;
                EPGChannel channel = (EPGChannel) item;
                if (isClick) {
                    // Only the search context goes to ContentsActivity, which is the query, the
                    // index, and the category. The channel object itself is not passed.
                    Intent intent = new Intent(activity, ContentsActivity.class);
                    intent.putExtra("selected_menu", R.id.menu_live);
                    intent.putExtra("key", activity.query);
                    intent.putExtra("position", position);
                    intent.putExtra("category_id", activity.categoryId);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                // Always false, so the first branch never runs
                Boolean longPress = Boolean.FALSE;
                ChannelListFragment fragment = (ChannelListFragment) obj3;
                EPGChannel channel = (EPGChannel) item;
                if (longPress) {
                    fragment.handleChannel(position);
                } else if (isClick) {
                    // In full screen, clicks and focus changes are both ignored.
                    if (!fragment.fullScreen) {
                        String playingStreamId = fragment.playingStreamId;
                        // Stream ids are compared case-insensitively. Clicking the channel that is
                        // already playing switches to full screen instead of restarting it. A null
                        // playing id always starts playback. position must be a valid index into
                        // channels.
                        if (playingStreamId != null && playingStreamId.equalsIgnoreCase(((EPGChannel) fragment.channels.get(position)).getStream_id())) {
                            fragment.setFullScreen(true);
                        } else {
                            fragment.playChannel(position);
                        }
                    }
                } else if (!fragment.fullScreen) {
                    fragment.focusChannel(position);
                }
                return;
            }
        }
    }
}
