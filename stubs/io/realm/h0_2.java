// Stand-in for Realm's RealmConfiguration: c is the path of the Realm.
package io.realm;

public class h0_2 {
    public final String c;

    h0_2(String path) {
        c = path;
    }
}
