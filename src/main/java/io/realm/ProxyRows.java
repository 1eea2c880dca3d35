package io.realm;

import io.realm.internal.Table;
import io.realm.internal.y_2;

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
    static boolean owned(w_2 realm, k0_2 obj) {
        return obj instanceof y_2 && !m0_2.isFrozen(obj) && ((y_2) obj).a().f != null
                && ((y_2) obj).a().f.h.c.equals(realm.h.c);
    }

    static long key(k0_2 obj) {
        return ((y_2) obj).a().d.F();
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
    static void insertRest(Iterator iterator, Map<k0_2, Long> cache, ToLongFunction<k0_2> insert) {
        while (iterator.hasNext()) {
            k0_2 obj = (k0_2) iterator.next();
            if (!cache.containsKey(obj)) {
                cache.put(obj, insert.applyAsLong(obj));
            }
        }
    }
}
