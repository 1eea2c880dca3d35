// Stand-in for Realm's RealmResults under its shrunk name: the managed objects a query found, in
// the query's order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class q0_2<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> rows;

    public q0_2(List<E> rows) {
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
