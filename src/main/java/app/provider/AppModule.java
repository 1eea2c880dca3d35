/*
 * A plain holder for the shared config, the storage manager and two data repositories; every field
 * is public and stays unset until something assigns it.
 */
package app.provider;

import app.core.AppConfig;
import app.data.DataRepository;
import app.storage.StorageManager;

/**
 * The app's dependency module. It holds the instances that LazyProvider and LazyProviderAlt hand
 * out.
 */
public class AppModule {
    public AppConfig config;
    public StorageManager storageManager;
    public DataRepository dataRepository;
    public DataRepository altDataRepository;
}
