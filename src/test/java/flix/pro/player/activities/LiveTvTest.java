/*
 * Drives the live section of ContentsActivity against the Stub server: each test starts the stub,
 * opens its first playlist, sets descending live sort, clicks Live on Home and builds
 * ContentsActivity from the intent that click queued. Tests then click rows, dispatch keys through
 * the activity and read the fragment's fields, such as playingStreamId, fullScreen and controls,
 * to check playback, focus, PIN locking, search, reconnection and the player overlays.
 * Network-backed work is waited on with Stub.await, while main-thread posts are drained with
 * idle(); key() idles after each event so the next assertion sees settled state.
 */
package flix.pro.player.activities;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.PinDialog;
import app.fragments.ChannelListFragment;
import app.live.LiveTvController;
import app.playback.PlaybackController;
import app.playback.PlayerError;
import app.player.controls.LivePlayerPhoneControlFragment;
import app.player.controls.LivePlayerTvControlFragment;
import app.player.controls.SearchFragment;
import app.preferences.AppPreferences;
import testing.Stub;
import tv.smarters.plus.R;

/** ContentsActivity's live menu from Home on the stub server's playlist, names sorted Z-A. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * Both fields are replaced when a test opens a new ContentsActivity, as the search test does.
     */
    private ContentsActivity activity;
    private ChannelListFragment live;

    @Before
    public void openLive() throws Exception {
        Stub.start();
        // Asserting the result stops the setup at once if the stub's first playlist cannot be
        // opened.
        assertTrue(Stub.openPlaylist(0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commit() writes synchronously, so the descending setting is stored before the click
        // below makes ContentsActivity read it.
        new AppPreferences(home).sharedPreferences.edit().putBoolean("live_sort_direction", true).commit();
        home.findViewById(R.id.menu_live).performClick();
        activity = open(shadowOf(home).getNextStartedActivity());
        idle();
        live = activity.liveFragment;
    }

    /**
     * No idle here; callers drain the looper themselves after taking the fragment.
     */
    private static ContentsActivity open(Intent intent) {
        return Robolectric.buildActivity(ContentsActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only ACTION_DOWN is sent; the back test dispatches the matching ACTION_UP itself.
     */
    private void key(int code) {
        activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, code));
        idle();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return texts;
    }

    /** Selects the row (as the D-pad does) and clicks it. */
    private void play(int row) throws Exception {
        // Selecting the position first mirrors D-pad focus, so the click lands on a focused row;
        // idle lets the selection settle before the child is fetched.
        live.channelList.setSelectedPosition(row);
        idle();
        live.channelList.getChildAt(row).performClick();
        // Waits for both playback and the loaded programme list, since later assertions read
        // either.
        Stub.await(() -> live.liveTvController.player.isPlaying() && !live.programs.isEmpty());
    }

    @Test
    public void channelsShowProgrammesOnFocusPlayAndGoFullScreen() throws Exception {
        // Categories keep their stub order while channels come in descending order, so the sort
        // setting applies to the channel list only.
        assertEquals(List.of("News", "Sports", "Adult"), rows(live.categoryList));
        assertEquals(List.of("2  World News", "1  News 24"), rows(live.channelList));
        // Focusing row 1 without a click is enough to load that channel's programmes and info
        // line.
        live.channelList.setSelectedPosition(1);
        Stub.await(() -> live.epgView.getText().toString().contains("Evening"));
        assertEquals("1  News 24", live.infoView.getText().toString());
        play(1);
        assertEquals("11", live.playingStreamId);
        // A second click on the row already playing switches to full screen.
        live.channelList.getChildAt(1).performClick();
        assertTrue(live.fullScreen);
    }

    @Test
    public void onlyTheClickedCategoryStaysHighlighted() {
        // Clicking row 1 and then row 2 must leave only row 2 selected, so the earlier highlight
        // has to be cleared.
        live.categoryList.getChildAt(1).performClick();
        idle();
        live.categoryList.getChildAt(2).performClick();
        idle();
        List<Boolean> highlighted = new ArrayList<>();
        for (int i = 0; i < live.categoryList.getChildCount(); i++) {
            highlighted.add(live.categoryList.getChildAt(i).isSelected());
        }
        assertEquals(List.of(false, false, true), highlighted);
    }

    @Test
    public void aClickedChannelIsTheSelectedOne() throws Exception {
        live.channelList.getChildAt(1).performClick();
        Stub.await(() -> live.epgView.getText().toString().contains("Evening"));
        assertEquals("1  News 24", live.infoView.getText().toString());
        // Channel up from News 24 (stream 11) is expected to give 12, so the key moves from the
        // clicked row rather than from row 0.
        live.channelList.getChildAt(1).performClick();
        key(KEYCODE_CHANNEL_UP);
        assertEquals("12", live.playingStreamId);
    }

    @Test
    public void thePlayingChannelKeepsItsRowWhenTheListIsRebuilt() throws Exception {
        // The sort setting changes after the list is built, so the test clicks away to another
        // category and back to rebuild it in ascending order.
        new AppPreferences(activity).sharedPreferences.edit().putBoolean("live_sort_direction", false).commit();
        live.categoryList.getChildAt(1).performClick();
        live.categoryList.getChildAt(0).performClick();
        idle();
        assertEquals(List.of("1  News 24", "2  World News"), rows(live.channelList));
        play(1);
        // Rebuilding while World News (row 1) plays must keep that row selected and its info
        // shown; channel up from the last row wraps to row 0, stream 11.
        live.categoryList.getChildAt(1).performClick();
        live.categoryList.getChildAt(0).performClick();
        idle();
        assertTrue(live.channelList.getChildAt(1).isSelected());
        assertEquals("2  World News", live.infoView.getText().toString());
        live.channelList.getChildAt(1).performClick();
        key(KEYCODE_CHANNEL_UP);
        assertEquals("11", live.playingStreamId);
    }

    @Test
    public void fullScreenKeys() throws Exception {
        // In descending order row 0 is World News, stream 12; the second click enters full screen.
        play(0);
        live.channelList.getChildAt(0).performClick();
        key(KEYCODE_MEDIA_PLAY_PAUSE);
        // Play/pause only clears playWhenReady, leaving the player prepared.
        assertFalse(live.liveTvController.player.getPlayWhenReady());
        // With two channels, up from 12 reaches 11 and channel down returns to 12.
        key(KEYCODE_DPAD_UP);
        assertEquals("11", live.playingStreamId);
        key(KEYCODE_CHANNEL_DOWN);
        assertEquals("12", live.playingStreamId);
        key(KEYCODE_DPAD_CENTER);
        assertFalse(live.fullScreen);
        assertTrue(live.channelList.hasFocus());
        // The player is held before switching menus so the check hits the same instance even if
        // the fragment is replaced.
        PlaybackController player = live.liveTvController.player;
        activity.findViewById(R.id.menu_movie).performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void windowedKeysMoveFocusAndRedBlueAct() throws Exception {
        // Focus path traced: right to the preview, left back to channels, left to categories, up
        // to the header, up to the activity's menu button; red then favorites the focused channel
        // and blue focuses search.
        live.focusChannelList();
        key(KEYCODE_DPAD_RIGHT);
        assertTrue(live.previewView.hasFocus());
        key(KEYCODE_DPAD_LEFT);
        key(KEYCODE_DPAD_LEFT);
        assertTrue(live.categoryList.hasFocus());
        key(KEYCODE_DPAD_UP);
        assertTrue(live.categoryHeader.hasFocus());
        key(KEYCODE_DPAD_UP);
        assertTrue(activity.liveMenuButton.hasFocus());
        key(KEYCODE_PROG_RED);
        assertTrue(live.focusedChannel.is_favorite());
        key(KEYCODE_PROG_BLUE);
        assertTrue(activity.searchInput.hasFocus());
        play(0);
        // A back press while playing only stops playback; the activity is expected to finish once
        // the back ACTION_UP arrives, which key() never sends.
        key(KEYCODE_BACK);
        assertFalse(live.liveTvController.player.isPlaying());
        activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /** The result arrives playing and selected; channel up asks for a locked channel's PIN and, after Cancel, moves past it. */
    @Test
    public void searchFiltersAndASearchResultArrivesSelected() {
        // The query "news 2" keeps only News 24 of the two news channels.
        activity.searchInput.setText("news 2");
        idle();
        assertEquals(List.of("1  News 24"), rows(live.channelList));
        // A separate SearchActivity is built; clicking its second live result queues an intent
        // that opens a new ContentsActivity, so activity and live are reassigned.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.searchInput.setText("n");
        idle();
        ((RecyclerView) search.findViewById(R.id.live_list)).getChildAt(1).performClick();
        activity = open(shadowOf(search).getNextStartedActivity());
        live = activity.liveFragment;
        idle();
        // Arriving from search lists channels 2, 3, 4 and 1 with Sport One (stream 13) playing in
        // row 1.
        assertEquals(List.of("2  World News", "3  Sport One", "4  Night Club", "1  News 24"), rows(live.channelList));
        assertEquals("13", live.playingStreamId);
        assertEquals("3  Sport One", live.infoView.getText().toString());
        live.channelList.getChildAt(1).performClick();
        // Channel up steps one row down the list: from 13 it reaches locked 14, whose PIN dialog
        // is cancelled, so 13 keeps playing; the next press skips past 14 to 11.
        key(KEYCODE_CHANNEL_UP);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals("13", live.playingStreamId);
        key(KEYCODE_CHANNEL_UP);
        assertEquals("11", live.playingStreamId);
    }

    @Test
    public void lockedChannelPlaysOnlyAfterThePin() {
        // Row 2 is the Adult category; its first channel is locked, so clicking it opens a
        // PinDialog instead of playing.
        live.categoryList.getChildAt(2).performClick();
        idle();
        live.channelList.getChildAt(0).performClick();
        PinDialog dialog = (PinDialog) ShadowDialog.getLatestDialog();
        dialog.input.setText("1234");
        dialog.findViewById(R.id.btn_ok).performClick();
        // A wrong PIN shows the toast, keeps the dialog open and starts nothing, so
        // playingStreamId is still null.
        assertEquals("PinCod is incorrect.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(live.playingStreamId);
        // The correct PIN surrounded by spaces is expected to be accepted, closing the dialog and
        // playing stream 14.
        dialog.input.setText(" 0000 ");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("14", live.playingStreamId);
    }

    @Test
    public void reconnects() throws Exception {
        play(1);
        LiveTvController c = live.liveTvController;
        // Taking the first live stream out of the stub's data makes the next playlist reload fail
        // while the player runs.
        JsonArray streams = Stub.server.data().getAsJsonObject("xtream").getAsJsonArray("live_streams");
        JsonElement stream = streams.remove(0);
        // The live playlist is read again after its target duration (2 s) and is gone: errors 1-5
        // reconnect, the 6th shows the error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Stub.await(() -> c.errorView.getVisibility() == View.VISIBLE);
        // Six errors in total: the first five reconnect and the sixth shows the error view and
        // hides the reconnecting view.
        assertEquals(6, c.retryCount);
        assertEquals(View.GONE, c.reconnectingView.getVisibility());
        // Restoring the stream and advancing 10 s lets a later retry succeed, which must reset
        // retryCount to 0 and hide the error view.
        streams.add(stream);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Stub.await(() -> c.retryCount == 0 && c.errorView.getVisibility() == View.GONE && c.player.isPlaying());
        // Not started: the first error shows the error view; 1002 reconnects (state 2 shows reconnecting).
        Stub.server.data().getAsJsonObject("xtream").getAsJsonObject("users").getAsJsonObject("demo").addProperty("password", "changed");
        c.play(c.url);
        Stub.await(() -> c.errorView.getVisibility() == View.VISIBLE);
        assertEquals(1, c.retryCount);
        // Error 1002 is injected on the first listener directly; it must show reconnecting without
        // raising retryCount.
        c.player.listeners.get(0).onPlayerError(new PlayerError("behind live window", null, 1002));
        assertEquals(View.VISIBLE, c.reconnectingView.getVisibility());
        assertEquals(1, c.retryCount);
    }

    /** The rows of the open track list, the checked one marked. */
    private static List<String> tracks() {
        // Each row gets " +" when its checkbox is ticked, so one list shows both the track names
        // and which one is active.
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.category_list);
        List<String> texts = rows(list);
        for (int i = 0; i < texts.size(); i++) {
            texts.set(i, texts.get(i) + (((CheckBox) list.getChildAt(i).findViewById(R.id.checkbox)).isChecked() ? " +" : ""));
        }
        return texts;
    }

    @Test
    public void subtitleAndAudioListThePlayingChannelsTracks() throws Exception {
        play(1);
        // The second click enters full screen and clicking the preview opens the phone overlay.
        live.channelList.getChildAt(1).performClick();
        live.previewView.performClick();
        idle();
        LivePlayerPhoneControlFragment phone = (LivePlayerPhoneControlFragment) live.controls;
        phone.rootView.findViewById(R.id.btn_subtitle).performClick();
        assertEquals(List.of("English (en) +", "Francais (fr)"), tracks());
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.category_list)).getChildAt(1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        phone.rootView.findViewById(R.id.btn_close).performClick();
        // After closing the phone overlay, right opens the TV overlay, whose list must show French
        // as ticked, so the choice carries across overlays.
        key(KEYCODE_DPAD_RIGHT);
        LivePlayerTvControlFragment tv = (LivePlayerTvControlFragment) live.controls;
        tv.rootView.findViewById(R.id.btn_subtitle).performClick();
        assertEquals(List.of("English (en)", "Francais (fr) +"), tracks());
        tv.rootView.findViewById(R.id.btn_audio).performClick();
        assertEquals(List.of("English (en) +", "Deutsch (de)"), tracks());
        // World News has none: the empty popup.
        tv.rootView.findViewById(R.id.image_next).performClick();
        Stub.await(() -> live.liveTvController.player.isPlaying());
        ((LivePlayerTvControlFragment) live.controls).rootView.findViewById(R.id.btn_audio).performClick();
        idle();
        assertNotNull(live.getChildFragmentManager().findFragmentByTag("popup"));
    }

    @Test
    public void openOverlaysFollowThePlayingChannelAndItsProgrammes() throws Exception {
        live.channelList.getChildAt(1).performClick();
        live.channelList.getChildAt(1).performClick();
        live.previewView.performClick();
        idle();
        LivePlayerPhoneControlFragment phone = (LivePlayerPhoneControlFragment) live.controls;
        // The phone overlay shows News 24's current programme, then next switches it to World
        // News; names there read "2.  World News", with a dot and two spaces.
        Stub.await(() -> phone.currentProgramView.getText().toString().endsWith("Afternoon"));
        phone.rootView.findViewById(R.id.btn_next).performClick();
        Stub.await(() -> phone.currentProgramView.getText().toString().endsWith("World Today"));
        assertEquals("2.  World News", phone.channelNameView.getText().toString());
        phone.rootView.findViewById(R.id.btn_close).performClick();
        key(KEYCODE_DPAD_RIGHT);
        LivePlayerTvControlFragment tv = (LivePlayerTvControlFragment) live.controls;
        // Previous on the TV overlay goes back to News 24 and its programme.
        tv.rootView.findViewById(R.id.image_previous).performClick();
        Stub.await(() -> tv.currentProgramView.getText().toString().endsWith("Afternoon"));
        assertEquals("1.  News 24", tv.channelNameView.getText().toString());
    }

    @Test
    public void overlaysOpenOverFullScreenAndActThroughTheChannelList() throws Exception {
        play(1);
        live.channelList.getChildAt(1).performClick();
        // The listener count before any overlay opens is the baseline for the two checks below.
        int listeners = live.liveTvController.player.listeners.size();
        live.previewView.performClick();
        idle();
        LivePlayerPhoneControlFragment phone = (LivePlayerPhoneControlFragment) live.controls;
        assertEquals("1.  News 24", phone.channelNameView.getText().toString());
        SeekBar brightness = phone.rootView.findViewById(R.id.brightnessBar);
        ((SeekBar.OnSeekBarChangeListener) brightness).onProgressChanged(brightness, 30, true);
        assertEquals(0.3f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        phone.playButton.performClick();
        assertFalse(live.liveTvController.player.getPlayWhenReady());
        phone.rootView.findViewById(R.id.btn_close).performClick();
        key(KEYCODE_DPAD_RIGHT);
        // The closed phone overlay no longer listens to the player; the open TV overlay does.
        assertEquals(listeners + 1, live.liveTvController.player.listeners.size());
        LivePlayerTvControlFragment tv = (LivePlayerTvControlFragment) live.controls;
        assertTrue(tv.currentProgramView.getText().toString().endsWith("Afternoon"));
        assertEquals("1280x720", tv.resolutionView.getText().toString());
        tv.rootView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(live.playingChannel.is_favorite());
        tv.rootView.findViewById(R.id.image_next).performClick();
        idle();
        // Controls are fetched again after next, since the overlay instance can change with the
        // channel.
        tv = (LivePlayerTvControlFragment) live.controls;
        assertEquals("2.  World News", tv.channelNameView.getText().toString());
        tv.rootView.findViewById(R.id.btn_epg).performClick();
        assertEquals(CatchUpEpgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tv.rootView.findViewById(R.id.btn_search).performClick();
        idle();
        SearchFragment search = (SearchFragment) live.getChildFragmentManager().findFragmentByTag("search");
        // With search open the count is back at the baseline, so the TV overlay stopped listening
        // when it gave way.
        assertEquals(listeners, live.liveTvController.player.listeners.size());
        search.searchInput.setText("24");
        // The selection callback is called directly with the query, row 0 and true; row 0 of the
        // "24" results is News 24, stream 11.
        search.adapter.selectionListener.invoke(search.adapter.query, 0, true);
        assertEquals("11", live.playingStreamId);
        // Asking for series from inside live must switch the activity's selected menu to
        // menu_series.
        live.onSeriesClicked();
        idle();
        assertEquals(R.id.menu_series, activity.selectedMenu);
    }
}
