// Stand-in for ExoPlayer UI's StyledPlayerControlViewLayoutManager under its obfuscated name z_2: g() restarts
// the timer that hides the controls, q and r are the overflow show and hide animations.
package z4;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class z_2 {
    public final View controls;
    public final ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide;

    public z_2(View controls) {
        this.controls = controls;
        hide = () -> controls.setVisibility(View.INVISIBLE);
    }

    public void g() {
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, 5000);
    }
}
