/*
 * Forwards every content-change notification, self-caused or not, to callback.run(), delivered on
 * the Handler's thread when one is given.
 */
package listeners;

import android.database.ContentObserver;
import android.os.Handler;

import callbacks.VolumeCallback;

/**
 * Runs its callback on every change of the observed settings.
 */
public final class VolumeObserver extends ContentObserver {
    public final VolumeCallback callback;

    public VolumeObserver(Handler handler, VolumeCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean selfChange) {
        callback.run();
    }
}
