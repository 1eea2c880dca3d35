// Stand-in for Realm's RealmResults: the managed objects a query found, in
// the query's order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> rows;

    /**
     * Wraps a fixed list; Realm's results follow later writes to the queried table.
     */
    public RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
