// Stand-in for Realm's OsObjectBuilder: collects a new object's values by column key, and x()
// makes the row with them.
package io.realm.internal.objectstore;

import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.HashMap;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final HashMap<Long, Object> values = new HashMap<>();

    /**
     * flags are ignored; Realm's builder honours ImportFlag values, such as writing only values
     * that differ from the stored ones.
     */
    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
    }

    public void a(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void b(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void g(long columnKey, Integer value) {
        values.put(columnKey, value);
    }

    public void h(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void q(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public UncheckedRow x() {
        UncheckedRow row = new UncheckedRow(table, OsObject.createRow(table));
        values.forEach(row::set);
        return row;
    }
}
