// Stands in for leanback's GridLayoutManager (p_2; package-private in leanback 1.0.0) with the members
// WrappedDelegate's Grid provider functions use. The adapter is a list of views; attached children
// are kept in a list.
package androidx.leanback.widget;

import android.graphics.Rect;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.collection.LruCache;
import java.util.ArrayList;
import java.util.List;

public class p_2 {
    /** Shared scratch bounds. */
    public static final Rect c0 = new Rect();

    /** The window alignment: i the main axis, j the secondary axis. */
    public final Alignment U = new Alignment();
    public final GridFlow S = new GridFlow();
    public final ChildStates Z = new ChildStates();
    public final ItemState t = new ItemState();
    public final GridView q = new GridView(this);
    public final Recycler y;
    public final Children a = new Children();
    public final Orientation s = new Orientation();
    public PendingMove D;
    /** Flags: bits 0-1 the layout stage (1 while laying out), 0x10 focus pending, 0x20 while focusing. */
    public int z;
    /** The focused position. */
    public int B;
    /** The number of rows. */
    public int Q = 1;
    /** The position delta in pre-layout. */
    public int u;
    /** The visibility given to added children; -1 leaves them as they are. */
    public int F = -1;
    /** 0 horizontal, 1 vertical. */
    public int r;
    /** The secondary scroll offset. */
    public int G;

    public p_2(List<View> adapterViews) {
        y = new Recycler(adapterViews);
    }

    /** Where a row starts on the secondary axis; rows have no size of their own here. */
    public int Z0(int rowIndex) {
        return 0;
    }

    /** Lays the child out over start..end on the main axis, its measured size from startSecondary. */
    public void e1(View view, int rowIndex, int start, int end, int startSecondary) {
        if (r == 0) {
            view.layout(start, startSecondary, end, startSecondary + view.getMeasuredHeight());
        } else {
            view.layout(startSecondary, start, startSecondary + view.getMeasuredWidth(), end);
        }
    }

    /** Updates the scroll limits; there are none here. */
    public void A1() {
    }

    /** Processes pending selection moves and returns those left; none are processed here. */
    public int k1(int moves, boolean preventScroll) {
        return moves;
    }

    /** Whether the last item has a view. */
    public boolean c1() {
        int count = H();
        return count == 0 || s(count - 1) != null;
    }

    /** The item count. */
    public int H() {
        return t.b();
    }

    /** Whether a child has focus. */
    public boolean R() {
        for (View child : a.children) {
            if (child.hasFocus()) {
                return true;
            }
        }
        return false;
    }

    /** Adds a child at index, -1 for the end. */
    public void b(View view, int index, boolean disappearing) {
        // disappearing is ignored: the view joins children like any other, whereas RecyclerView
        // keeps disappearing views apart for its item animations.
        a.children.add(index == -1 ? a.children.size() : index, view);
    }

    /** Dispatches the child selection; nobody listens here. */
    public void S0() {
    }

    /** Measures the child at its natural size. */
    public void g1(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }

    /** The attached child for an adapter position, or null. */
    public View s(int position) {
        for (View child : a.children) {
            if (y.views.indexOf(child) == position) {
                return child;
            }
        }
        return null;
    }

    /** Scraps the child at index during layout. */
    public void C0(Recycler recycler, int index, View view) {
        a.children.remove(index);
        recycler.scrap.add(view);
    }

    /** Removes the child and recycles it. */
    public void w0(View view, Recycler recycler) {
        // The recycler argument is ignored and the view is not recycled, whereas RecyclerView's
        // remove-and-recycle hands the view to the recycler.
        a.children.remove(view);
    }

    /** The child's bounds including its margins. */
    public void B(Rect outBounds, View view) {
        // Only margins are added: no item decoration insets and no view transform, both of which
        // RecyclerView's decorated bounds with margins include. W0, V0 and Orientation take the
        // same shortcut.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        outBounds.set(view.getLeft() - params.leftMargin, view.getTop() - params.topMargin,
                view.getRight() + params.rightMargin, view.getBottom() + params.bottomMargin);
    }

    /** The measured width with margins. */
    public static int W0(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /** The measured height with margins. */
    public static int V0(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /** WindowAlignment: the main and secondary axes. */
    public static final class Alignment {
        public final y0_2 i = new y0_2();
        public final y0_2 j = new y0_2();
    }

    /** The Grid: c whether its flow is reversed. */
    public static final class GridFlow {
        public boolean c;
    }

    /** ViewsStateBundle: c the saved child states, keyed by index. */
    public static final class ChildStates {
        public LruCache<String, SparseArray<Parcelable>> c;
    }

    /** RecyclerView.State: g whether in pre-layout, b() the item count. */
    public static final class ItemState {
        public boolean g;
        public int itemCount;

        public int b() {
            return itemCount;
        }
    }

    /** The BaseGridView: r_3 its layout manager; views stand for their view holders here. */
    public static final class GridView {
        public final p_2 r_3;

        GridView(p_2 layoutManager) {
            r_3 = layoutManager;
        }

        public Object E(int position) {
            return r_3.s(position);
        }

        public Object H(View view) {
            return view;
        }
    }

    /** RecyclerView.Recycler: d(position) the adapter's view for a position, and the scrapped views. */
    public static final class Recycler {
        public final List<View> views;
        public final List<View> scrap = new ArrayList<>();

        Recycler(List<View> views) {
            this.views = views;
        }

        public View d(int position) {
            // The scrap list is never looked at, whereas RecyclerView's getViewForPosition checks
            // its scrap first.
            return views.get(position);
        }
    }

    /** The child helper: the attached children, J(view) a child's index. */
    public static final class Children {
        public final List<View> children = new ArrayList<>();

        public int J(View view) {
            return children.indexOf(view);
        }
    }

    /** The orientation helper: e the decorated start, b the decorated end on the main axis. */
    public final class Orientation {
        public int e(View view) {
            Rect bounds = new Rect();
            B(bounds, view);
            return r == 0 ? bounds.left : bounds.top;
        }

        public int b(View view) {
            Rect bounds = new Rect();
            B(bounds, view);
            return r == 0 ? bounds.right : bounds.bottom;
        }
    }

    /** The pending-move smooth scroller: u its owner, b its grid view, s staggered, t the moves left, a the target. */
    public static final class PendingMove {
        public final p_2 u;
        public final GridView b;
        public final boolean s;
        public int t;
        public int a;

        public PendingMove(p_2 owner, int moves, boolean staggered) {
            u = owner;
            b = owner.q;
            t = moves;
            s = staggered;
        }

        /** Stops the scroller, which clears it from its owner. */
        public void h() {
            u.D = null;
        }
    }
}
