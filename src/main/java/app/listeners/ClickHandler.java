/*
 * Serves as one click listener for many views: kind picks the action, and target is cast to the
 * type that action needs, so a mismatched target throws ClassCastException. Kinds 0 to 4 close
 * their screen, 6 checks a PIN, and 8 and 9 flip a stored sort direction and refresh a list. Kinds
 * 10 to 13 and the default drive the player controls: full screen, audio and text track choices,
 * the settings menu and the overflow animation. No state is kept between calls beyond the fixed
 * kind and target.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import flix.pro.player.activities.CatchUpActivity;
import flix.pro.player.activities.CatchUpEpgActivity;
import flix.pro.player.activities.ContentsActivity;
import flix.pro.player.activities.SearchActivity;
import flix.pro.player.activities.SettingsActivity;

import app.player.controls.PopupDialogFragment;

import app.dialogs.PinDialog;

import app.preferences.AppPreferences;

import app.fragments.MovieFragment;
import app.fragments.SeriesFragment;

import app.playback.TrackInfo;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

import tv.smarters.plus.R;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                // Kinds 0 to 4 differ only in which screen type the target must be; each one just
                // finishes it.
                Activity activity = (CatchUpActivity) obj;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (CatchUpEpgActivity) obj;
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (ContentsActivity) obj;
                activity.finish();
                return;
            }
            case 3: {
                Activity activity = (SearchActivity) obj;
                activity.finish();
                return;
            }
            case 4: {
                Activity activity = (SettingsActivity) obj;
                activity.finish();
                return;
            }
            case 5:
                ((PlayerFragment) obj).handleClick();
                return;
            case 6:
                PinDialog pinDialog = (PinDialog) obj;
                // The trimmed input is compared with the stored PIN ignoring case. A missing key
                // and a read that throws both fall back to the same default.
                String pinInput = pinDialog.input.getText().toString().trim();
                AppPreferences appPreferences = pinDialog.prefs;
                String storedPin;
                try {
                    storedPin = appPreferences.sharedPreferences.getString("pin_code", "0000");
                } catch (Exception e) {
                    storedPin = "0000";
                }
                if (pinInput.equalsIgnoreCase(storedPin)) {
                    // The listener runs before the dialog is dismissed; a wrong PIN shows a toast
                    // and leaves the dialog open for another try.
                    pinDialog.listener.onConfirm();
                    pinDialog.dismiss();
                    return;
                }
                Toast.makeText(pinDialog.getContext(), "PinCod is incorrect.", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                ((PopupDialogFragment) obj).dismiss();
                return;
            case 8:
                MovieFragment movieFragment = (MovieFragment) obj;
                AppPreferences prefs = movieFragment.prefs;
                boolean currentSort;
                try {
                    // A missing key reads as false, but a read that throws reads as true. Example:
                    // stored false gives newSort true, which is saved, shown as the button's
                    // selected state, and then refreshList() runs.
                    currentSort = prefs.sharedPreferences.getBoolean("movie_sort_direction", false);
                } catch (Exception e) {
                    currentSort = true;
                }
                
                boolean newSort;
                if (currentSort) {
                    newSort = false;
                } else {
                    newSort = true;
                }
                
                SharedPreferences.Editor editor = movieFragment.prefs.sharedPreferences.edit();
                editor.putBoolean("movie_sort_direction", newSort);
                // apply() updates the in-memory preferences at once, so refreshList() can already
                // read the new direction.
                editor.apply();
                
                movieFragment.sortButton.setSelected(newSort);
                movieFragment.refreshList();
                return;
            case 9:
                SeriesFragment seriesFragment = (SeriesFragment) obj;
                AppPreferences prefs2 = seriesFragment.prefs;
                
                boolean currentSort2;
                try {
                    // Same toggle as the movie case, kept under its own series key.
                    currentSort2 = prefs2.sharedPreferences.getBoolean("series_sort_direction", false);
                } catch (Exception e) {
                    currentSort2 = true;
                }
                
                boolean newSort2;
                if (currentSort2) {
                    newSort2 = false;
                } else {
                    newSort2 = true;
                }
                
                SharedPreferences.Editor editor2 = seriesFragment.prefs.sharedPreferences.edit();
                editor2.putBoolean("series_sort_direction", newSort2);
                editor2.apply();

                seriesFragment.sortButton.setSelected(newSort2);
                seriesFragment.refreshList();
                return;
            case 10:
                // Delegates to the control view's own full-screen handling.
                StyledPlayerControlView.onFullScreenButtonClicked((StyledPlayerControlView) obj);
                return;
            case 11:
                StyledPlayerControlView controlView = ((StyledPlayerControlView.TrackSelectionAdapter) obj).controlView;
                Player player = controlView.player;
                // With no player attached nothing changes, and the settings window stays open.
                if (player != null) {
                    TrackSelectionParameters params = player.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = params.buildUpon();
                    // Clearing audio overrides and re-enabling the audio type hands the audio
                    // choice back to automatic selection.
                    builder.clearOverridesOfType(TrackInfo.TYPE_AUDIO);
                    builder.setTrackTypeDisabled(TrackInfo.TYPE_AUDIO, false);
                    TrackSelectionParameters newParams = builder.build();
                    player.setTrackSelectionParameters(newParams);
                    
                    StyledPlayerControlView.SettingsAdapter settingsAdapter = controlView.settingsAdapter;
                    String autoText = controlView.getResources().getString(R.string.track_selection_auto);
                    // Index 1 is the audio row, the same row kind 12 opens the audio list from;
                    // its subtitle becomes the auto label.
                    settingsAdapter.subTexts[1] = autoText;
                    
                    controlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 12:
                StyledPlayerControlView.SettingViewHolder settingView = (StyledPlayerControlView.SettingViewHolder) obj;
                StyledPlayerControlView controlView2 = settingView.controlView;
                int position = settingView.getAdapterPosition();
                // Rows are chosen by adapter position: 0 opens the speed list, 1 opens the audio
                // track list, and any other row just closes the window.
                if (position == 0) {
                    controlView2.displaySettingsWindow(controlView2.playbackSpeedAdapter);
                    return;
                } else if (position == 1) {
                    controlView2.displaySettingsWindow(controlView2.audioTrackSelectionAdapter);
                    return;
                } else {
                    controlView2.settingsWindow.dismiss();
                    return;
                }
            case 13:
                StyledPlayerControlView controlView3 = ((StyledPlayerControlView.TrackSelectionAdapter) obj).controlView;
                Player player3 = controlView3.player;
                if (player3 != null) {
                    TrackSelectionParameters params2 = player3.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder2 = params2.buildUpon();
                    // Clears text track overrides and sets the ignored selection flags before
                    // closing the window; with no player, nothing happens and the window stays
                    // open.
                    builder2.clearOverridesOfType(TrackInfo.TYPE_TEXT);
                    builder2.setIgnoredTextSelectionFlags(-3);
                    TrackSelectionParameters newParams2 = builder2.build();
                    player3.setTrackSelectionParameters(newParams2);
                    controlView3.settingsWindow.dismiss();
                    return;
                }
                return;
            default:
                StyledPlayerControlViewLayoutManager layoutManager = (StyledPlayerControlViewLayoutManager) obj;
                // resetHideCallbacks() runs for every click. A start() call follows only for the two
                // overflow ids, and any other id stops after it.
                layoutManager.resetHideCallbacks();
                if (view.getId() == R.id.overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                    return;
                } else if (view.getId() == R.id.overflow_hide) {
                    layoutManager.overflowHideAnimator.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
