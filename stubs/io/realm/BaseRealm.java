// Stand-in for Realm's BaseRealm: the thread that opened the instance, its configuration, and the
// per-thread object context that a proxy reads while it is built.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final Thread thread = Thread.currentThread();
    public RealmConfiguration configuration;

    /** Holds the realm, row and column info for the proxy being built between b (set) and a (clear). */
    public static final class RealmObjectContext {
        BaseRealm realm;
        Row row;
        ColumnInfo columnInfo;
        boolean acceptDefaultValue;

        public void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
        }

        public void a() {
            b(null, null, null, false);
        }
    }
}
