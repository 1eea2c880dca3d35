package app.core;

/**
 * The app's configuration, handed out by the dependency module's providers.
 */
public class AppConfig {
}
