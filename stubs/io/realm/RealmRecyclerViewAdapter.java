// Stand-in for Realm's RealmRecyclerViewAdapter: a RecyclerView adapter over an
// OrderedRealmCollection. Like Realm's adapter, it redraws when its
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

public abstract class RealmRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final Set<RealmRecyclerViewAdapter> shown = Collections.synchronizedSet(new LinkedHashSet<>());

    public OrderedRealmCollection data;

    public RealmRecyclerViewAdapter(OrderedRealmCollection data) {
        this.data = data;
    }

    /** Called after a write to a managed object. */
    static void changed() {
        if (shown.isEmpty()) {
            return;
        }
        // Every shown adapter redraws in full after any write, whichever data changed; Realm's
        // adapter listens only to its own collection and notifies just the changed item ranges.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (RealmRecyclerViewAdapter adapter : new ArrayList<>(shown)) {
                adapter.notifyDataSetChanged();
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
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int index) {
        return data.get(index);
    }
}
