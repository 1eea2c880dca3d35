// Stand-in for helpers that the code shrinker outlined into this class: string concatenation and
// row inflation.
package android.support.v4.media.session;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static View k(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
