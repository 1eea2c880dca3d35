// Stand-in for Realm's RealmRecyclerViewAdapter under its shrunk name: a RecyclerView adapter over
// an OrderedRealmCollection (a getItemCount, k getItem).
package io.realm;

public abstract class p0_2 extends e1.c0 {
    public OrderedRealmCollection data;

    public p0_2(OrderedRealmCollection data) {
        this.data = data;
    }

    @Override
    public int a() {
        return data == null ? 0 : data.size();
    }

    public Object k(int index) {
        return data.get(index);
    }
}
