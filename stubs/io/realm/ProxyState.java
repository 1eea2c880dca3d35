// Stand-in for Realm's ProxyState: what a generated proxy reads and writes through: the owning
// realm and the row, both taken from the object context when the proxy is built.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Row;

public final class ProxyState {
    public final BaseRealm realm;
    public final Row row;
    private final ColumnInfo columnInfo;
    private final boolean acceptDefaultValue;
    private boolean built;

    ProxyState() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        realm = context.realm;
        row = context.row;
        columnInfo = context.columnInfo;
        acceptDefaultValue = context.acceptDefaultValue;
    }

    /** Called at the end of the proxy's constructor. Until then, writes made by the model's
     *  constructor reach the row only when the context accepted default values. */
    void built() {
        built = true;
    }

    Object get(String field) {
        return ((UncheckedRow) row).get(columnInfo.key(field));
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

    <E extends RealmModel> E link(Class<E> clazz, String field) {
        Long key = (Long) get(field);
        return key == null ? null : ((Realm) realm).get(clazz, key);
    }

    void set(String field, Object value) {
        if (built || acceptDefaultValue) {
            ((UncheckedRow) row).set(columnInfo.key(field), value);
        }
        if (built) {
            RealmRecyclerViewAdapter.changed();
        }
    }
}
