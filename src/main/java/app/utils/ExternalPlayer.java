/*
 * Two static helpers. One opens a chooser listing apps that can view the stream URL as video. The
 * other fills an ImageView with a poster through Glide, showing the same placeholder while it
 * loads and when the load fails.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import tv.smarters.plus.R;

/**
 * Hands a stream to another installed player, and loads poster images.
 */
public class ExternalPlayer {

    /**
     * player is the external_player setting; every value other than 0 (the built-in player) lets
     * the user pick an installed video player.
     */
    public static void play(Context context, int player, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // The placeholder goes in as a Drawable: Glide resolves resource ids through appcompat.
        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.ic_vod_placeholder);
        // The error image is the placeholder again, so a failed or empty URL looks the same as an
        // image that is still loading.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
