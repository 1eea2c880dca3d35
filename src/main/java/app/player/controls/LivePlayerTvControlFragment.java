/*
 * Builds the TV variant of the live control overlay as a full-screen translucent dialog with
 * labelled ControlButtons whose names come from the word models in AppPreferences. onCreateView
 * wires each button to a ControlClickListener with its own kind and, when a PlaybackController is
 * set, registers a PlayerEventListener of kind 1 for resolution updates. onViewCreated then slides
 * the bottom panel in, installs a key listener on the dialog, gives focus to the repeat control
 * and fills the channel header. The public fields channel, epgList, player and liveController must
 * be assigned before the view is created to be picked up.
 */
package app.player.controls;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.PlayerControlCallback;
import app.events.EventSubscriptions;
import app.keys.DialogKeyListener;
import app.playback.PlaybackController;
import app.playback.SubscriptionCallback;
import app.preferences.AppPreferences;

import flix.pro.player.components.ControlButton;
import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.WordModels;

import java.util.List;

import tv.smarters.plus.R;

public class LivePlayerTvControlFragment extends DialogFragment {
    /**
     * Optional; when null neither the event listener nor the controller's current video size is
     * used.
     */
    public PlaybackController liveController;

    public View rootView;

    public List epgList;

    public EPGChannel channel;
    /**
     * Reloaded from the channel by updateChannelInfo and afterwards toggled locally by
     * ControlClickListener kind 9.
     */
    public boolean favorite = false;
    public TextView channelNameView, currentProgramView, nextProgramView;
    /**
     * Target of every ControlClickListener action, read at click time rather than when the buttons
     * are wired.
     */
    public PlayerControlCallback player;
    public TextView resolutionView;
    public PlayerEventListener eventListener;

    public final EventSubscriptions subscriptions = new EventSubscriptions(2);
    public ControlButton favoriteButton, audioButton, subtitleButton, searchButton, epgButton,
            moviesButton, seriesButton;

    public ImageView repeatImage;

    public ConstraintLayout bottomLayout;

    public AppPreferences preferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are read each time the view is created, so the labels use the word models
        // stored when the overlay is shown.
        preferences = new AppPreferences(requireContext());
        WordModels models = preferences.getWordModels();

        rootView = inflater.inflate(R.layout.fragment_live_player_tv_control, container);
        channelNameView = rootView.findViewById(R.id.channel_name);
        channelNameView.setSelected(true);
        currentProgramView = rootView.findViewById(R.id.txt_current_pro);
        currentProgramView.setSelected(true);
        nextProgramView = rootView.findViewById(R.id.txt_next_pro);
        nextProgramView.setSelected(true);
        bottomLayout = rootView.findViewById(R.id.bottom_lay);
        resolutionView = rootView.findViewById(R.id.media_resolution);

        // Registered before the buttons are wired; the listener only touches resolutionView, which
        // is already found above.
        if (liveController != null) {
            eventListener = new PlayerEventListener(1, this);
            liveController.listeners.add(eventListener);
        }

        ConstraintLayout middleLayout = rootView.findViewById(R.id.middle_actions_layout);

        //repeat
        repeatImage = rootView.findViewById(R.id.image_repeat);
        // Kinds passed here must match the cases in ControlClickListener.onClick, e.g. 2 calls
        // onRepeatClicked and 10 lands in its default search branch.
        repeatImage.setOnClickListener(new ControlClickListener(this, 2));

        //previous
        ImageView prvButton = rootView.findViewById(R.id.image_previous);
        prvButton.setOnClickListener(new ControlClickListener(this, 4));

        //next
        ImageView nxtButton = rootView.findViewById(R.id.image_next);
        nxtButton.setOnClickListener(new ControlClickListener(this, 5));

        epgButton = rootView.findViewById(R.id.btn_epg);
        epgButton.setName(models.getEpg());
        epgButton.setOnClickListener(new ControlClickListener(this, 6));

        moviesButton = rootView.findViewById(R.id.btn_movies);
        moviesButton.setName(models.getMovies());
        moviesButton.setOnClickListener(new ControlClickListener(this, 7));

        seriesButton = rootView.findViewById(R.id.btn_series);
        seriesButton.setName(models.getSeries());
        seriesButton.setOnClickListener(new ControlClickListener(this, 8));

        favoriteButton = rootView.findViewById(R.id.btn_favorite);
        favoriteButton.setName(models.getFavorite());
        favoriteButton.setOnClickListener(new ControlClickListener(this, 9));

        searchButton = rootView.findViewById(R.id.btn_search);
        searchButton.setName(models.getSearch());
        searchButton.setOnClickListener(new ControlClickListener(this, 10));

        subtitleButton = rootView.findViewById(R.id.btn_subtitle);
        subtitleButton.setName(models.getSubtitle());
        subtitleButton.setOnClickListener(new ControlClickListener(this, 0));

        audioButton = rootView.findViewById(R.id.btn_audio);
        audioButton.setName(models.getAudio_track());
        audioButton.setOnClickListener(new ControlClickListener(this, 1));

        //resolution
        ControlButton resolutionButton = rootView.findViewById(R.id.btn_resolution);
        // The resolution button keeps whatever label the layout gives it, as setName is not called
        // for it.
        resolutionButton.setOnClickListener(new ControlClickListener(this, 3));

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        //animation and settings
        Animation slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_start);
        bottomLayout.startAnimation(slideUp);
        bottomLayout.setVisibility(View.VISIBLE);

        getDialog().setOnKeyListener(new DialogKeyListener(this, 1));

        // Initial focus on the repeat control gives key navigation on the TV a starting point once
        // the overlay appears.
        repeatImage.requestFocus();

        // Called after the views exist, since it writes into them.
        updateChannelInfo();
        subscriptions.subscribe(new SubscriptionCallback(this, 8));
    }

    @Override
    public final void onDestroyView() {
        // Clearing subscriptions and the player listener before super stops callbacks from
        // reaching this fragment afterwards.
        subscriptions.clear();
        if (liveController != null) liveController.listeners.remove(eventListener);
        super.onDestroyView();
    }

    public final void updateChannelInfo() {
        // With no channel nothing is updated, including the programme lines and the resolution
        // label.
        if (channel != null) {
            favorite = this.channel.is_favorite();
            String nameInfo = this.channel.getNum() + ".  " + this.channel.getName();
            channelNameView.setText(nameInfo);

            // ic_heart marks a favourite and ic_favorite the rest, the same mapping
            // ControlClickListener kind 9 uses when toggling.
            int favId = (favorite) ? R.drawable.ic_heart : R.drawable.ic_favorite;
            favoriteButton.setImage(favId);

            showPrograms(epgList);


            // Fills the label from the controller's current video size so it is set without
            // waiting for onVideoSizeChanged; a width of 0 leaves it unchanged, while 1920 by 1080
            // shows "1920x1080".
            if (liveController != null) {

                liveController.verifyThread();
                if (liveController.videoSize.width != 0) {
                    liveController.verifyThread();
                    int width = liveController.videoSize.width;
                    liveController.verifyThread();
                    String res = width
                            + "x"
                            + liveController.videoSize.height;
                    resolutionView.setText(res);
                }

            }
        }
    }

    /**
     * Unlike the phone version there is no try block, so an element that is not a CatchUpEpg
     * throws from here; a single programme sets only the current line and leaves the next line
     * unchanged.
     */
    public final void showPrograms(List programs) {
        if (programs != null && programs.size() > 0) {
            if (currentProgramView != null)
                currentProgramView.setText(((CatchUpEpg) programs.get(0)).getProgramStartInfo());

            if (programs.size() > 1) {
                if (nextProgramView != null)
                    nextProgramView.setText(((CatchUpEpg) programs.get(1)).getProgramStartInfo());
            }
        } else {
            if (currentProgramView != null)
                currentProgramView.setText("");
            if (nextProgramView != null)
                nextProgramView.setText("");
        }
    }
}
