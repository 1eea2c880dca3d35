/*
 * A Runnable that syncs a VolumeSeekBar with the system: run reads the music stream's volume from
 * the owner's AudioManager and writes it straight to the owner's seek bar as progress.
 */
package callbacks;

import android.media.AudioManager;

import flix.pro.player.components.VolumeSeekBar;

/**
 * Kind 17: moves the VolumeSeekBar's bar to the music stream's current volume.
 */
public final class VolumeCallback implements Runnable {
    public final int kind;
    public final VolumeSeekBar owner;

    public VolumeCallback(VolumeSeekBar owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The raw stream volume is used as the progress, so the bar's maximum must match the
        // stream's maximum for the thumb to sit in the right place.
        owner.seekBar.setProgress(owner.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
