/*
 * Vertical volume slider tied to the media stream (STREAM_MUSIC). The constructor inflates the
 * layout, sizes the seek bar to the stream's maximum, shows the current level and attaches a
 * SeekBarListener for user drags. A VolumeObserver registered on the system settings content URI
 * passes outside volume changes to a VolumeCallback, so the bar follows hardware keys and other
 * apps. The observer is registered in the constructor and unregistered when the view leaves its
 * window.
 */
package flix.pro.player.components;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.VolumeCallback;

import listeners.SeekBarListener;
import listeners.VolumeObserver;

import tv.smarters.plus.R;

public class VolumeSeekBar extends ConstraintLayout
{
    public static final int MIN_VOLUME = 0;
    public final AudioManager audioManager;
    public final ImageView icon;
    public final VerticalSeekBar seekBar;
    public final VolumeObserver volumeObserver;
    /**
     * Holds only until the constructor replaces it with the device's real maximum for the media
     * stream.
     */
    public int maxVolume = 15; //default value


    public VolumeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.volume_seek_bar, this, true);
        seekBar = findViewById(R.id.seekBar);
        icon = findViewById(R.id.icon);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Using the stream maximum as the bar maximum makes each progress step equal one system
        // volume step.
        seekBar.setMax(maxVolume);
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // Follow system volume changes made outside this view
        volumeObserver = new VolumeObserver(new Handler(), new VolumeCallback(this, 17));
        Uri SETTINGS_URI = Settings.System.CONTENT_URI;
        // Passing true also reports changes to descendant URIs of the settings root, not only to
        // the root itself.
        context.getContentResolver().registerContentObserver(SETTINGS_URI, true, volumeObserver);

    }

    @Override
    public final void onDetachedFromWindow()
    {
        // Registration happens once, in the constructor, so this is its single matching release
        // for the instance.
        if (volumeObserver != null)
        {
            getContext().getContentResolver().unregisterContentObserver(volumeObserver);
        }
        super.onDetachedFromWindow();

    }
}
