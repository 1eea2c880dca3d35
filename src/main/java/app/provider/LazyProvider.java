/*
 * Hands out one of two AppModule fields through javax.inject's Provider. Each get reads the field
 * anew, and Dagger's checkNotNullFromProvides throws if the field is null at that moment.
 */
package app.provider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// kind 0 yields the module's config, any other kind its repository
public final class LazyProvider implements Provider {

    public LazyProvider(AppModule module, int kind){
        this.kind = kind;
        owner = module;
    }

    public final int kind;
    public final AppModule owner;

    @Override
    public final Object get() {
        switch (kind) {
        case 0:
            return Preconditions.checkNotNullFromProvides(owner.config);
        default:
            return Preconditions.checkNotNullFromProvides(owner.dataRepository);
        }
    }
}
