// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution (an AutoValue base type).
package app.report;

public abstract class ExecutionInfo {
}
