/*
 * Holds the host ContentsActivity as a plain Object; focusMenu casts it back and moves focus to
 * the view whose id is in selectedMenu.
 */
package app.listeners;

import flix.pro.player.activities.ContentsActivity;

/**
 * Lets a content fragment move focus out to its host's side menu. activity is the
 * ContentsActivity that created it; kind is kept as given (ContentsActivity passes 2).
 */
public final class FragmentNavigator {
    public final int kind;
    public final Object activity;

    public FragmentNavigator(ContentsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Focuses the side menu button of the content type that is showing.
     */
    public final void focusMenu() {
        ContentsActivity contentsActivity = (ContentsActivity) this.activity;
        // selectedMenu must hold the id of a view in the activity's layout, since the result of
        // findViewById is used directly.
        contentsActivity.findViewById(contentsActivity.selectedMenu).requestFocus();
    }
}
