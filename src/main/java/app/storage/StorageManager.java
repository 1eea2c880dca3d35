package app.storage;

/**
 * The app's storage manager, handed out by the dependency module's providers.
 */
public class StorageManager {
}
