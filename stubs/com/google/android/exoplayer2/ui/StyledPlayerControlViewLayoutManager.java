// Stand-in for ExoPlayer UI's StyledPlayerControlViewLayoutManager: resetHideCallbacks() restarts the timer
// that hides the controls; the overflow show and hide animations.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class StyledPlayerControlViewLayoutManager {
    public final View controls;
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide;

    public StyledPlayerControlViewLayoutManager(View controls) {
        this.controls = controls;
        hide = () -> controls.setVisibility(View.INVISIBLE);
    }

    public void resetHideCallbacks() {
        handler.removeCallbacks(hide);
        // Fixed 5000 ms with no animation; ExoPlayer uses the view's show timeout, skipping
        // non-positive ones.
        handler.postDelayed(hide, 5000);
    }
}
