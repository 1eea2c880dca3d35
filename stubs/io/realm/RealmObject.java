// Stand-in for Realm's RealmObject: the base class of the models. This in-memory Realm makes no
// frozen objects.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
