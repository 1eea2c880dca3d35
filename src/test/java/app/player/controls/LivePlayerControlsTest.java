/*
 * Exercises the TV and phone live-player overlays and the channel search overlay as dialog
 * fragments inside a Robolectric activity. setUp builds two things. The first is a
 * PlayerControlCallback from a dynamic proxy that records each invoked method name, so tests can
 * check which callbacks a button reached and in what order. The second is an EPGChannel numbered
 * 12 and named News for the overlays to display. Overlay fields are assigned before show(), which
 * commits the fragment and idles the looper so its views exist. Video size changes are simulated
 * by calling every listener on the overlay's PlaybackController.
 */
package app.player.controls;

import androidx.fragment.app.DialogFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PlayerControlCallback;
import app.playback.PlaybackController;
import app.playback.PlayerListener;
import app.video.VideoDimensions;

import app.database.RealmManager;

import flix.pro.player.components.VolumeSeekBar;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerControlsTest {
    private FragmentActivity activity;
    /**
     * Filled by the proxy handler in call order; it starts empty in every test because JUnit
     * builds a new instance per test method.
     */
    private final List<String> clicks = new ArrayList<>();
    private PlayerControlCallback callback;
    private EPGChannel channel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Every call on the proxy appends its method name to clicks; the handler's result is the
        // boolean from add, which void callbacks discard.
        callback = (PlayerControlCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PlayerControlCallback.class}, (proxy, method, args) -> clicks.add(method.getName()));
        channel = new EPGChannel();
        channel.realmSet$num(12);
        channel.realmSet$name("News");
    }

    private void show(DialogFragment overlay) {
        overlay.show(activity.getSupportFragmentManager(), "controls");
        // Idling runs the pending show transaction, so the overlay's views exist before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sizeChanged(PlaybackController controller) {
        // Reaches whatever listeners the overlay's controller holds without playing any media;
        // 1280 by 720 yields the 1280x720 text the tests expect.
        for (PlayerListener listener : controller.listeners) {
            listener.onVideoSizeChanged(new VideoDimensions(1280, 720));
        }
    }

    @Test
    public void tvOverlayShowsTheChannelAndHandsClicksOn() {
        LivePlayerTvControlFragment overlay = new LivePlayerTvControlFragment();
        overlay.channel = channel;
        overlay.player = callback;
        overlay.liveController = new PlaybackController(activity);
        show(overlay);

        sizeChanged(overlay.liveController);
        assertEquals("1280x720", overlay.resolutionView.getText().toString());

        overlay.rootView.findViewById(R.id.image_repeat).performClick();
        overlay.rootView.findViewById(R.id.btn_movies).performClick();
        // Both clicks are recorded before this idle runs the pending dismissal; afterwards the
        // overlay is no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onRepeatClicked", "onMoviesClicked"), clicks);
        assertFalse(overlay.isAdded());
    }

    @Test
    public void tvOverlayClosesOnBack() {
        LivePlayerTvControlFragment overlay = new LivePlayerTvControlFragment();
        overlay.player = callback;
        show(overlay);
        // A full back press, down then up, goes to the overlay's dialog; the idle afterwards
        // completes the removal.
        overlay.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        overlay.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.isAdded());
    }

    @Test
    public void phoneOverlayShowsLogoAndSizeAndHandsClicksOn() {
        LivePlayerPhoneControlFragment overlay = new LivePlayerPhoneControlFragment();
        // The logo shows the launcher icon while it loads.
        channel.realmSet$stream_icon("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":9/logo.png");
        overlay.channel = channel;
        overlay.player = callback;
        overlay.liveController = new PlaybackController(activity);
        show(overlay);

        assertNotNull(overlay.channelLogo.getDrawable());
        // Nothing plays yet: activated offers play.
        assertTrue(overlay.playButton.isActivated());
        sizeChanged(overlay.liveController);
        assertEquals("1280x720", overlay.resolutionView.getText().toString());

        overlay.rootView.findViewById(R.id.btn_audio).performClick();
        overlay.rootView.findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAudioClicked", "onSearchClicked"), clicks);
        assertFalse(overlay.isAdded());
    }

    @Test
    public void phoneOverlayVolumeBarSetsTheMusicVolume() {
        // No channel, callback or controller is assigned before show; the volume bar works without
        // them here.
        LivePlayerPhoneControlFragment overlay = new LivePlayerPhoneControlFragment();
        show(overlay);
        VolumeSeekBar volume = overlay.rootView.findViewById(R.id.volumeBar);
        // A touch at the bar's top is its loudest step.
        volume.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Robolectric's AudioManager keeps the volume it is given, so the bar's write can be read
        // back and compared with the music stream's maximum.
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void searchOverlayListsMatchingChannelsAndReportsAClick() {
        // RealmManager is a shared singleton, so clear() drops earlier data before this test
        // inserts exactly two channels.
        RealmManager manager = RealmManager.getInstance();
        manager.clear();
        EPGChannel sport = new EPGChannel();
        sport.realmSet$name("Sport One");
        // Both channels share category id 1, the id the overlay's category carries below, so both
        // are listed before any query.
        sport.realmSet$category_id("1");
        channel.realmSet$category_id("1");
        // Realm writes must run inside a transaction, and the overlay's query sees both channels
        // once it commits.
        manager.getRealm().beginTransaction();
        manager.getRealm().insert(Arrays.asList(channel, sport));
        manager.getRealm().commitTransaction();
        CategoryModel category = new CategoryModel();
        category.setId("1");

        SearchFragment overlay = new SearchFragment();
        overlay.category = category;
        overlay.mode = 0;
        List<Object> picked = new ArrayList<>();
        // Each pick is recorded as query, position and click flag joined by spaces.
        overlay.listener = (query, position, click) -> picked.add(query + " " + position + " " + click);
        show(overlay);
        assertEquals(2, overlay.adapter.getItemCount());

        // Typing SPO narrows the two channels to Sport One, and the listener later receives the
        // query lower-cased as spo.
        overlay.searchInput.setText("SPO");
        assertEquals(1, overlay.adapter.getItemCount());
        RecyclerView results = overlay.requireView().findViewById(R.id.search_results);
        // Measuring and laying out by hand gives the RecyclerView real child views, since no frame
        // is drawn in this test.
        results.measure(0, 0);
        results.layout(0, 0, 400, 400);
        results.getChildAt(0).performClick();
        // Position 0 is the match's index in the filtered list, followed by the true click flag
        // the overlay reports.
        assertEquals(List.of("spo 0 true"), picked);
    }
}
