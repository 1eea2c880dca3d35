// Stand-in for Realm's RealmObject under its shrunk name: the base class of the models. This
// in-memory Realm makes no frozen objects.
package io.realm;

public abstract class m0_2 implements k0_2 {
    public static <E extends k0_2> boolean isFrozen(E object) {
        return false;
    }
}
