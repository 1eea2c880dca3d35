/*
 * Holds the steps that each proxy's bulk insert repeats. They decide whether an object already
 * lives in the target Realm, read its row key, write a string that may be null, and walk the rest
 * of an iterator against the shared cache.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.function.ToLongFunction;

/**
 * The part that the generated proxies' static insert helpers share.
 */
final class ProxyRows {
    private ProxyRows() {
    }

    /** The mediator's ownership test: a proxy that is not frozen and belongs to a Realm with realm's path. */
    static boolean owned(Realm realm, RealmModel obj) {
        // The && chain is ordered so the cast comes only after instanceof and the path comparison
        // only after the null check on the state's realm.
        return obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) obj).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path);
    }

    static long key(RealmModel obj) {
        return ((RealmObjectProxy) obj).realmGet$proxyState().row.getObjectKey();
    }

    /** A null value is written as null when nulls is set (j) and left unset otherwise (i). */
    static void setString(long tablePtr, long columnKey, long rowKey, String value, boolean nulls) {
        if (value != null) {
            Table.nativeSetString(tablePtr, columnKey, rowKey, value, false);
        } else if (nulls) {
            Table.nativeSetNull(tablePtr, columnKey, rowKey, false);
        }
    }

    /** The mediator's loop over the elements after the first: an object already in cache is skipped. */
    static void insertRest(Iterator iterator, Map<RealmModel, Long> cache, ToLongFunction<RealmModel> insert) {
        while (iterator.hasNext()) {
            RealmModel obj = (RealmModel) iterator.next();
            // An object seen before, as a duplicate or an earlier insert, keeps its first key and
            // is not inserted again. Otherwise the cache records whatever key insert returns.
            if (!cache.containsKey(obj)) {
                cache.put(obj, insert.applyAsLong(obj));
            }
        }
    }
}
