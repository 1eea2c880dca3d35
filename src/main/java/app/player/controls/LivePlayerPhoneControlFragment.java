/*
 * Builds the phone-sized live TV control overlay as a full-screen translucent dialog. onCreateView
 * inflates the layout, caches the views and attaches a PhoneControlClickListener to each button,
 * then onViewCreated animates the three panels in and fills the channel header. Channel, EPG list,
 * player callback and PlaybackController are public fields read during these callbacks, so they
 * take effect only if assigned before the view is created. A PlayerEventListener of kind 0 is
 * registered with the controller to keep the resolution label current, and onDestroyView removes
 * it again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.PlayerControlCallback;
import app.events.EventSubscriptions;
import app.playback.PlaybackController;
import app.playback.SubscriptionCallback;

import flix.pro.player.components.BrightnessSeekBar;
import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.EPGChannel;

import java.util.List;

import tv.smarters.plus.R;

public class LivePlayerPhoneControlFragment extends DialogFragment {

    /**
     * Optional; when null no player listener is added and the play button keeps the activated
     * state it was inflated with.
     */
    public PlaybackController liveController;

    public View rootView;

    public EPGChannel channel;
    /**
     * Read by showPrograms, which casts its items to CatchUpEpg and uses the first as the current
     * programme and the second as the next.
     */
    public List epgList;
    /**
     * Overwritten from the channel in showChannel; when channel is null the existing value alone
     * decides the icon.
     */
    public boolean favorite = false;
    public LinearLayout topLayout, bottomLayout, middleLayout;
    public ImageView channelLogo;
    public TextView channelNameView, currentProgramView, nextProgramView;
    public PlayerControlCallback player;
    public TextView resolutionView;
    public PlayerEventListener eventListener;

    /**
     * Subscribed in onViewCreated and cleared in onDestroyView, so callbacks stop before the views go away.
     */
    public final EventSubscriptions subscriptions = new EventSubscriptions(2);
    public ImageView favoriteButton, playButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_player_phone_control, container);

        BrightnessSeekBar brightnessBar = rootView.findViewById(R.id.brightnessBar);
        brightnessBar.setWindow(requireActivity().getWindow());

        ImageView buttonClose = rootView.findViewById(R.id.btn_close);
        buttonClose.setOnClickListener(new PhoneControlClickListener(this, 2));

        ConstraintLayout playerBackground = rootView.findViewById(R.id.player_background);
        playerBackground.setOnClickListener(new PhoneControlClickListener(this, 4));

        //next channel
        ImageView nextButton = rootView.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new PhoneControlClickListener(this, 5));

        //previous channel
        ImageView prevButton = rootView.findViewById(R.id.btn_previous);
        prevButton.setOnClickListener(new PhoneControlClickListener(this, 6));

        //channel Logo
        channelLogo = rootView.findViewById(R.id.channel_logo);
        channelNameView = rootView.findViewById(R.id.channel_name);
        // TextView only runs marquee scrolling while selected, so the name and programme lines are
        // selected up front for long text if the layout enables marquee.
        channelNameView.setSelected(true);

        currentProgramView = rootView.findViewById(R.id.txt_current_pro);
        currentProgramView.setSelected(true);

        nextProgramView = rootView.findViewById(R.id.txt_next_pro);
        nextProgramView.setSelected(true);

        resolutionView = rootView.findViewById(R.id.media_resolution);

        topLayout = rootView.findViewById(R.id.top_lay);
        // The three panels start hidden and are made visible with their animations in onViewCreated.
        topLayout.setVisibility(View.GONE);

        middleLayout = rootView.findViewById(R.id.middle_actions_layout);
        middleLayout.setVisibility(View.GONE);

        bottomLayout = rootView.findViewById(R.id.bottom_lay);
        bottomLayout.setVisibility(View.GONE);

        ImageView epgButton = rootView.findViewById(R.id.btn_epg);
        epgButton.setOnClickListener(new PhoneControlClickListener(this, 7));

        //favorite channel
        favoriteButton = rootView.findViewById(R.id.btn_favorite);
        favoriteButton.setOnClickListener(new PhoneControlClickListener(this, 8));

        ImageView searchButton = rootView.findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new PhoneControlClickListener(this, 9));

        ImageView subtitleButton = rootView.findViewById(R.id.btn_subtitle);
        subtitleButton.setOnClickListener(new PhoneControlClickListener(this, 10));

        ImageView audioButton = rootView.findViewById(R.id.btn_audio);
        audioButton.setOnClickListener(new PhoneControlClickListener(this, 0));

        //resolution
        ImageView resolutionButton = rootView.findViewById(R.id.btn_resolution);
        resolutionButton.setOnClickListener(new PhoneControlClickListener(this, 1));

        //play
        playButton = rootView.findViewById(R.id.btn_play);
        playButton.setOnClickListener(new PhoneControlClickListener(this, 3));

        if (liveController != null) {
            // The button is activated exactly when the controller is not playing, so isPlaying()
            // false gives setActivated(true).
            playButton.setActivated(!liveController.isPlaying());
            // Kind 0 makes the listener cast its owner to this class and write incoming video
            // sizes into resolutionView, which is already assigned above.
            eventListener = new PlayerEventListener(0, this);
            liveController.listeners.add(eventListener);
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Animation slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_start);
        topLayout.startAnimation(slideDown);
        topLayout.setVisibility(View.VISIBLE);

        Animation middle = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_start);
        middleLayout.startAnimation(middle);
        middleLayout.setVisibility(View.VISIBLE);

        Animation slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_start);
        bottomLayout.startAnimation(slideUp);
        bottomLayout.setVisibility(View.VISIBLE);
        // Must run after the views from onCreateView exist, since showChannel writes into them.
        showChannel();

        SubscriptionCallback subscriber = new SubscriptionCallback(this, 7);
        subscriptions.subscribe(subscriber);
    }

    /**
     * Shows the channel's number, name, logo and favorite flag and its programmes.
     */
    public final void showChannel() {
        if (channel != null) {
            favorite = this.channel.is_favorite();
            // Number 5 and name News give the label "5.  News", with two spaces after the dot.
            String nameInfo = this.channel.getNum() + ".  " + this.channel.getName();
            channelNameView.setText(nameInfo);

            // A null or empty icon URL loads the launcher icon directly; a non-empty URL shows the
            // launcher icon as Glide's placeholder until the image arrives.
            if (this.channel.getStream_icon() != null && !this.channel.getStream_icon().isEmpty()) {
                com.bumptech.glide.Glide.with(this).load(this.channel.getStream_icon())
                        .placeholder(R.mipmap.ic_launcher).into(channelLogo);
            } else {
                com.bumptech.glide.Glide.with(this).load(R.mipmap.ic_launcher).into(channelLogo);
            }
        }

        int favId = (favorite) ? R.drawable.ic_heart : R.drawable.ic_favorite;
        favoriteButton.setImageResource(favId);

        showPrograms(epgList);
    }

    public final void showPrograms(List programs) {
        // Any exception, such as an element that is not a CatchUpEpg, is caught and ignored,
        // leaving the lines as far as they had been set.
        try {
            if (currentProgramView == null || nextProgramView == null) return;
            // With one programme only the current line is set and the next line keeps its previous
            // text; with a null or empty list both lines are cleared.
            if (programs != null && programs.size() > 0) {
                currentProgramView.setText(((CatchUpEpg) programs.get(0)).getProgramStartInfo());
                if (programs.size() > 1) {
                    nextProgramView.setText(((CatchUpEpg) programs.get(1)).getProgramStartInfo());
                }
            } else {
                currentProgramView.setText("");
                nextProgramView.setText("");
            }
        } catch (Exception ignore) {

        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DialogFragment applies setStyle only when called before its dialog is built, which is
        // why it sits in onCreate; the translucent fullscreen theme lets the overlay lie over the
        // video.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public final void onDestroyView() {
        subscriptions.clear();
        // Removes the same eventListener added in onCreateView, so the controller no longer writes
        // sizes into views being torn down.
        if (liveController != null) liveController.listeners.remove(eventListener);
        super.onDestroyView();
    }
}
