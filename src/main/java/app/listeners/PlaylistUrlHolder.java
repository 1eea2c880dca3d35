/*
 * Groups a playlist screen, an index and a URL model into one value whose fields are set once in
 * the constructor; it has no behavior of its own.
 */
package app.listeners;

import flix.pro.player.activities.PlayListActivity;
import flix.pro.player.models.AppInfoModel;

public final class PlaylistUrlHolder {
    public final PlayListActivity activity;
    public final int index;
    public final AppInfoModel.UrlModel urlModel;

    public PlaylistUrlHolder(PlayListActivity activity, int index, AppInfoModel.UrlModel urlModel) {
        this.activity = activity;
        this.index = index;
        this.urlModel = urlModel;
    }
}
