/*
 * Launches HomeActivity through the package's launch intent and checks that it is the launcher
 * entry, that the menus, clock, date and version read as expected, and which activity each control
 * starts. A final test loads each language's word list and calls every getter by reflection. Every
 * test builds its own activity through launch(), so no state carries between them.
 */
package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import flix.pro.player.components.Menu;
import flix.pro.player.models.WordModels;

import java.text.SimpleDateFormat;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.SortDialog;

import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private HomeActivity launch() {
        // Resolving the launch intent proves HomeActivity is the package's entry point; the
        // assertion fails if another activity is registered as the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homeShowsMenuLabelsClockDateAndVersion() {
        HomeActivity home = launch();
        int[] menus = {R.id.menu_live, R.id.menu_movie, R.id.menu_series, R.id.menu_favorites, R.id.menu_search,
                R.id.menu_catch_up, R.id.menu_playlist, R.id.menu_account, R.id.menu_settings, R.id.menu_contact};
        String[] labels = {"Live TV", "Movies", "Series", "Favorites", "Search",
                "Catch Up", "Playlists", "User Account", "Settings", "FAQ"};
        // labels[i] is the text expected on the Menu view with id menus[i].
        for (int i = 0; i < menus.length; i++) {
            assertEquals(labels[i], ((Menu) home.findViewById(menus[i])).getText().toString());
        }
        assertEquals("hh:mm a", ((TextClock) home.findViewById(R.id.text_clock)).getFormat12Hour().toString());
        // The expected date is formatted at test time with the same pattern and default locale, so
        // the check holds on any day.
        assertEquals(new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault()).format(new Date()),
                text(home.findViewById(R.id.txt_current_date)));
        assertEquals("V 1.1.5", text(home.findViewById(R.id.txt_version_name)));
        // No account yet: the playlist fields are empty.
        assertEquals("", text(home.findViewById(R.id.txt_playlist_name)));
    }

    @Test
    public void eachHomeControlOpensWhatItsKindNames() {
        HomeActivity home = launch();
        // Each row pairs a menu id with the activity class its click must start; ids are boxed as
        // Integer because the table holds Objects.
        Object[][] opens = {
                {R.id.menu_playlist, PlayListActivity.class}, {R.id.menu_settings, SettingsActivity.class},
                {R.id.menu_live, ContentsActivity.class}, {R.id.menu_movie, ContentsActivity.class},
                {R.id.menu_series, ContentsActivity.class}, {R.id.menu_favorites, SearchActivity.class},
                {R.id.menu_search, SearchActivity.class}, {R.id.menu_catch_up, CatchUpActivity.class}};
        for (Object[] open : opens) {
            home.findViewById((Integer) open[0]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each click is checked
            // against only the intent it caused; a click that starts nothing yields null and the
            // next line fails.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class) open[1]).getName(), started.getComponent().getClassName());
            // Contents is told which menu opened it; favorites and search both start
            // SearchActivity and differ only by the is_favorites extra.
            if (open[1] == ContentsActivity.class) {
                assertEquals(open[0], started.getIntExtra("selected_menu", 0));
            }
            if (open[0].equals(R.id.menu_favorites)) {
                assertTrue(started.getBooleanExtra("is_favorites", false));
            }
        }
        // Opening contents shows the cover if Home has not come back within 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cover_view).getVisibility());

        home.findViewById(R.id.btn_update).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SortDialog);

        home.findViewById(R.id.btn_turn_off).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyWordListHasEveryWord() throws Exception {
        for (String language : new String[] {"en", "es"}) {
            WordModels words = WordModels.load(context, language);
            // getDeclaredMethods covers every getter WordModels declares; any zero-argument getter
            // returning null fails with a message naming the language and the getter.
            for (Method getter : WordModels.class.getDeclaredMethods()) {
                if (getter.getName().startsWith("get") && getter.getParameterCount() == 0) {
                    assertNotNull(language + " " + getter.getName(), getter.invoke(words));
                }
            }
        }
    }
}
