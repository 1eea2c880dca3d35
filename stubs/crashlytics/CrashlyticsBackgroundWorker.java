// Stands in for Firebase Crashlytics' CrashlyticsBackgroundWorker: submitTask runs the task at once.
package crashlytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class CrashlyticsBackgroundWorker {
    public <T> Future<T> submitTask(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        // Runs on the caller's thread; Crashlytics queues it on a background executor.
        task.run();
        return task;
    }
}
