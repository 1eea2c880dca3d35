/*
 * Stands a horizontal SeekBar on end. Width and height are swapped in measuring and sizing, and
 * the canvas is rotated before the normal drawing. The base class would read touches along the
 * wrong axis, so onTouchEvent computes progress itself. It reports that progress through the
 * listener that setOnSeekBarChangeListener keeps as well as handing it to the base class.
 */
package flix.pro.player.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn bottom to top: the view is measured and drawn turned by 90 degrees, and a touch
 * sets the progress from its height above the bottom.
 */
public class VerticalSeekBar extends SeekBar
{
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class lays its track out along its width, so it is given the height as its
        // width.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measured with swapped specs, so swapping its result back gives a tall,
        // narrow view.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 degrees puts the track on the vertical axis, and translating by -height
        // brings it back into view, so progress grows upward.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Running onSizeChanged again makes the base class place the thumb for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height > 0) {
                    float fromBottom = getHeight() - getPaddingBottom() - event.getY();
                    // Progress is the share of the padded height that lies above the touch,
                    // clamped to 0..1. With max 100, a height of 200, no padding and a touch 50 px
                    // above the bottom, that is round(100 * 0.25) = 25.
                    int progress = Math.round(getMax() * Math.max(0f, Math.min(1f, fromBottom / height)));
                    // Goes through the listener as a user change, as a horizontal drag would.
                    setProgressFromUser(progress);
                }
                // Every event is consumed, so the base class never handles a touch along its own
                // axis.
                return true;
            default:
                return true;
        }
    }

    private void setProgressFromUser(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        if (listener != null) {
            // super.setProgress reports the change with fromUser false. Listeners that act only on
            // user changes would ignore it without this second call.
            listener.onProgressChanged(this, progress, true);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Kept here because the base class holds its listener in a private field, and
        // setProgressFromUser has to call it.
        this.listener = listener;
        super.setOnSeekBarChangeListener(listener);
    }
}
