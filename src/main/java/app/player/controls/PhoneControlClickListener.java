/*
 * Routes taps on the phone player overlay's controls. Each button gets its own instance with a
 * fixed kind, and onClick dispatches on that kind to the owning fragment's player callbacks or to
 * the fragment itself. The play/pause and favorite branches also update button state on the owner.
 * They read and write its liveController, playButton, favorite and favoriteButton fields, so those
 * must be set before any tap arrives.
 */
package app.player.controls;

import android.view.View;

import app.playback.PlaybackController;

import tv.smarters.plus.R;

/**
 * kind selects the action of a phone overlay control: 0 audio, 1 resolution, 2 close, 3 play/pause,
 * 4 background tap (closes), 5 next, 6 previous, 7 EPG, 8 favorite, 9 search. Any other value is
 * subtitle. As on the TV overlay, search closes the overlay before handing off.
 */
public final class PhoneControlClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; any value outside 0–9 falls through to the subtitle action.
     */
    public final int kind;

    public final LivePlayerPhoneControlFragment owner;

    public PhoneControlClickListener(LivePlayerPhoneControlFragment livePlayerPhoneControlFragment, int kind) {
        this.kind = kind;
        this.owner = livePlayerPhoneControlFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.player.onAudioClicked();
                return;
            case 1:
                owner.player.onResolutionClicked();
                return;
            case 2:
            case 4:
                // The close button and a background tap share this branch, and neither tells the
                // player anything.
                owner.dismiss();
                return;
            case 3: {
                PlaybackController controller = owner.liveController;
                // Toggles from the controller's own state rather than from the button, so the two
                // cannot drift apart: a controller that is playing (true) is set to false and the
                // button becomes activated.
                boolean play = !controller.getPlayWhenReady();
                controller.setPlayWhenReady(play);
                // Activated means not playing.
                owner.playButton.setActivated(!play);
                return;
            }
            case 5:
                owner.player.onNextClicked();
                return;
            case 6:
                owner.player.onPreviousClicked();
                return;
            case 7:
                owner.player.onEpgClicked();
                return;
            case 8: {
                owner.player.onFavoriteClicked();
                // The owner's flag is flipped here after the player is told, and the icon follows
                // the new value: ic_heart when it is now a favorite, ic_favorite otherwise.
                owner.favorite = !owner.favorite;
                owner.favoriteButton.setImageResource(owner.favorite ? R.drawable.ic_heart : R.drawable.ic_favorite);
                return;
            }
            case 9:
                owner.dismiss();
                owner.player.onSearchClicked();
                return;
            default:
                owner.player.onSubtitleClicked();
                return;
        }
    }
}
