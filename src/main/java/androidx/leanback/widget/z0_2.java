package androidx.leanback.widget;

import app.core.AppConfig;
import app.data.DataRepository;
import app.storage.StorageManager;

/**
 * The app's dependency module (R8 moved it under this name). It holds the instances that
 * LazyProvider and LazyProviderAlt hand out.
 */
public class z0_2 {
    public AppConfig g;
    public StorageManager h;
    public DataRepository i;
    public DataRepository j;
}
