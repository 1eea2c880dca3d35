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

public class w_2 extends e_2 {
    private static final HashMap<String, l_2> SCHEMAS = new HashMap<>();

    public l_2 p;

    public static synchronized w_2 getInstance(String path) {
        w_2 realm = new w_2();
        realm.h = new h0_2(path);
        realm.p = SCHEMAS.computeIfAbsent(path, k -> new l_2(new DefaultRealmModuleMediator()));
        return realm;
    }

    public void beginTransaction() {
        p.writer = Thread.currentThread();
    }

    public void commitTransaction() {
        p.writer = null;
    }

    /** Copies object and what it links to into this Realm and returns the managed copy. */
    @SuppressWarnings("unchecked")
    public <E extends k0_2> E copyToRealm(E object) {
        return (E) p.m.a(this, object, new HashMap(), new HashSet());
    }

    public void insert(Collection<? extends k0_2> objects) {
        p.m.i(this, objects);
    }

    public void insertOrUpdate(Collection<? extends k0_2> objects) {
        p.m.j(this, objects);
    }

    /** Removes every object of every model class from this Realm. */
    public void deleteAll() {
        for (Object clazz : p.m.f()) {
            p.b((Class) clazz).clear();
        }
    }

    /** The managed objects of clazz, in the order their rows were made. */
    public <E extends k0_2> List<E> findAll(Class<E> clazz) {
        List<E> all = new ArrayList<>();
        for (long key = 0; key < p.b(clazz).size(); key++) {
            all.add(get(clazz, key));
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    <E extends k0_2> E get(Class<E> clazz, long key) {
        return (E) p.m.l(clazz, this, new UncheckedRow(p.b(clazz), key), p.a(clazz), false);
    }
}
