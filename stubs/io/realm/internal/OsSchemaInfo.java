// Stand-in for Realm's OsSchemaInfo: the schema of every model class, by schema name.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;

public class OsSchemaInfo {
    private final HashMap<String, OsObjectSchemaInfo> infos = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            infos.put(info.className, info);
        }
    }

    public OsObjectSchemaInfo a(String className) {
        return infos.get(className);
    }
}
