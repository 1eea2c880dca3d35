/*
 * Handles two kinds of click. Kind 0 sends a search row's query, position and TRUE to the
 * SearchResultsAdapter's selectionListener. Any other kind applies a track option chosen in a
 * TrackSelectionDialog and then closes that dialog.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.player.TrackSelectionDialog;

public final class OptionClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter<?> owner;
    public final int position;
    public final int kind;

    public OptionClickListener(final RecyclerView.Adapter<?> owner, final int position, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.owner;
                searchResultsAdapter.selectionListener.invoke(searchResultsAdapter.query, this.position, Boolean.TRUE);
                break;
            }
            default: {
                final TrackAdapter trackAdapter = (TrackAdapter) this.owner;
                final TrackSelectionDialog selectionDialog = (TrackSelectionDialog) trackAdapter.host;
                // Picking the already-selected option applies nothing, and the dialog is dismissed
                // either way. values is cast to a float array indexed by row position, so it needs
                // an entry for every row.
                if (trackAdapter.selectedIndex != this.position) {
                    TrackSelectionDialog.applyValue(selectionDialog, ((float[]) trackAdapter.values)[this.position]);
                }
                selectionDialog.dialog.dismiss();
                break;
            }
        }
    }
}
