/*
 * Backs three kinds of list, chosen by the final viewType. Mode 0 is a strip of cast movies with a
 * poster and a rating. Mode 1 shows category rows whose checkbox reflects the hidden state. Any
 * other value shows string rows whose checkbox marks chosen positions. selectedPosition marks the
 * one highlighted row, which ItemClickListener moves and redraws through notifyItemChanged. The
 * four-argument constructor sets up the string mode ready to use. The one-argument constructor
 * leaves context, items, data and listener for the caller to assign.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.activities.CastMoviesActivity;
import flix.pro.player.components.RemoteImageView;
import flix.pro.player.models.CastMovieModel;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.WordModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.functions.TriConsumer;
import app.preferences.AppPreferences;
import app.utils.LocaleUtil;
import tv.smarters.plus.R;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until a click moves it. ItemClickListener
     * treats -1 as no previous selection.
     */
    public int selectedPosition;
    // Focus flag, category names or checked positions, depending on viewType
    public Serializable data;
    /**
     * Holds CastMovieModel elements for viewType 0, CategoryModel for 1 and String otherwise.
     */
    public List items;
    public Context context;
    /**
     * ItemClickListener calls this with the clicked model, its position and TRUE in category and
     * string modes.
     */
    public TriConsumer listener;
    public final int viewType;

    /**
     * Leaves items, data, context and listener null. getItemCount() reports 0 rows while items is null, but
     * data must be set before binding: a Boolean for viewType 0, a WordModels for 1, and an
     * ArrayList of Integer positions otherwise.
     */
    public MixedListAdapter(int viewType) {
        this.viewType = viewType;
        this.selectedPosition = 0;
    }

    @Override
    public final int getItemCount() {
        // The three branches compute the count the same way, so the mode has no effect on it.
        switch (viewType) {
            case 0: {
                List list = this.items;
                return list == null ? 0 : list.size();
            }
            case 1: {
                List list = this.items;
                return list == null ? 0 : list.size();
            }
            default: {
                List list = this.items;
                return list == null ? 0 : list.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        switch (viewType) {
            case 1: {
                final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                final CategoryModel categoryModel = (CategoryModel) this.items.get(i);
                final TextView textView = categoryViewHolder.titleView;
                View view = categoryViewHolder.itemView;
                // The displayed name comes from WordModels.getCategoryName, given both the
                // category's id and its own name.
                textView.setText(((WordModels) this.data).getCategoryName(categoryModel.getId(), categoryModel.getName()));
                if (LocaleUtil.isMarqueeEnabled(this.context)) {
                    textView.setSelected(true);
                }
                view.setOnFocusChangeListener(new FocusChangeListener(this, categoryViewHolder, categoryModel, i, 4));
                // Kind 1 makes ItemClickListener treat this row as a category row and move
                // selectedPosition to it.
                view.setOnClickListener(new ItemClickListener(this, categoryViewHolder, categoryModel, i, 1));
                categoryViewHolder.checkBox.setChecked(categoryModel.isHidden());
                boolean activated = true;
                // Highlight and activation both follow selectedPosition. A rebound row therefore
                // loses its highlight once the selection has moved elsewhere.
                view.setSelected(this.selectedPosition == i);
                if (this.selectedPosition != i) {
                    activated = false;
                }
                textView.setActivated(activated);
                return;
            }
            case 0: {
                final ChannelViewHolder castMovieViewHolder = (ChannelViewHolder) holder;
                final CastMovieModel castMovieModel = (CastMovieModel) this.items.get(i);
                final TextView textView = castMovieViewHolder.titleView;
                View view = castMovieViewHolder.itemView;
                textView.setText(castMovieModel.get_Title());
                // Mode 0 casts context to CastMoviesActivity, so this mode needs that activity as
                // its context.
                if (LocaleUtil.isMarqueeEnabled((CastMoviesActivity) this.context)) {
                    textView.setSelected(true);
                }
                castMovieViewHolder.subtitleView.setText(LocaleUtil.formatRating(String.valueOf(castMovieModel.getRating_5based())));
                castMovieViewHolder.imageView.loadUrl(castMovieModel.getPoster_path(), ImageView.ScaleType.CENTER_CROP);
                view.setOnFocusChangeListener(new FocusChangeListener(this, castMovieViewHolder, castMovieModel, i, 0));
                // The Boolean in data is a one-shot request. On its bind, the row at
                // selectedPosition takes focus and data becomes FALSE, so later binds do not take
                // focus again.
                if (((Boolean) this.data).booleanValue() && i == this.selectedPosition) {
                    this.data = Boolean.FALSE;
                    view.requestFocus();
                }
                view.setOnClickListener(new ClickListener(i, 0, this, castMovieModel));
                return;
            }
            default: {
                final SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
                final String str = (String) this.items.get(i);
                final TextView textView = subtitleViewHolder.titleView;
                View view = subtitleViewHolder.itemView;
                textView.setText(str);
                if (LocaleUtil.isMarqueeEnabled(this.context)) {
                    textView.setSelected(true);
                }
                view.setOnFocusChangeListener(new FocusChangeListener(this, subtitleViewHolder, str, i, 7));
                view.setOnClickListener(new ItemClickListener(this, subtitleViewHolder, str, i, 4));
                // A row is checked when its position, boxed as an Integer, is in the data list.
                // indexOf compares with equals, so with data holding 3, only row 3 is checked.
                subtitleViewHolder.checkBox.setChecked(((ArrayList) this.data).indexOf(Integer.valueOf(i)) > -1);
                boolean activated = true;
                view.setSelected(this.selectedPosition == i);
                if (this.selectedPosition != i) {
                    activated = false;
                }
                textView.setActivated(activated);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemViewType) {
        // The itemViewType argument is ignored. Modes 1 and the default share modal_list_item but
        // create different holder classes, which the casts in onBindViewHolder depend on.
        switch (viewType) {
            case 1: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.modal_list_item, viewGroup, false);
                final CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
                categoryViewHolder.titleView = (TextView) view.findViewById(R.id.txt_name);
                categoryViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                return categoryViewHolder;
            }
            case 0: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cast_movie_horizontal_child, viewGroup, false);
                final ChannelViewHolder castMovieViewHolder = new ChannelViewHolder(view);
                castMovieViewHolder.titleView = (TextView) view.findViewById(R.id.movie_name);
                castMovieViewHolder.subtitleView = (TextView) view.findViewById(R.id.txt_rating);
                castMovieViewHolder.imageView = (RemoteImageView) view.findViewById(R.id.movie_image);
                return castMovieViewHolder;
            }
            default: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.modal_list_item, viewGroup, false);
                final SubtitleViewHolder subtitleViewHolder = new SubtitleViewHolder(view);
                subtitleViewHolder.titleView = (TextView) view.findViewById(R.id.txt_name);
                subtitleViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                return subtitleViewHolder;
            }
        }
    }

    /**
     * Replaces the checked list with one holding only i, so passing 2 leaves only row 2 checked,
     * then rebinds every row. selectedPosition is not moved. data is read as a list only in string
     * mode, so this method belongs to that mode.
     */
    public void setSingleSelection(final int i) {
        ArrayList checked = new ArrayList<>();
        this.data = checked;
        checked.add(Integer.valueOf(i));
        this.notifyDataSetChanged();
    }

    public MixedListAdapter(final Context context, final List list, final int checkedPosition, final TriConsumer listener) {
        this.selectedPosition = 0;
        this.viewType = 2;
        this.context = context;
        this.items = list;
        this.listener = listener;
        new AppPreferences(context).getWordModels();
        ArrayList checked = new ArrayList<>();
        this.data = checked;
        // A negative checkedPosition, such as -1, starts the list with nothing checked, while
        // selectedPosition still starts at 0.
        if (checkedPosition > -1) {
            checked.add(Integer.valueOf(checkedPosition));
        }
    }
}
