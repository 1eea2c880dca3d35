// Stands in for Dagger's Preconditions.checkNotNullFromProvides, which R8 moved into this package.
package androidx.leanback.transition;

public final class d_2 {

    public static Object f(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
