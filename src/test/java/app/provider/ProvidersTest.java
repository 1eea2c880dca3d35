/*
 * Checks that LazyProvider and LazyProviderAlt pick an AppModule field by their int index and
 * return it on every get() without caching it. Indices 1 and 7 of LazyProvider both yield
 * dataRepository, while index 1 of LazyProviderAlt yields altDataRepository. Two distinct
 * DataRepository instances let assertSame tell these apart.
 */
package app.provider;

import static org.junit.Assert.assertSame;

import app.core.AppConfig;
import app.data.DataRepository;
import app.storage.StorageManager;

import org.junit.Test;

public class ProvidersTest {

    @Test
    public void providersHandOutTheModuleFieldOfTheirKindOnEachGet() {
        AppModule module = new AppModule();
        module.config = new AppConfig();
        module.storageManager = new StorageManager();
        module.dataRepository = new DataRepository();
        module.altDataRepository = new DataRepository();
        assertSame(module.config, new LazyProvider(module, 0).get());
        assertSame(module.dataRepository, new LazyProvider(module, 1).get());
        assertSame(module.dataRepository, new LazyProvider(module, 7).get());
        assertSame(module.storageManager, new LazyProviderAlt(module, 0).get());
        assertSame(module.altDataRepository, new LazyProviderAlt(module, 1).get());
        // Nothing is cached: a field replaced later is what the next get returns.
        LazyProvider config = new LazyProvider(module, 0);
        module.config = new AppConfig();
        assertSame(module.config, config.get());
    }
}
