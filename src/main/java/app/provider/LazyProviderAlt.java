package app.provider;

import androidx.leanback.transition.d_2;
import androidx.leanback.widget.z0_2;

import app.data.DataRepository;
import app.storage.StorageManager;

// kind 0 yields the module's storage manager, any other kind its repository
public final class LazyProviderAlt implements ka.a_2 {

    /**
     * Only the owner reference is kept. Each get reads the current field value from it.
     */
    public LazyProviderAlt(z0_2 module, int i){
        kind = i;
        owner = module;
    }

    public final int kind;
    public final z0_2 owner;

    @Override
    public final Object get() {
        switch (kind) {
            // default is listed first, but case order in a switch does not matter. Kind 0 still
            // takes the storage branch, and any other kind gets the repository.
            default:
                {
                    DataRepository tmp =
                        (DataRepository) owner.j;
                    d_2.f(tmp);
                    return tmp;
                }
            case 0:
                {
                    StorageManager tmp = (StorageManager) owner.h;
                    d_2.f(tmp);
                    return tmp;
                }
        }
    }
}
