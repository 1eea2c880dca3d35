// Stand-in for Realm's OsObject: createRow adds an empty row and returns its key (0, 1, ...).
package io.realm.internal;

import java.util.HashMap;

public class OsObject {
    public static long createRow(Table table) {
        table.checkWrite();
        table.rows.add(new HashMap<>());
        return table.rows.size() - 1;
    }
}
