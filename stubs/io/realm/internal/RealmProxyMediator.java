// Stand-in for Realm's RealmProxyMediator: the schema, copy and insert operations that the
// generated mediator implements for its model classes.
package io.realm.internal;

import io.realm.exceptions.RealmException;
import io.realm.RealmModel;
import io.realm.Realm;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {
    public abstract RealmModel a(Realm realm, RealmModel object, HashMap cache, Set flags);

    public abstract ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo);

    public abstract Class c(String className);

    public abstract Map d();

    public abstract Set f();

    public abstract String h(Class clazz);

    public abstract void i(Realm realm, Collection objects);

    public abstract void j(Realm realm, Collection objects);

    public abstract boolean k(Class clazz);

    public abstract RealmModel l(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue);

    public abstract boolean m();

    public static RealmException getMissingProxyClassException(Class clazz) {
        return new RealmException("'" + clazz + "' is not part of the schema for this Realm.");
    }
}
