/*
 * Wraps Glide so that callers pass only a URL. loadUrl sets the scale type first and then starts
 * an asynchronous load into this view. The launcher icon fills the view both before the load
 * finishes and after it fails.
 */
package flix.pro.player.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import tv.smarters.plus.R;

/**
 * An image loaded from a URL (a poster or a logo), with the launcher icon while it loads or when it
 * cannot be loaded.
 */
public class RemoteImageView extends ImageView
{
    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url, ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
        // A new load into this view replaces any earlier request for it, so a reused view ends up
        // showing the latest URL.
        Glide.with(this).load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(this);
    }

    /** Loads the URL with the scale type the layout gave. */
    public void setAttributes(String url) {
        loadUrl(url, getScaleType());
    }
}
