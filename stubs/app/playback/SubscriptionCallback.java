// Stand-in for the control overlays' subscriber (kind 7 phone overlay, kind 8 TV overlay) that
// EventSubscriptions holds while an overlay's views exist; nothing publishes to it here.
package app.playback;

public class SubscriptionCallback {
    public final Object owner;
    public final int kind;

    public SubscriptionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
