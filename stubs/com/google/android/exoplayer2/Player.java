// Stand-in for ExoPlayer's Player interface (the player a control view holds), with the track selection
// members that the control view's click handlers (app.listeners.ClickHandler kinds 11 and 13) call.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Only two members; ExoPlayer's Player interface declares many more.
 */
public interface Player {
    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
