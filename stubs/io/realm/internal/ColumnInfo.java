// Stand-in for Realm's ColumnInfo: the column keys of one model class, by field name. The
// subclasses keep each key in a field as well.
package io.realm.internal;

import java.util.HashMap;

public abstract class ColumnInfo {
    private final HashMap<String, Long> keys;

    /**
     * mutable is ignored here; Realm's ColumnInfo refuses to copy into info made immutable.
     */
    protected ColumnInfo(int columnCount, boolean mutable) {
        keys = new HashMap<>(columnCount);
    }

    public long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.key(internalName);
        keys.put(javaName, key);
        return key;
    }

    public long key(String javaName) {
        return keys.get(javaName);
    }
}
