// Stand-in for Realm's Table: rows kept in memory, each a map from column key to value, where an
// absent value reads as null. f is the handle that the native* calls take in place of a pointer.
// As Realm does, it refuses to make, change or remove rows outside a write transaction.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

public class Table {
    private static final ArrayList<Table> TABLES = new ArrayList<>();

    public final long f;
    final ArrayList<HashMap<Long, Object>> rows = new ArrayList<>();
    private final BooleanSupplier inTransaction;

    /** inTransaction tells whether the calling thread is in a write transaction on the table's Realm. */
    public Table(BooleanSupplier inTransaction) {
        this.inTransaction = inTransaction;
        synchronized (TABLES) {
            f = TABLES.size();
            TABLES.add(this);
        }
    }

    public long size() {
        return rows.size();
    }

    /** Removes every row. */
    public void clear() {
        checkWrite();
        rows.clear();
    }

    void checkWrite() {
        if (!inTransaction.getAsBoolean()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void set(long tablePtr, long columnKey, long rowKey, Object value) {
        Table table;
        synchronized (TABLES) {
            table = TABLES.get((int) tablePtr);
        }
        table.checkWrite();
        table.rows.get((int) rowKey).put(columnKey, value);
    }

    /**
     * isDefault is ignored by every setter here; Realm uses it to mark a value as a default rather
     * than one the app set.
     */
    public static void nativeSetLong(long tablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        set(tablePtr, columnKey, rowKey, value);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        set(tablePtr, columnKey, rowKey, value);
    }

    public static void nativeSetFloat(long tablePtr, long columnKey, long rowKey, float value, boolean isDefault) {
        set(tablePtr, columnKey, rowKey, value);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(tablePtr, columnKey, rowKey, value);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long rowKey, boolean isDefault) {
        set(tablePtr, columnKey, rowKey, null);
    }

    /** Links the row to the row targetRowKey of the linked class's table. */
    public static void nativeSetLink(long tablePtr, long columnKey, long rowKey, long targetRowKey, boolean isDefault) {
        set(tablePtr, columnKey, rowKey, targetRowKey);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long rowKey) {
        set(tablePtr, columnKey, rowKey, null);
    }
}
