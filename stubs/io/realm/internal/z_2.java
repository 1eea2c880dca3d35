// Stand-in for Realm's RealmProxyMediator: the schema, copy and insert operations that the
// generated mediator implements for its model classes.
package io.realm.internal;

import io.realm.exceptions.RealmException;
import io.realm.k0_2;
import io.realm.w_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class z_2 {
    public abstract k0_2 a(w_2 realm, k0_2 object, HashMap cache, Set flags);

    public abstract c_2 b(Class clazz, OsSchemaInfo schemaInfo);

    public abstract Class c(String className);

    public abstract Map d();

    public abstract Set f();

    public abstract String h(Class clazz);

    public abstract void i(w_2 realm, Collection objects);

    public abstract void j(w_2 realm, Collection objects);

    public abstract boolean k(Class clazz);

    public abstract k0_2 l(Class clazz, Object baseRealm, a0_2 row, c_2 columnInfo, boolean acceptDefaultValue);

    public abstract boolean m();

    public static RealmException e(Class clazz) {
        return new RealmException("'" + clazz + "' is not part of the schema for this Realm.");
    }
}
