// Stand-in for Realm's ProxyState: what a generated proxy reads and writes through. f is the owning
// realm and d the row, both taken from the object context when the proxy is built.
package io.realm;

import io.realm.internal.UncheckedRow;
import io.realm.internal.a0_2;

public final class ProxyState {
    public final e_2 f;
    public final a0_2 d;
    private final io.realm.internal.c_2 columnInfo;
    private final boolean acceptDefaultValue;
    private boolean built;

    ProxyState() {
        c_2 context = e_2.o.get();
        f = context.realm;
        d = context.row;
        columnInfo = context.columnInfo;
        acceptDefaultValue = context.acceptDefaultValue;
    }

    /** Called at the end of the proxy's constructor. Until then, writes made by the model's
     *  constructor reach the row only when the context accepted default values. */
    void built() {
        built = true;
    }

    Object get(String field) {
        return ((UncheckedRow) d).get(columnInfo.key(field));
    }

    String string(String field) {
        return (String) get(field);
    }

    Number number(String field) {
        Object value = get(field);
        return value == null ? Long.valueOf(0) : (Number) value;
    }

    boolean bool(String field) {
        return Boolean.TRUE.equals(get(field));
    }

    <E extends k0_2> E link(Class<E> clazz, String field) {
        Long key = (Long) get(field);
        return key == null ? null : ((w_2) f).get(clazz, key);
    }

    void set(String field, Object value) {
        if (built || acceptDefaultValue) {
            ((UncheckedRow) d).set(columnInfo.key(field), value);
        }
        if (built) {
            RealmRecyclerViewAdapter.changed();
        }
    }
}
