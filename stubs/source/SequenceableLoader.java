// Stands in for ExoPlayer's SequenceableLoader (ExoPlayer is not on the class path).
package source;

public interface SequenceableLoader {
    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);

    boolean isLoading();

    long getNextLoadPositionUs();

    long getBufferedPositionUs();
}
