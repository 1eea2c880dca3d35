/*
 * Keeps an ordered list of SubscriptionCallback objects: subscribe appends, publish runs them in
 * insertion order on the calling thread, and clear drops them all. Nothing removes duplicates, so
 * a callback subscribed twice runs twice on each publish.
 */
package app.events;

import app.playback.SubscriptionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriptions a control overlay holds while its views exist. The int is the R8 class id of
 * the merged holder (2 for the overlays).
 */
public final class EventSubscriptions {
    public final int kind;
    public final List<SubscriptionCallback> callbacks = new ArrayList<>();

    public EventSubscriptions(int kind) {
        this.kind = kind;
    }

    public final void subscribe(SubscriptionCallback callback) {
        callbacks.add(callback);
    }

    /** Tells each subscriber that the playing channel or its programmes changed. */
    public final void publish() {
        for (SubscriptionCallback callback : callbacks) {
            callback.run();
        }
    }

    public final void clear() {
        callbacks.clear();
    }
}
