/*
 * Binds SettingItemModel rows, each a title and its current value, into item_setting rows. Each
 * bind gives the row a ClickListener and a FocusChangeListener, both built with kind 13, the
 * adapter, the item and the position. A changed value shows only after the affected row is
 * rebound.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.SettingItemModel;

import java.util.List;


import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * The rows of the settings screen. Clicks and focus changes go to listener through ClickListener
 * and FocusChangeListener (kind 13, their settings branch).
 */
public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final TriConsumer listener;

    public SettingsAdapter(List items, TriConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Unlike the other adapters there is no null check here, so items must be non-null or
        // counting rows throws.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder settingHolder = (SettingViewHolder) holder;
        SettingItemModel item = (SettingItemModel) items.get(position);
        settingHolder.titleView.setText(item.getTitle());
        settingHolder.valueView.setText(item.getValue());
        settingHolder.itemView.setOnClickListener(new ClickListener(this, item, position, 13));
        settingHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, holder, item, position, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false));
    }
}
