/*
 * Shows saved playlist entries in a BaseAdapter list, each with a name and either its URL or a
 * protected label. Only the entry at selectedIndex is marked active and shows its expiry date.
 * inflater, formatter and items must be assigned before the list first asks for a count or a view.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import flix.pro.player.models.AppInfoModel;

import java.util.List;

import app.preferences.AppPreferences;
import tv.smarters.plus.R;

public final class PlaylistAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public AppPreferences formatter;
    public int selectedIndex;
    public List items;
    /**
     * Refers to the expiry label of whichever row was bound last, and is replaced on every getView
     * call.
     */
    public TextView expiredTimeView;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int index) {
        return this.items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        return index;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        final boolean selected;
        boolean showExpiry = true;
        // A view handed back for reuse is rebound in place. A layout is inflated only when no view
        // is passed in.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_playlist, parent, false);
        }

        final AppInfoModel.UrlModel urlModel = (AppInfoModel.UrlModel) this.items.get(index);

        // Non-selected rows hide the expiry with INVISIBLE rather than GONE, so the label keeps
        // its space in the layout.
        if (index == this.selectedIndex) {
            selected = true;
        } else {
            selected = false;
            showExpiry = false;
        }

        ((TextView) view.findViewById(R.id.txt_name)).setText(urlModel.getName());

        this.expiredTimeView = (TextView) view.findViewById(R.id.txt_expired_time);
        this.expiredTimeView.setVisibility(showExpiry ? View.VISIBLE : View.INVISIBLE);
        // The expiry text is filled in for every row, whether or not the label is visible.
        this.expiredTimeView.setText("Expired: " + this.formatter.getPlaylistExpireDate(urlModel.getUrl()));

        ((TextView) view.findViewById(R.id.txt_url)).setText(urlModel.getIsProtect() ? "Protected" : urlModel.getUrl());

        ((ImageView) view.findViewById(R.id.active_state)).setEnabled(selected);

        return view;
    }
}
