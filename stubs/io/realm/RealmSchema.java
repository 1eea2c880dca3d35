// Stand-in for Realm's RealmSchema: per model class, the column info that the mediator builds once
// and the in-memory table. writer is the thread in a write transaction, or null.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;

public final class RealmSchema {
    final RealmProxyMediator mediator;
    private final OsSchemaInfo schemaInfo;
    private final HashMap<Class, ColumnInfo> columnInfos = new HashMap<>();
    private final HashMap<Class, Table> tables = new HashMap<>();
    volatile Thread writer;

    RealmSchema(RealmProxyMediator mediator) {
        this.mediator = mediator;
        schemaInfo = new OsSchemaInfo(mediator.d().values());
    }

    public synchronized ColumnInfo a(Class clazz) {
        return columnInfos.computeIfAbsent(clazz, c -> mediator.b(c, schemaInfo));
    }

    public synchronized Table b(Class clazz) {
        // Tables start empty in memory on first use; Realm's come from the open Realm file.
        return tables.computeIfAbsent(clazz, c -> new Table(() -> writer == Thread.currentThread()));
    }
}
