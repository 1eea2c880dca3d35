package flix.pro.player.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeSeekBarTest {

    @Test
    public void barSetsAndFollowsTheMusicVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        VolumeSeekBar bar = new VolumeSeekBar(activity, null);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.seekBar.getMax());
        assertEquals(3, bar.seekBar.getProgress());

        // A drag sets the stream; a change made elsewhere moves the bar.
        // The bar runs bottom to top, so a touch at its top is the maximum.
        bar.seekBar.layout(0, 0, 40, 160);
        bar.seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 0, 0));
        assertEquals(bar.seekBar.getMax(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        bar.volumeObserver.onChange(false);
        assertEquals(5, bar.seekBar.getProgress());
    }
}
