// Stand-in for ExoPlayer's Player.Listener under the app's names: every event has a no-op default, as in
// the library. The media player stand-in sends onPlaybackStateChanged, onIsPlayingChanged,
// onPlayWhenReadyChanged, onVideoSizeChanged, onPlaybackSettingsChanged and onPlayerError.
package app.playback;

import app.metadata.MetadataBundle;
import app.selection.SelectionParameters;
import app.text.CaptionGroup;
import app.video.VideoDimensions;

import java.util.List;

public interface PlayerListener {
    default void onFirstFrameRendered() {}
    default void onSelectionParametersChanged(SelectionParameters parameters) {}
    default void onPlayerError(PlayerError error) {}
    default void onMediaInfoChanged(MediaInfo info) {}
    default void onSurfaceSizeChanged(int width, int height) {}
    default void onCommandSetChanged(CommandSet commands) {}
    /**
     * The reason comes first here, while ExoPlayer's onPositionDiscontinuity takes it last, after
     * the two positions.
     */
    default void onPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}
    default void onVideoSizeChanged(VideoDimensions size) {}
    default void onDeviceVolumeChanged(int volume, boolean muted) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onPlaybackSettingsChanged(PlaybackSettings settings) {}
    default void onSuppressionReasonChanged(int reason) {}
    default void onCaptionGroupChanged(CaptionGroup captions) {}
    default void onDeviceDetailsChanged(DeviceDetails details) {}
    default void onMediaEntryChanged(MediaEntry entry, int reason) {}
    default void onAudioSessionChanged(int audioSessionId) {}
    default void onLoadingChanged(boolean loading) {}
    default void onSeekFinished() {}
    default void onPlayerReset() {}
    default void onShuffleModeChanged(boolean enabled) {}
    default void onPlayerErrorChanged(PlayerError error) {}
    default void onCaptionsChanged(List captions) {}
    /**
     * The reason comes first here, while ExoPlayer's onPlayWhenReadyChanged takes playWhenReady
     * first.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    /**
     * The state comes first here, while ExoPlayer's onPlayerStateChanged takes playWhenReady
     * first.
     */
    default void onPlayerStateChanged(int state, boolean playWhenReady) {}
    default void onPlayerEvents(EventFlags events) {}
    default void onPlaybackStateChanged(int state) {}
    default void onMetadataReceived(MetadataBundle metadata) {}
    default void onTracksChanged(TrackInfo tracks) {}
    default void onSkipSilenceChanged(boolean enabled) {}
}
