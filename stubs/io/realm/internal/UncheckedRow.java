// Stand-in for Realm's UncheckedRow: one row of a table, read and written by column key.
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    public UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override
    public long getObjectKey() {
        return key;
    }

    /**
     * Realm's UncheckedRow reads and writes through typed methods such as getLong and setString
     * instead of this untyped pair.
     */
    public Object get(long columnKey) {
        return table.rows.get((int) key).get(columnKey);
    }

    public void set(long columnKey, Object value) {
        table.checkWrite();
        table.rows.get((int) key).put(columnKey, value);
    }
}
