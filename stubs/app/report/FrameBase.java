// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame (an AutoValue base type).
package app.report;

public abstract class FrameBase {
}
