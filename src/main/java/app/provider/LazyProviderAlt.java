/*
 * Works like LazyProvider but over the module's storage manager and alternate repository. Each get
 * reads the field anew and fails through checkNotNullFromProvides if it is null.
 */
package app.provider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// kind 0 yields the module's storage manager, any other kind its repository
public final class LazyProviderAlt implements Provider {

    public LazyProviderAlt(AppModule module, int kind){
        this.kind = kind;
        owner = module;
    }

    public final int kind;
    public final AppModule owner;

    @Override
    public final Object get() {
        switch (kind) {
            // Listing default first does not change matching: kind 0 still reaches case 0.
            default:
                return Preconditions.checkNotNullFromProvides(owner.altDataRepository);
            case 0:
                return Preconditions.checkNotNullFromProvides(owner.storageManager);
        }
    }
}
