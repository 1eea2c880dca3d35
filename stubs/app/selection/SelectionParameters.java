// Stand-in for ExoPlayer's trackselection.TrackSelectionParameters as the type a player listener receives; the
// parameters the player holds are com.google.android.exoplayer2.trackselection.TrackSelectionParameters.
package app.selection;

public class SelectionParameters {
}
