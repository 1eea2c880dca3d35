package app.provider;

import static org.junit.Assert.assertSame;

import androidx.leanback.widget.z0_2;

import app.core.AppConfig;
import app.data.DataRepository;
import app.storage.StorageManager;

import org.junit.Test;

public class ProvidersTest {

    @Test
    public void providersHandOutTheModuleFieldOfTheirKindOnEachGet() {
        z0_2 module = new z0_2();
        module.g = new AppConfig();
        module.h = new StorageManager();
        module.i = new DataRepository();
        module.j = new DataRepository();
        assertSame(module.g, new LazyProvider(module, 0).get());
        assertSame(module.i, new LazyProvider(module, 1).get());
        assertSame(module.i, new LazyProvider(module, 7).get());
        assertSame(module.h, new LazyProviderAlt(module, 0).get());
        assertSame(module.j, new LazyProviderAlt(module, 1).get());
        // Nothing is cached: a field replaced later is what the next get returns.
        LazyProvider config = new LazyProvider(module, 0);
        module.g = new AppConfig();
        assertSame(module.g, config.get());
    }
}
