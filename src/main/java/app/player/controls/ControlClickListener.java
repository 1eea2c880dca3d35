/*
 * Routes clicks from the TV control overlay's buttons to the player callback held by its
 * LivePlayerTvControlFragment, choosing the action from the integer kind fixed at construction.
 * LivePlayerTvControlFragment creates one instance per button with kinds 0 to 10, so each kind
 * belongs to exactly one button. The owner's player field is read at the moment of each click, not
 * when the listener is built.
 */
package app.player.controls;

import android.view.View;

import tv.smarters.plus.R;

public final class ControlClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 10 and any value without its own case fall through to the
     * default search branch.
     */
    public final int kind;

    public final LivePlayerTvControlFragment owner;

    public ControlClickListener(LivePlayerTvControlFragment livePlayerTvControlFragment, int kind) {
        this.kind = kind;
        this.owner = livePlayerTvControlFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.player.onSubtitleClicked();
                return;
            case 1:
                owner.player.onAudioClicked();
                return;
            case 2:
                owner.player.onRepeatClicked();
                return;
            case 3:
                owner.player.onResolutionClicked();
                return;
            case 4:
                owner.player.onPreviousClicked();
                return;
            case 5:
                owner.player.onNextClicked();
                return;
            case 6:
                owner.player.onEpgClicked();
                return;
            case 7: {
                LivePlayerTvControlFragment livePlayerTvControlFragment = owner;
                // Movies, series and search call dismiss() before handing off. The other
                // kinds do not.
                livePlayerTvControlFragment.dismiss();
                livePlayerTvControlFragment.player.onMoviesClicked();
                return;
            }
            case 8: {
                LivePlayerTvControlFragment livePlayerTvControlFragment = owner;
                livePlayerTvControlFragment.dismiss();
                livePlayerTvControlFragment.player.onSeriesClicked();
                return;
            }
            case 9: {
                LivePlayerTvControlFragment livePlayerTvControlFragment = owner;
                // The player is notified first, then the local favorite flag is flipped and the
                // icon redrawn from the new value: for example false becomes true and the button
                // shows ic_heart. The flag is never read back from the player here.
                livePlayerTvControlFragment.player.onFavoriteClicked();
                boolean z = !livePlayerTvControlFragment.favorite;
                livePlayerTvControlFragment.favorite = z;
                int favId = z ? R.drawable.ic_heart : R.drawable.ic_favorite;
                livePlayerTvControlFragment.favoriteButton.setImage(favId);
                return;
            }
            // Reached for kind 10, the search button, and for any kind not listed above.
            default: {
                LivePlayerTvControlFragment livePlayerTvControlFragment = owner;
                livePlayerTvControlFragment.dismiss();
                livePlayerTvControlFragment.player.onSearchClicked();
                return;
            }
        }
    }
}
