// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails (an AutoValue base type).
package app.report;

public abstract class ProcessDetails {
}
