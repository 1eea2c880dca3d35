/*
 * Turns user drags on the volume bar into music-stream volume changes: progress is passed straight
 * to setStreamVolume as the volume index, with no flags, so no system volume UI is shown.
 */
package listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import flix.pro.player.components.VolumeSeekBar;

/**
 * Kind 1: a drag on the VolumeSeekBar's bar sets the music stream to the bar's step.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final VolumeSeekBar owner;

    public SeekBarListener(VolumeSeekBar owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code are skipped, so setting the bar programmatically never writes the
        // volume back.
        if (fromUser) {
            owner.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
