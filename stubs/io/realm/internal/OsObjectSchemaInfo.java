// Stand-in for Realm's OsObjectSchemaInfo: a model class's schema name and its persisted fields. A
// field's column key is its position in the list.
package io.realm.internal;

import java.util.Arrays;
import java.util.List;

public class OsObjectSchemaInfo {
    final String className;
    private final List<String> fields;

    public OsObjectSchemaInfo(String className, String... fields) {
        this.className = className;
        this.fields = Arrays.asList(fields);
    }

    long key(String field) {
        return fields.indexOf(field);
    }
}
