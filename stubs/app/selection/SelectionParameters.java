// Stand-in for ExoPlayer's trackselection.TrackSelectionParameters as the type a player listener receives; the
// parameters the player holds are y4.h_2.
package app.selection;

public class SelectionParameters {
}
