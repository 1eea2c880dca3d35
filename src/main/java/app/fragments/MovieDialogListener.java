/*
 * Adapts the three-argument TriConsumer callback to one call. Each invoke ignores item, position
 * and the click flag, asks the MovieFragment to reload its categories and returns null.
 */
package app.fragments;

import java.io.Serializable;

import app.functions.TriConsumer;

/**
 * ContentDialog's listener for the movies screen: a category shown or hidden there reloads the
 * fragment's category list.
 */
public final class MovieDialogListener implements TriConsumer {
    public final MovieFragment fragment;

    public MovieDialogListener(MovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position, Serializable isClick) {
        fragment.loadCategories();
        return null;
    }
}
