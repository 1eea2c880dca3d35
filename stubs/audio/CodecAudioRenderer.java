// Stands in for ExoPlayer's MediaCodecAudioRenderer: the wake-up listener and event dispatcher its
// audio sink listener uses.
package audio;

import android.os.Handler;

public class CodecAudioRenderer {
    public WakeupListener wakeupListener;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public CodecAudioRenderer(AudioRendererEventListener.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Renderer.WakeupListener as the player sets it; its owner is the player's playback loop. */
    public static final class WakeupListener {
        public final PlaybackLoop owner;

        public WakeupListener(PlaybackLoop owner) {
            this.owner = owner;
        }
    }

    /** ExoPlayerImplInternal: message 2 on its handler does some work. */
    public static final class PlaybackLoop {
        public final Handler handler;

        public PlaybackLoop(Handler handler) {
            this.handler = handler;
        }
    }
}
