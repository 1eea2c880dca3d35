/*
 * Builds a compound control by inflating its child layout into itself. It then copies android:src
 * and android:text from the layout's attributes into the icon and the label. The container itself
 * takes focus and clicks and carries the background drawable, so the focused and pressed states
 * show on the whole control rather than on its children.
 */
package flix.pro.player.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.smarters.plus.R;

/**
 * A focusable icon-and-label control of the TV player overlay. The layout may give the label and
 * the icon with android:text and android:src; setName and setImage change them.
 */
public class ControlButton extends ConstraintLayout
{
    public final ImageView imageView;
    public final TextView nameView;

    public ControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_control, this, true);
        imageView = findViewById(R.id.image);
        nameView = findViewById(R.id.name);

        // Indexes 0 and 1 follow the order of this array. An attribute the layout leaves out reads
        // as null, which leaves that child empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        imageView.setImageDrawable(a.getDrawable(0));
        nameView.setText(a.getText(1));
        // The TypedArray must be recycled once both values have been read.
        a.recycle();

        this.setBackgroundResource(R.drawable.button_control_bg);
        this.setFocusable(true);
        this.setClickable(true);
    }

    public void setName(String text) {
        nameView.setText(text);
    }

    public void setImage(int drawableRes) {
        imageView.setImageResource(drawableRes);
    }
}
