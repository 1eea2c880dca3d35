/*
 * Runs catch-up flows end to end against the Stub server, with its first playlist opened before
 * each test. Each activity is built with Robolectric and the test follows the intent it starts.
 * The helpers row, programmes and programme carry a test from the catch-up screen to a channel's
 * programme screen and then to a programme row. They lay each RecyclerView out at 1280 by 720 by
 * hand so its rows exist. Asserted names and counts come from that playlist's content, and the
 * asynchronous programme load is awaited with Stub.await before any rows are read.
 */
package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Stub.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.CatchupModel;
import flix.pro.player.models.CategoryModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.preferences.AppPreferences;
import testing.Stub;
import tv.smarters.plus.R;

/**
 * Catch-up on the stub server's first playlist: Home's menu, the archived channels, a channel's
 * days and programmes, and playing an archived programme.
 */
@RunWith(RobolectricTestRunner.class)
public class CatchUpTest {

    @Before
    public void setUp() throws Exception {
        // The server starts first so openPlaylist has something to load from, and the assert fails
        // the test early if the playlist does not open.
        Stub.start();
        assertTrue(Stub.openPlaylist(0));
    }

    /** Lays the list out and returns its row at position. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Exact 1280 by 720 specs give the list a real size; without measure and layout the holder
        // lookup below finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);
        // Only rows laid out within the list's 720-pixel height get holders, so the position asked
        // for must fall on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static CatchUpActivity catchUp() {
        return Robolectric.buildActivity(CatchUpActivity.class).setup().get();
    }

    /** Chooses the catch-up screen's first channel and opens the programme screen it started. */
    private static CatchUpEpgActivity programmes() throws Exception {
        CatchUpActivity catchUp = catchUp();
        row(catchUp, R.id.channel_list, 0).performClick();
        // The click only records an intent on the shadow, so that intent is fed to buildActivity
        // to create the programme screen.
        Intent started = shadowOf(catchUp).getNextStartedActivity();
        CatchUpEpgActivity epg = Robolectric.buildActivity(CatchUpEpgActivity.class, started).setup().get();
        // Programmes arrive asynchronously, and waiting for a non-empty adapter keeps programme()
        // from searching an empty day list.
        await(() -> !epg.catchupAdapter.items.isEmpty());
        return epg;
    }

    /** Clicks the day that holds the programme titled title and returns that programme's row. */
    private static View programme(CatchUpEpgActivity epg, String title) {
        // Days are searched in order and the first match wins; i is the programme's index within
        // its day, and it becomes the row position once that day is shown.
        for (int day = 0; day < epg.catchupAdapter.items.size(); day++) {
            List<CatchUpEpg> events = ((CatchupModel) epg.catchupAdapter.items.get(day)).getEpgEvents();
            for (int i = 0; i < events.size(); i++) {
                if (events.get(i).getTitle().equals(title)) {
                    // Clicking the day fills program_list with that day's programmes before row i
                    // is laid out.
                    row(epg, R.id.day_list, day).performClick();
                    return row(epg, R.id.program_list, i);
                }
            }
        }
        // A title that no day holds fails the test with the title as the message.
        throw new AssertionError(title);
    }

    @Test
    public void homeOpensArchivedChannelsThatSearchAndFilterNarrow() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu_catch_up).performClick();
        CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Categories with an archived channel; News shows News 24 but not World News (no archive).
        assertEquals(2, catchUp.searchAdapter.items.size());
        assertEquals("News", text(row(catchUp, R.id.category_list, 0), R.id.txt_name));
        assertEquals(1, catchUp.channelAdapter.items.size());
        assertEquals("1  News 24", text(row(catchUp, R.id.channel_list, 0), R.id.txt_name));
        // Focus alone, without a click, switches the channel list to the second category.
        row(catchUp, R.id.category_list, 1).requestFocus();
        assertEquals("3  Sport One", text(row(catchUp, R.id.channel_list, 0), R.id.txt_name));

        ((EditText) catchUp.findViewById(R.id.search_input)).setText("spo");
        // Search matches category names regardless of case, so spo leaves Sports as the only
        // category.
        assertEquals("Sports", ((CategoryModel) catchUp.searchAdapter.items.get(0)).getName());
        assertEquals(1, catchUp.searchAdapter.items.size());
        ((EditText) catchUp.findViewById(R.id.filter_input)).setText("zz");
        // The filter field narrows the channel rows: zz leaves none, and one brings Sport One
        // back.
        assertEquals(0, catchUp.channelAdapter.items.size());
        ((EditText) catchUp.findViewById(R.id.filter_input)).setText("one");
        assertEquals(1, catchUp.channelAdapter.items.size());

        catchUp.findViewById(R.id.btn_back).performClick();
        assertTrue(catchUp.isFinishing());
    }

    @Test
    public void aTapOnACategoryChoosesIt() {
        CatchUpActivity catchUp = catchUp();
        // A tap chooses the category just as focus did in the previous test.
        row(catchUp, R.id.category_list, 1).performClick();
        assertEquals("3  Sport One", text(row(catchUp, R.id.channel_list, 0), R.id.txt_name));
    }

    @Test
    public void aChosenChannelShowsItsDaysAndProgrammes() throws Exception {
        CatchUpEpgActivity epg = programmes();
        // The channel saved in preferences carries stream id 11, the same id that ends the
        // external player's URL in a later test.
        assertEquals("11", new AppPreferences(epg).getSelectedChannel().getStream_id());
        assertEquals("News 24", text(epg.getWindow().getDecorView(), R.id.txt_title));
        // The loading view is hidden once the awaited load has filled the adapter.
        assertEquals(View.GONE, epg.loadingView.getVisibility());

        View morning = programme(epg, "Morning");
        assertEquals("Morning", text(morning, R.id.txt_program));
        // The time column shows the start time of the first entry in epgEvents as text.
        assertEquals(((CatchUpEpg) epg.epgEvents.get(0)).getStartTime(), text(morning, R.id.txt_time));
        // An archived programme shows the catch-up image and hides the live badge; Afternoon below
        // shows the reverse.
        assertEquals(View.VISIBLE, morning.findViewById(R.id.catch_image).getVisibility());
        assertEquals(View.GONE, morning.findViewById(R.id.txt_live).getVisibility());
        // The day click focuses its first programme, which shows its description while focused.
        assertEquals(View.VISIBLE, morning.findViewById(R.id.txt_description).getVisibility());
        assertEquals("News", text(morning, R.id.txt_description));
        epg.findViewById(R.id.btn_back).requestFocus();
        // Moving focus to the back button hides the description again.
        assertEquals(View.GONE, morning.findViewById(R.id.txt_description).getVisibility());

        View afternoon = programme(epg, "Afternoon");
        assertEquals(View.VISIBLE, afternoon.findViewById(R.id.txt_live).getVisibility());
        assertEquals(View.GONE, afternoon.findViewById(R.id.catch_image).getVisibility());

        epg.findViewById(R.id.btn_back).performClick();
        assertTrue(epg.isFinishing());
    }

    @Test
    public void anArchivedProgrammePlaysHereOrInTheExternalPlayer() throws Exception {
        CatchUpEpgActivity epg = programmes();
        programme(epg, "Morning").performClick();
        Intent play = shadowOf(epg).getNextStartedActivity();
        // item_pos is the programme's index within its day, which is 0 for Morning.
        assertEquals(0, play.getSerializableExtra("item_pos"));
        CatchUpPlayActivity player = Robolectric.buildActivity(CatchUpPlayActivity.class, play).setup().get();
        assertTrue(((TextView) player.findViewById(R.id.txt_title)).getText().toString().endsWith(" Morning"));
        // Playback starts asynchronously, so the test waits for isPlaying instead of checking at
        // once.
        await(() -> player.player.isPlaying());

        // commit() writes synchronously, so the very next click already sees external_player set
        // to 1.
        epg.preferences.sharedPreferences.edit().putInt("external_player", 1).commit();
        programme(epg, "Morning").performClick();
        // With the external player on, the started intent wraps the stream intent in its
        // EXTRA_INTENT extra.
        Intent chosen = shadowOf(epg).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String url = chosen.getDataString();
        // Only the URL's prefix and its /11.ts ending are pinned, so the test checks both ends.
        assertTrue(url, url.startsWith(Stub.server.base + "xtream/timeshift/demo/demo123/60/") && url.endsWith("/11.ts"));
        assertEquals("Morning", chosen.getStringExtra("title"));
    }

    @Test
    public void aProgrammeWithoutArchiveIsNotPlayed() throws Exception {
        CatchUpEpgActivity epg = programmes();
        programme(epg, "Afternoon").performClick();
        // A programme without an archive only raises a toast and starts no activity.
        assertEquals("This program can not be play", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(epg).getNextStartedActivity());
    }
}
