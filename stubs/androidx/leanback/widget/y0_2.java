// Stands in for leanback's WindowAlignment.Axis (y0_2; package-private in leanback 1.0.0).
package androidx.leanback.widget;

public class y0_2 {
    /** The axis size. */
    public int i;
    /** Padding at the start of the axis. */
    public int j;
    /** Padding at the end of the axis. */
    public int k;
}
