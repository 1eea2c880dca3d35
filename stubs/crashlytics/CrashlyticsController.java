// Stands in for Firebase Crashlytics' CrashlyticsController (Firebase is not on the class path):
// only its background worker.
package crashlytics;

public class CrashlyticsController {
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
}
