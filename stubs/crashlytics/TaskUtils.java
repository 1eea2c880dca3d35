// Stands in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread.
package crashlytics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> T awaitTask(Future<T> task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(4, TimeUnit.SECONDS);
    }
}
