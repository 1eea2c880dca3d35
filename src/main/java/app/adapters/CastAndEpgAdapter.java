/*
 * Binds one RecyclerView list in one of two modes fixed at construction. viewType 0 shows cast
 * members with a circular photo loaded through Glide. Any other value shows programme rows with a
 * time, a title, a description and live and catch-up markers. onCreateViewHolder and
 * onBindViewHolder both branch on the same final viewType, so every holder that is bound is the
 * kind that was created for it. The public fields are assigned from outside after construction.
 * Each bind attaches new focus and click listeners built from the adapter, the item and its
 * position.
 */
package app.adapters;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.activities.MovieInfoActivity;
import flix.pro.player.models.CastModel;
import flix.pro.player.models.CatchUpEpg;

import java.util.List;

import app.utils.LocaleUtil;
import tv.smarters.plus.R;

/**
 * viewType 0 binds cast members shown from MovieInfoActivity. Any other value binds catch-up EPG
 * programmes. context and archiveEnabled are typed Object and cast on use: to MovieInfoActivity
 * and, for viewType 0, to the cast listener, otherwise to Boolean. epgCallback is the programme
 * listener.
 */
public final class CastAndEpgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Object archiveEnabled;
    public Object context;
    public Object epgCallback;
    /**
     * Holds CastModel elements when viewType is 0 and CatchUpEpg elements otherwise. It is a raw
     * List, so onBindViewHolder casts each element to the type its mode expects.
     */
    public List items;
    /**
     * Final, so an adapter never changes mode after it is created.
     */
    public final int viewType;

        /**
         * Only the mode is set here. items, context and archiveEnabled stay null until assigned,
         * and getItemCount tolerates a null items only in cast mode.
         */
        public CastAndEpgAdapter(final int viewType) {
            this.viewType = viewType;
        }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                final List list = this.items;
                // Cast lists report zero rows while items is still unset.
                if (list == null) {
                    return 0;
                }
                return list.size();
            }
            default: {
                // Programme lists have no null check here, so items must be assigned before the
                // RecyclerView asks for a count.
                return this.items.size();
            }
        }
    }

    @Override
    public long getItemId(final int position) {
        // Mode 1 uses the position itself as the item id, so the fourth row gets id 3. Every other
        // mode, including cast mode 0, falls back to the base RecyclerView.Adapter implementation,
        // which returns NO_ID.
        switch (this.viewType) {
            default: {
                return super.getItemId(position);
            }
            case 1: 
                return position;

        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        switch (this.viewType) {
            case 0: {
                final CastViewHolder castViewHolder = (CastViewHolder) holder;
                final CastModel castModel = (CastModel) this.items.get(pos);
                final TextView titleView = castViewHolder.titleView;
                final View itemView = castViewHolder.itemView;
                titleView.setText(castModel.getName());
                final MovieInfoActivity context = (MovieInfoActivity) this.context;
                // A TextView set to marquee only scrolls while it is selected, so selecting the
                // title here is what starts the scroll.
                if (LocaleUtil.isMarqueeEnabled(context)) {
                    titleView.setSelected(true);
                }
                // imageUrl is null when the profile path is empty. Otherwise the path goes to the
                // TMDB w300 image base.
                final String imageUrl = LocaleUtil.isEmpty(castModel.getProfile_path()) ? null : "https://image.tmdb.org/t/p/w300" + castModel.getProfile_path();
                final ImageView imageView = castViewHolder.imageView;
                // Any exception thrown while the Glide request is built leaves the row showing the
                // placeholder, so the bind does not fail.
                try {
                    // With no URL, the placeholder drawable resource itself is loaded. Otherwise
                    // the trimmed URL is loaded, and the same placeholder shows while loading and
                    // on error.
                    final com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(LocaleUtil.isEmpty(imageUrl).booleanValue() ? Integer.valueOf(R.drawable.ic_vod_placeholder) : imageUrl.trim())
                            .placeholder(R.drawable.ic_vod_placeholder);
                    final com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
                    // CenterCrop runs before CircleCrop inside the MultiTransformation, so the
                    // photo first fills a square and is then cut to a circle.
                    final com.bumptech.glide.load.Transformation[] transformations = {new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()};
                    ((com.bumptech.glide.RequestBuilder) request.apply(options.transform(new com.bumptech.glide.load.MultiTransformation(transformations))).error(R.drawable.ic_vod_placeholder)).into(imageView);
                } catch (Exception ex) {
                    imageView.setImageResource(R.drawable.ic_vod_placeholder);
                }
                // Listeners are rebuilt on every bind so that each captures this row's current
                // model and position. A recycled view would otherwise report the row it showed
                // before.
                itemView.setOnFocusChangeListener(new FocusChangeListener(this, castViewHolder, castModel, pos, 1));
                itemView.setOnClickListener(new ClickListener(this, castModel, pos, 1));
                // Colour 0 is fully transparent ARGB, which clears any background a recycled view
                // still carries.
                itemView.setBackground(new ColorDrawable(0));
                break;
            }
            default: {
                final ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
                final CatchUpEpg catchUpEpg = (CatchUpEpg) this.items.get(pos);
                final TextView titleView = programViewHolder.titleView;
                final View itemView = programViewHolder.itemView;
                final View liveView = programViewHolder.liveView;
                final ImageView catchUpIcon = programViewHolder.catchUpIcon;
                titleView.setText(LocaleUtil.formatText(catchUpEpg.getTitle()));
                programViewHolder.timeView.setText(catchUpEpg.getStartTime());
                // The catch-up icon needs both a programme whose has_archive equals 1 and the
                // archive flag. archiveEnabled is unboxed here, so programme lists need it set to
                // a non-null Boolean.
                if (catchUpEpg.getHas_archive() == 1 && (Boolean) this.archiveEnabled) {
                    catchUpIcon.setVisibility(View.VISIBLE);
                } else {
                    catchUpIcon.setVisibility(View.GONE);
                }
                // Rows are recycled, so both branches set visibility explicitly. The live marker
                // from an earlier row cannot carry over to this one.
                if (catchUpEpg.getNow_playing()) {
                    liveView.setVisibility(View.VISIBLE);
                } else {
                    liveView.setVisibility(View.GONE);
                }
                programViewHolder.descriptionView.setText(LocaleUtil.formatText(catchUpEpg.getDescription()));
                // Programme rows pass kind codes 10 to the focus listener and 8 to the click
                // listener, where cast rows pass 1 to both.
                itemView.setOnFocusChangeListener(new FocusChangeListener(this, programViewHolder, catchUpEpg, pos, 10));
                itemView.setOnClickListener(new ClickListener(this, catchUpEpg, pos, 8));
                break;
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemViewType) {
        // The itemViewType argument is ignored. Layout and holder class follow the adapter's own
        // viewType.
        switch (this.viewType) {
            case 0: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cast, viewGroup, false);
                final CastViewHolder castViewHolder = new CastViewHolder(view);
                castViewHolder.titleView = (TextView) view.findViewById(R.id.txt_name);
                castViewHolder.imageView = (ImageView) view.findViewById(R.id.cast_image);
                return castViewHolder;
            }
            default: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_program, viewGroup, false);
                final ProgramViewHolder viewHolder = new ProgramViewHolder(view);
                viewHolder.timeView = (TextView) view.findViewById(R.id.txt_time);
                viewHolder.descriptionView = (TextView) view.findViewById(R.id.txt_description);
                viewHolder.liveView = (TextView) view.findViewById(R.id.txt_live);
                viewHolder.titleView = (TextView) view.findViewById(R.id.txt_program);
                viewHolder.catchUpIcon = (ImageView) view.findViewById(R.id.catch_image);
                return viewHolder;
            }

        }
    }

}
