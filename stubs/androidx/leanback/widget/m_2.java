// Stands in for leanback's GridLayoutManager.LayoutParams (m_2; package-private in leanback 1.0.0).
package androidx.leanback.widget;

import recycler.RecyclerLayoutParams;

public class m_2 extends RecyclerLayoutParams {
    public m_2(int width, int height) {
        super(width, height);
    }
}
