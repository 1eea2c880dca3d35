/*
 * Receives player events from a PlaybackController on behalf of three kinds of owner and reacts
 * only to errors, playback state and video size; every other callback has an empty body. For the
 * two control overlays it writes the video size into their resolution label. For the live TV
 * player it drives reconnection: errors and state changes share the owner's retryCount,
 * playbackStarted flag and a retryTask posted on its handler, so a READY state undoes what an
 * error or buffering set up.
 */
package app.player.controls;

import android.os.Handler;
import android.view.View;

import app.live.LiveTvController;
import app.metadata.MetadataBundle;
import app.playback.CommandSet;
import app.playback.DeviceDetails;
import app.playback.EventFlags;
import app.playback.MediaEntry;
import app.playback.MediaInfo;
import app.playback.PlaybackController;
import app.playback.PlaybackPosition;
import app.playback.PlaybackSettings;
import app.playback.PlayerError;
import app.playback.PlayerListener;
import app.playback.TrackInfo;
import app.selection.SelectionParameters;
import app.tasks.DelayedTask;
import app.text.CaptionGroup;
import app.video.VideoDimensions;

import java.util.List;

// Shared listener: kind 0 serves the phone controls, kind 1 the TV controls, any other kind the live TV player.
public final class PlayerEventListener implements PlayerListener {

    /**
     * Must match the owner's type, because the callbacks cast owner according to kind and a
     * mismatch throws ClassCastException.
     */
    public final int kind;

    public final androidx.fragment.app.Fragment owner;

    public PlayerEventListener(int kind, androidx.fragment.app.Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFirstFrameRendered() {
    }

    @Override
    public final void onSelectionParametersChanged(SelectionParameters parameters) {
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        // The control overlays ignore errors.
        switch (kind) {
            case 0:
            case 1:
                break;
            default: {
                LiveTvController liveTvController = (LiveTvController) this.owner;
                DelayedTask retryTask = liveTvController.retryTask;
                Handler handler = liveTvController.handler;
                // error code 1002 reconnects right away
                if (error.errorCode == 1002) {
                    LiveTvController.reconnect(liveTvController);
                    break;
                }
                // Each error other than 1002 counts one retry and reconnects only if playback has
                // reached READY before and the count is at most 5; before the first READY, or from
                // the sixth error since the last READY on (retryCount 6 > 5), the error view is
                // shown instead.
                int retries = ++liveTvController.retryCount;
                if (liveTvController.playbackStarted && retries <= 5) {
                    LiveTvController.reconnect(liveTvController);
                    break;
                }
                liveTvController.reconnectingView.setVisibility(View.GONE);
                liveTvController.errorView.setVisibility(View.VISIBLE);
                // Removing any pending retryTask first keeps only one scheduled, which then runs
                // 10000 ms later.
                handler.removeCallbacks(retryTask);
                handler.postDelayed(retryTask, 10000L);
                break;
            }
        }
    }

    @Override
    public final void onMediaInfoChanged(MediaInfo info) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onCommandSetChanged(CommandSet commands) {
    }

    @Override
    public final void onPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions size) {
        switch (kind) {
            case 0:
                // A width of 0 is skipped so the label keeps its last value; otherwise 1280 by 720
                // shows "1280x720".
                if (size.width != 0) {
                    ((LivePlayerPhoneControlFragment) owner).resolutionView.setText(size.width + "x" + size.height);
                }
                return;
            case 1:
                if (size.width != 0) {
                    ((LivePlayerTvControlFragment) owner).resolutionView.setText(size.width + "x" + size.height);
                }
                return;
            // The live TV player ignores size changes.
            default:
                return;
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
    }

    @Override
    public final void onRepeatModeChanged(int mode) {
    }

    @Override
    public final void onPlaybackSettingsChanged(PlaybackSettings settings) {
    }

    @Override
    public final void onSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onCaptionGroupChanged(CaptionGroup captions) {
    }

    @Override
    public final void onDeviceDetailsChanged(DeviceDetails details) {
    }

    @Override
    public final void onMediaEntryChanged(MediaEntry entry, int reason) {
    }

    @Override
    public final void onAudioSessionChanged(int sessionId) {
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    @Override
    public final void onSeekFinished() {
    }

    @Override
    public final void onPlayerReset() {
    }

    @Override
    public final void onShuffleModeChanged(boolean enabled) {
    }

    @Override
    public final void onPlayerErrorChanged(PlayerError error) {
    }

    @Override
    public final void onCaptionsChanged(List captions) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
    }

    @Override
    public final void onPlayerEvents(EventFlags events) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default: {
                LiveTvController liveTvController = (LiveTvController) this.owner;
                DelayedTask retryTask = liveTvController.retryTask;
                Handler handler = liveTvController.handler;
                // READY resets the retry counter, marks playback as started, which enables the
                // bounded reconnects in onPlayerError, hides the reconnecting and error views and
                // cancels any pending retryTask.
                if (state == PlaybackController.STATE_READY) {
                    liveTvController.retryCount = 0;
                    liveTvController.playbackStarted = true;
                    liveTvController.reconnectingView.setVisibility(View.GONE);
                    liveTvController.errorView.setVisibility(View.GONE);
                    handler.removeCallbacks(retryTask);
                    break;
                }
                // Buffering shows the reconnecting view only after at least one retry, and once
                // playback has started it arms retryTask 5000 ms ahead, which a READY within that
                // time cancels.
                if (state == PlaybackController.STATE_BUFFERING) {
                    if (liveTvController.retryCount > 0) {
                        liveTvController.reconnectingView.setVisibility(View.VISIBLE);
                    }
                    if (liveTvController.playbackStarted) {
                        handler.removeCallbacks(retryTask);
                        handler.postDelayed(retryTask, 5000L);
                    }
                    break;
                }
                // An ended stream reconnects at once; any other state changes nothing.
                if (state == PlaybackController.STATE_ENDED) {
                    LiveTvController.reconnect(liveTvController);
                }
                break;
            }
        }
    }

    @Override
    public final void onMetadataReceived(MetadataBundle metadata) {
    }

    @Override
    public final void onTracksChanged(TrackInfo tracks) {
    }

    @Override
    public final void onSkipSilenceChanged(boolean enabled) {
    }
}
