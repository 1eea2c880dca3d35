/*
 * A Runnable the live player posts on its handler. Whatever the kind, run casts the held target to
 * LiveTvController and passes it to the static reconnect.
 */
package app.tasks;

import app.live.LiveTvController;

/**
 * A task the live player posts on its handler. Kind 0 reconnects the LiveTvController target (the
 * retry after a playback error or a stall).
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    /**
     * Held as Object, so a target that is not a LiveTvController fails with ClassCastException
     * only when the task runs.
     */
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                LiveTvController.reconnect((LiveTvController) target);
                return;
        }
    }
}
