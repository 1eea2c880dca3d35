/*
 * Has one method per control button, each with no arguments, so an implementer knows which button
 * was pressed only from which method is called.
 */
package app.callbacks;

/**
 * What the live player's control overlays hand each control click to.
 */
public interface PlayerControlCallback {
    void onSubtitleClicked();

    void onAudioClicked();

    void onRepeatClicked();

    void onResolutionClicked();

    void onPreviousClicked();

    void onNextClicked();

    void onEpgClicked();

    void onMoviesClicked();

    void onSeriesClicked();

    void onFavoriteClicked();

    void onSearchClicked();
}
