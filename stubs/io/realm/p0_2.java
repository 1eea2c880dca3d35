// Stand-in for Realm's RealmRecyclerViewAdapter under its shrunk name: a RecyclerView adapter over
// an OrderedRealmCollection (a getItemCount, k getItem). Like Realm's adapter, it redraws when its
// data changes: a write to a managed object redraws every adapter shown on a RecyclerView, on the
// main looper, as Realm delivers its change notifications.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class p0_2 extends e1.c0 {
    private static final Set<p0_2> shown = Collections.synchronizedSet(new LinkedHashSet<>());

    public OrderedRealmCollection data;

    public p0_2(OrderedRealmCollection data) {
        this.data = data;
    }

    /** Called after a write to a managed object. */
    static void changed() {
        if (shown.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (p0_2 adapter : new ArrayList<>(shown)) {
                adapter.c();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        shown.add(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        shown.remove(this);
    }

    @Override
    public int a() {
        return data == null ? 0 : data.size();
    }

    public Object k(int index) {
        return data.get(index);
    }
}
