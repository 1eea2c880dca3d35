/*
 * Adds only setName to TextView, which sets the shown text. Any look or focus behaviour comes from
 * the layout's attributes.
 */
package flix.pro.player.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A home-screen menu entry: a focusable label whose text is a word of the chosen language.
 */
public class Menu extends TextView {
    public Menu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setName(String name) {
        setText(name);
    }
}
