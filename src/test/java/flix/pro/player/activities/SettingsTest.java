/*
 * Covers the settings screen and some of Home's controls and custom views under Robolectric. A
 * settings row is scrolled into place and clicked to open a dialog of choices. The picked value is
 * then checked through LocaleUtil, in preferences, or in Home once it resumes. Other tests drive
 * Home's sort dialog and its exit on back, the volume bar's link to the music stream and the watch
 * button's labels. None of these tests start the stub server.
 */
package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.components.VolumeSeekBar;
import flix.pro.player.components.WatchButton;
import flix.pro.player.models.SeriesPositionModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.PinDialog;
import app.utils.LocaleUtil;

import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void idle() {
        // Runs everything queued on the main looper, such as posted binding or dialog work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int row) {
        // Scrolling and then idling lets the RecyclerView bind the row; a row left off screen
        // would give a null holder.
        list.scrollToPosition(row);
        idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Clicks a settings row and returns its choice list. */
    private static RecyclerView open(SettingsActivity settings, int row) {
        row(settings.findViewById(R.id.list_settings), row).performClick();
        // The choice list is inside the dialog the click opened, which is the latest one shown.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.category_list);
        // measure(0, 0) means UNSPECIFIED in both directions, so the list takes its wanted size,
        // and layout then places it in 400 by 800 so its rows become children.
        choices.measure(0, 0);
        choices.layout(0, 0, 400, 800);
        return choices;
    }

    @Test
    public void settingsChoicesReachHomeOnResume() {
        // Home is kept as a controller so it can be paused while settings are open and resumed
        // afterwards, as a return from settings would.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.menu_settings).performClick();
        home.pause();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        RecyclerView list = settings.findViewById(R.id.list_settings);
        idle();
        // Eight settings rows; rows 0, 1, 5 and 7 are used by these tests.
        assertEquals(8, list.getAdapter().getItemCount());

        // The series sort: the stored A-Z is checked; Z-A is stored and shown.
        RecyclerView choices = open(settings, 5);
        // Child 0 is A-Z, checked because it is the stored series sort.
        assertTrue(((CheckBox) choices.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        choices.getChildAt(1).performClick();
        // Picking a choice closes its dialog at once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Z-A is stored as 2.
        assertEquals(2, LocaleUtil.getSeriesSort(settings));
        // Idles so the list rebinds and row 5 shows the new value.
        idle();
        assertEquals("Name Z-A", text(row(list, 5), R.id.txt_value));

        // The second choices of rows 1 and 0 show up in Home after it resumes, as a 24-hour clock
        // format and Spanish menu text.
        open(settings, 1).getChildAt(1).performClick();
        open(settings, 0).getChildAt(1).performClick();
        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());

        // Home was paused before the settings changed, so resuming it is what applies them.
        home.resume();
        assertEquals("HH:mm", ((TextClock) home.get().findViewById(R.id.text_clock)).getFormat24Hour().toString());
        assertEquals("Películas", text(home.get().getWindow().getDecorView(), R.id.menu_movie));
    }

    @Test
    public void pinIsCheckedThenChanged() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Row 7 opens a PIN dialog that first checks the current PIN.
        row(settings.findViewById(R.id.list_settings), 7).performClick();
        PinDialog pin = (PinDialog) ShadowDialog.getLatestDialog();
        pin.input.setText("1111");
        pin.findViewById(R.id.btn_ok).performClick();
        // A wrong PIN only shows a toast; the dialog stays open for another try.
        assertEquals("PinCod is incorrect.", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());

        // The padded entry is accepted, so the input is trimmed before it is compared.
        pin.input.setText(" 0000 ");
        pin.findViewById(R.id.btn_ok).performClick();
        assertFalse(pin.isShowing());
        // A correct PIN closes the check and opens a second dialog for the new PIN.
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.pin_input)).setText("4321");
        entry.findViewById(R.id.btn_ok).performClick();
        // The new PIN is stored as typed under pin_code.
        assertEquals("4321", settings.preferences.sharedPreferences.getString("pin_code", null));
    }

    @Test
    public void sortDialogStoresTheMovieSort() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The update button opens the sort dialog.
        home.findViewById(R.id.btn_update).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.sort_za).performClick();
        // The movie sort also stores Z-A as 2, and picking it closes the dialog.
        assertEquals(2, LocaleUtil.getMovieSort(home));
        assertFalse(sort.isShowing());
    }

    @Test
    public void leavingHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Home resumed within 2 s: no cover.
        home.findViewById(R.id.menu_live).performClick();
        controller.pause().resume();
        // Idling 3 s runs anything Home posted with a delay up to that long, so a cover set up by
        // the pause would be showing by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, home.findViewById(R.id.cover_view).getVisibility());

        // A single back key down is enough to finish Home.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void volumeBarSetsAndFollowsTheMusicVolumeUntilDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The music volume is set before the bar is made, so the bar's starting value can be
        // checked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        VolumeSeekBar bar = new VolumeSeekBar(activity, null);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // Attaching the bar to a shown window matters, because once it is removed below it stops
        // following the volume.
        root.addView(bar);
        // The bar's maximum is the music stream's maximum, and its progress is the current volume,
        // 3.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.seekBar.getMax());
        assertEquals(3, bar.seekBar.getProgress());

        // The bar runs bottom to top, so a touch at its top is the maximum.
        bar.seekBar.layout(0, 0, 40, 160);
        // A touch at y 0 of a bar 160 px high is its top end, so the volume is set to the maximum.
        bar.seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 0, 0));
        assertEquals(bar.seekBar.getMax(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The change reaches the bar as a notification on the system settings URI, and idling
        // delivers it.
        activity.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        idle();
        assertEquals(5, bar.seekBar.getProgress());

        root.removeView(bar);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        activity.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        idle();
        // Once removed, the bar no longer follows the stream and keeps 5 instead of 2.
        assertEquals(5, bar.seekBar.getProgress());
    }

    @Test
    public void watchButtonShowsPlayOrResume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WatchButton button = new WatchButton(activity, null);
        // With no position, the button reads Play.
        assertEquals("Play", button.nameView.getText().toString());
        button.setPositionModel(new SeriesPositionModel("Episode 3", 40));
        // A position model gives a Resume label with the episode name and sets the progress to the
        // model's value, 40.
        assertEquals("Resume-Episode 3", button.nameView.getText().toString());
        assertEquals(40, button.progressBar.getProgress());
        button.setName("S1");
        // Setting a plain name hides the progress bar.
        assertEquals(View.GONE, button.progressBar.getVisibility());
    }
}
