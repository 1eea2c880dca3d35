package app.data;

/**
 * The app's repository, handed out by the dependency module's providers.
 */
public class DataRepository {
}
