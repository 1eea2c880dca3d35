/*
 * Links a 0-100 slider to one window's brightness. setWindow reads the current value into the
 * slider and registers the bar as its own listener. From then on, only user drags write back to
 * the window's layout parameters. setWindow must be called before any drag, because the listener
 * reads window.
 */
package flix.pro.player.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * A 0-100 slider for the brightness of the window it is tied to; it starts at the window's own
 * brightness (the middle when the window follows the system).
 */
public class BrightnessSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener
{
    public Window window;

    public BrightnessSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setWindow(Window window) {
        this.window = window;
        float brightness = window.getAttributes().screenBrightness;
        // screenBrightness runs from 0 to 1, or is negative when the window follows the system, so
        // 0.37 becomes 37.
        setProgress(brightness < 0 ? 50 : Math.round(brightness * 100));
        setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code leaves the window alone; only drags change it.
        if (fromUser) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Zero would turn the screen off, so the lowest step is 1%.
            params.screenBrightness = Math.max(progress, 1) / 100f;
            // The edited parameters take effect only when they are set back on the window.
            window.setAttributes(params);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
