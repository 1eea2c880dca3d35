package app.provider;

import androidx.leanback.transition.d_2;
import androidx.leanback.widget.z0_2;

import app.core.AppConfig;
import app.data.DataRepository;

// kind 0 yields the module's config, any other kind its repository
public final class LazyProvider implements ka.a_2 {

    /**
     * Only the owner reference is kept. The value is read from it on every get call, not cached
     * here.
     */
    public LazyProvider(z0_2 module, int i){
        kind = i;
        owner = module;
    }

    public final int kind;
    public final z0_2 owner;

    @Override
    public final Object get() {
        // There is no range check on kind: every value other than 0 falls to the repository
        // branch.
        switch (kind) {
        case 0:
            {
                AppConfig tmp = (AppConfig) owner.g;
                d_2.f(tmp);
                return tmp;
            }
        default:
            {
                DataRepository bt =
                    (DataRepository) owner.i;
                d_2.f(bt);
                return bt;
            }
        }
    }
}
