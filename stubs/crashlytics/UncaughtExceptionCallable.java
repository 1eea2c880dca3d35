// Stands in for the Crashlytics task that records a fatal crash; here the record is a log entry.
package crashlytics;

import android.util.Log;
import java.util.concurrent.Callable;
import settings.SettingsProvider;

public final class UncaughtExceptionCallable implements Callable<Void> {
    private final long timestampMillis;
    private final Throwable throwable;
    private final Thread thread;

    public UncaughtExceptionCallable(CrashlyticsController controller, long timestampMillis, Throwable throwable,
            Thread thread, SettingsProvider settingsProvider) {
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Void call() {
        Log.e("FirebaseCrashlytics", "Fatal crash in thread " + thread.getName() + " at " + timestampMillis, throwable);
        return null;
    }
}
