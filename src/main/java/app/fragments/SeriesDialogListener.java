/*
 * Callback that ignores its arguments and rebuilds SeriesFragment's category list, which also
 * reselects the first category and refreshes the grid.
 */
package app.fragments;

import java.io.Serializable;

import app.functions.TriConsumer;

/**
 * ContentDialog's listener for the series screen: a category shown or hidden there reloads the
 * fragment's category list.
 */
public final class SeriesDialogListener implements TriConsumer {
    public final SeriesFragment fragment;

    public SeriesDialogListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position, Serializable isClick) {
        // Click or focus change alike, every call reloads the categories.
        fragment.loadCategories();
        return null;
    }
}
