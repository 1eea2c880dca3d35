// Stands in for ExoPlayer's AudioRendererEventListener and its EventDispatcher: the handler events
// are posted to and the listener they reach.
package audio;

import android.os.Handler;

public interface AudioRendererEventListener {
    void onAudioSinkError(Exception audioSinkError);

    final class EventDispatcher {
        public final Handler handler;
        public final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
