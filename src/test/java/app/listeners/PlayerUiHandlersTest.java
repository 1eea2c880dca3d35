/*
 * Drives the player's settings popup, full-screen and overflow buttons, speed list and a popup
 * fragment's close button under Robolectric. Most tests hand a target and a kind number to
 * ClickHandler, then check the state the click leaves behind. Every test starts from setUp's
 * control view: it sits in a real activity, has a three-entry speed adapter over a
 * PlaybackController, and already shows the audio track list in its settings window. The view's
 * player field stays unset until a test assigns it. Main-looper time is advanced by hand wherever
 * hide timers or fragment transactions must run.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.adapters.TrackAdapter;
import app.playback.PlaybackController;
import app.playback.PlaybackSettings;
import app.playback.PlayerListener;
import app.player.TrackSelectionDialog;
import app.player.controls.PopupDialogFragment;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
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
public class PlayerUiHandlersTest {
    private FragmentActivity activity;
    private FrameLayout root;
    /**
     * Rebuilt for every test, so state such as fullScreen or the shown adapter never carries from
     * one test to the next.
     */
    private StyledPlayerControlView controlView;
    private PlaybackController player;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the views added next
        // belong to a resumed activity.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        controlView = new StyledPlayerControlView(activity);
        root.addView(controlView);
        // The controller exists from the start but reaches controlView.player only in tests that
        // assign it, which is how the no-player branches get exercised.
        player = new PlaybackController(activity);
        // Labels and speeds pair index for index: row 0 is 0.5x at 0.5f, row 1 is Normal at 1f,
        // and row 2 is 2x at 2f.
        controlView.playbackSpeedAdapter = new TrackAdapter(new TrackSelectionDialog(controlView.settingsWindow, player),
                new String[] {"0.5x", "Normal", "2x"}, new float[] {0.5f, 1f, 2f}, 1);
        controlView.audioTrackSelectionAdapter = new StyledPlayerControlView.TrackSelectionAdapter(controlView);
        // Opening the audio list here means the settings window is already showing, so later
        // isShowing asserts measure whether a click closed it.
        controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter);
    }

    /**
     * Every click passes controlView as the clicked view, so the target and the kind number alone
     * decide which handler path runs.
     */
    private void click(Object target, int kind) {
        new ClickHandler(target, kind).onClick(controlView);
    }

    @Test
    public void audioAutoRowClearsAudioOverridesOnlyWithPlayer() {
        // Without a player this click changes nothing: the window stays open and the audio
        // subtext, slot 1 of subTexts, stays null.
        click(new StyledPlayerControlView.TrackSelectionAdapter(controlView), 11);
        assertTrue(controlView.settingsWindow.isShowing());
        assertNull(controlView.settingsAdapter.subTexts[1]);

        controlView.player = player;
        // With the player set, kind 11 clears overrides for type 1 only, keeps type 1 enabled,
        // writes Auto into the audio subtext and dismisses the window.
        click(new StyledPlayerControlView.TrackSelectionAdapter(controlView), 11);
        TrackSelectionParameters params = player.getTrackSelectionParameters();
        assertEquals(Arrays.asList(1), new ArrayList<>(params.clearedOverrideTypes));
        assertTrue(params.enabledTypes.contains(1));
        assertEquals("Auto", controlView.settingsAdapter.subTexts[1]);
        assertFalse(controlView.settingsWindow.isShowing());
    }

    @Test
    public void textNoneRowClearsTextOverridesOnlyWithPlayer() {
        // Same guard as the audio row: with no player assigned, the window is left open.
        click(new StyledPlayerControlView.TrackSelectionAdapter(controlView), 13);
        assertTrue(controlView.settingsWindow.isShowing());

        controlView.player = player;
        click(new StyledPlayerControlView.TrackSelectionAdapter(controlView), 13);
        TrackSelectionParameters params = player.getTrackSelectionParameters();
        assertEquals(Arrays.asList(3), new ArrayList<>(params.clearedOverrideTypes));
        assertEquals(-3, params.ignoredTextSelectionFlags);
        assertFalse(controlView.settingsWindow.isShowing());
    }

    @Test
    public void settingsRowsOpenSubListsOrClose() {
        // Kind 12 on a SettingViewHolder acts on the holder's position: 0 swaps in the speed list,
        // 1 the audio list, and 2 closes the window.
        click(new StyledPlayerControlView.SettingViewHolder(controlView, 0), 12);
        assertSame(controlView.playbackSpeedAdapter, controlView.shownAdapter);
        click(new StyledPlayerControlView.SettingViewHolder(controlView, 1), 12);
        assertSame(controlView.audioTrackSelectionAdapter, controlView.shownAdapter);
        assertTrue(controlView.settingsWindow.isShowing());
        click(new StyledPlayerControlView.SettingViewHolder(controlView, 2), 12);
        assertFalse(controlView.settingsWindow.isShowing());
    }

    @Test
    public void fullScreenAndOverflowButtons() {
        // Kind 10 with the control view itself as target leaves fullScreen set.
        click(controlView, 10);
        assertTrue(controlView.fullScreen);

        StyledPlayerControlViewLayoutManager layout = new StyledPlayerControlViewLayoutManager(controlView);
        View show = new View(activity);
        show.setId(R.id.overflow_show);
        // Kind 14 on a layout manager branches on the clicked view's id, so plain views given the
        // overflow ids are enough to reach both paths.
        new ClickHandler(layout, 14).onClick(show);
        assertTrue(layout.overflowShowAnimator.isStarted());
        assertFalse(layout.overflowHideAnimator.isStarted());
        View hide = new View(activity);
        hide.setId(R.id.overflow_hide);
        new ClickHandler(layout, 14).onClick(hide);
        assertTrue(layout.overflowHideAnimator.isStarted());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // After this root click the view is still visible 4000 ms later and invisible after 1000
        // ms more, which places the hide timeout between those two points.
        new ClickHandler(layout, 14).onClick(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(View.VISIBLE, controlView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.INVISIBLE, controlView.getVisibility());
    }

    @Test
    public void speedRowAppliesOtherSpeedAndClosesPopup() {
        // Records every speed the controller announces, so a click that applies nothing shows up
        // as a missing entry.
        List<Float> speeds = new ArrayList<>();
        player.listeners.add(new PlayerListener() {
            @Override
            public void onPlaybackSettingsChanged(PlaybackSettings settings) {
                speeds.add(settings.speed);
            }
        });
        TrackAdapter adapter = (TrackAdapter) controlView.playbackSpeedAdapter;
        // Row 2 differs from the row passed as the adapter's last constructor argument and is
        // applied; row 1 matches it and only closes the window, so the listener sees 2f alone.
        for (int row : new int[] {2, 1}) {
            // Reopened on each pass because every click closes the window, and the assert inside
            // the loop checks exactly that close.
            controlView.displaySettingsWindow(adapter);
            // Holders are created and bound by hand against root, because no RecyclerView lays
            // this adapter out here.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(root, 0);
            adapter.onBindViewHolder(holder, row);
            holder.itemView.performClick();
            assertFalse(controlView.settingsWindow.isShowing());
        }
        assertEquals(Arrays.asList(2f), speeds);
    }

    @Test
    public void closeButtonDismissesPopupFragment() {
        PopupDialogFragment popup = new PopupDialogFragment();
        popup.show(activity.getSupportFragmentManager(), "popup");
        // show() commits its fragment transaction asynchronously; idling the main looper executes
        // it, so isAdded turns true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isAdded());
        popup.getView().findViewById(R.id.btn_close).performClick();
        // Dismissal also goes through a transaction, hence the second idle before the removal is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAdded());
    }
}
