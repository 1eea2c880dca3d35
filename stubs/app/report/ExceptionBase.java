// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Exception (an AutoValue base type).
package app.report;

public abstract class ExceptionBase {
}
