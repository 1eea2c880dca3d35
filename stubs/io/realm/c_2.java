// Stand-in for Realm's BaseRealm.RealmObjectContext: holds the realm, row and column info for the
// proxy being built between b (set) and a (clear).
package io.realm;

import io.realm.internal.a0_2;

public final class c_2 {
    e_2 realm;
    a0_2 row;
    io.realm.internal.c_2 columnInfo;
    boolean acceptDefaultValue;

    public void b(e_2 realm, a0_2 row, io.realm.internal.c_2 columnInfo, boolean acceptDefaultValue) {
        this.realm = realm;
        this.row = row;
        this.columnInfo = columnInfo;
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a() {
        b(null, null, null, false);
    }
}
