// Stand-in for Realm: an in-memory Realm. Instances opened with the same path share one schema and
// its tables; each instance belongs to the thread that opened it. Rows live as long as the process.
// Writes need a write transaction on the calling thread, begun on any instance with the same path.
package io.realm;

import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class Realm extends BaseRealm {
    private static final HashMap<String, RealmSchema> SCHEMAS = new HashMap<>();

    public RealmSchema schema;

    public static synchronized Realm getInstance(String path) {
        Realm realm = new Realm();
        realm.configuration = new RealmConfiguration(path);
        realm.schema = SCHEMAS.computeIfAbsent(path, k -> new RealmSchema(new DefaultRealmModuleMediator()));
        return realm;
    }

    public void beginTransaction() {
        // Never throws or waits; Realm throws if this instance is already in a transaction and
        // blocks while another thread writes.
        schema.writer = Thread.currentThread();
    }

    public void commitTransaction() {
        // No check here; Realm throws when no transaction is open.
        schema.writer = null;
    }

    /** Copies object and what it links to into this Realm and returns the managed copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) schema.mediator.a(this, object, new HashMap(), new HashSet());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        schema.mediator.i(this, objects);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        schema.mediator.j(this, objects);
    }

    /** Removes every object of every model class from this Realm. */
    public void deleteAll() {
        for (Object clazz : schema.mediator.f()) {
            schema.b((Class) clazz).clear();
        }
    }

    /** The managed objects of clazz, in the order their rows were made. */
    public <E extends RealmModel> List<E> findAll(Class<E> clazz) {
        List<E> all = new ArrayList<>();
        for (long key = 0; key < schema.b(clazz).size(); key++) {
            all.add(get(clazz, key));
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E get(Class<E> clazz, long key) {
        return (E) schema.mediator.l(clazz, this, new UncheckedRow(schema.b(clazz), key), schema.a(clazz), false);
    }
}
