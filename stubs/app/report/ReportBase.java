// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application (an AutoValue base type).
package app.report;

public abstract class ReportBase {
}
