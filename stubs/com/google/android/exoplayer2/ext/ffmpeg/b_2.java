// Stands in for ExoPlayer's FfmpegAudioRenderer (b_2): only its event dispatcher, r.
package com.google.android.exoplayer2.ext.ffmpeg;

import audio.AudioRendererEventListener;

public class b_2 {
    public final AudioRendererEventListener.EventDispatcher r;

    public b_2(AudioRendererEventListener.EventDispatcher r) {
        this.r = r;
    }
}
