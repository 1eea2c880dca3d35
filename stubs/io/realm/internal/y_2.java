// Stand-in for Realm's RealmObjectProxy: a managed object; a() is its proxy state.
package io.realm.internal;

import io.realm.ProxyState;

public interface y_2 {
    ProxyState a();
}
