// Stands in for the EventDispatcher lambdas of ExoPlayer's AudioRendererEventListener; which 1 is
// audioSinkError.
package audio;

public final class AudioEventTask implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final Exception error;
    private final int which;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int which) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.which = which;
    }

    @Override
    public void run() {
        // Any other value of which does nothing here, whereas each EventDispatcher lambda in
        // ExoPlayer calls its own listener method.
        if (which == 1) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}
