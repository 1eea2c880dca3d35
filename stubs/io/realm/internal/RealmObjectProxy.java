// Stand-in for Realm's RealmObjectProxy: a managed object.
package io.realm.internal;

import io.realm.ProxyState;

/**
 * Realm's interface also declares realm$injectObjectContext.
 */
public interface RealmObjectProxy {
    ProxyState realmGet$proxyState();
}
