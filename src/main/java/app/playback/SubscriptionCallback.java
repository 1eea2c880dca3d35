/*
 * Callback that redraws a live control overlay; kind decides how owner is cast and which redraw
 * runs.
 */
package app.playback;

import app.player.controls.LivePlayerPhoneControlFragment;
import app.player.controls.LivePlayerTvControlFragment;

/**
 * A control overlay's subscriber, held by its EventSubscriptions while its views exist. The live
 * screen publishes when the playing channel or its programmes change: kind 7 shows them again on
 * the phone overlay, kind 8 on the TV overlay.
 */
public class SubscriptionCallback {
    public final Object owner;
    public final int kind;

    public SubscriptionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void run() {
        // Every kind other than 7 is treated as the TV overlay, so owner must match its kind or
        // the cast fails.
        if (kind == 7) {
            ((LivePlayerPhoneControlFragment) owner).showChannel();
        } else {
            ((LivePlayerTvControlFragment) owner).updateChannelInfo();
        }
    }
}
