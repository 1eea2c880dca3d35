// Stand-in for ExoPlayer UI's StyledPlayerControlView under its obfuscated name u_2, with the members the merged
// click handler (app.listeners.ClickHandler kinds 10-13) uses: T the player, o0 the settings adapter, p0 the
// playback speed adapter, u0 the audio track adapter, q0 the settings popup, d(adapter) shows the popup with
// that adapter, static a(view) is the full-screen button click.
package z4;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import c3.y1_2;

public class u_2 extends FrameLayout {
    public y1_2 T;
    public final p_2 o0 = new p_2();
    public Object p0;
    public Object u0;
    public final PopupWindow q0;
    public Object shownAdapter;
    public boolean fullScreen;

    public u_2(Context context) {
        super(context);
        q0 = new PopupWindow(new FrameLayout(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void d(Object adapter) {
        shownAdapter = adapter;
        q0.showAtLocation(this, Gravity.BOTTOM | Gravity.END, 0, 0);
    }

    public static void a(u_2 view) {
        view.fullScreen = !view.fullScreen;
    }
}
