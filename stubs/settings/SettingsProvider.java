// Stands in for Firebase Crashlytics' SettingsProvider; used only as a type.
package settings;

public interface SettingsProvider {
}
