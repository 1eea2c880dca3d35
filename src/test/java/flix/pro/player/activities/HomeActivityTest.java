package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.apps.XtreamPlayerAPP;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.AccountDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.SortDialog;
import app.preferences.AppPreferences;

import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private HomeActivity launch() {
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
        for (int i = 0; i < menus.length; i++) {
            assertEquals(labels[i], ((Menu) home.findViewById(menus[i])).getText().toString());
        }
        assertEquals("hh:mm a", ((TextClock) home.findViewById(R.id.text_clock)).getFormat12Hour().toString());
        assertEquals(new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault()).format(new Date()),
                text(home.findViewById(R.id.txt_current_date)));
        assertEquals("V 1.1.5", text(home.findViewById(R.id.txt_version_name)));
        // No account yet: the playlist fields are empty.
        assertEquals("", text(home.findViewById(R.id.txt_playlist_name)));
    }

    @Test
    public void eachHomeControlOpensWhatItsKindNames() {
        new AppPreferences(context).sharedPreferences.edit()
                .putString("app_info", "{\"is_paid\":true,\"device_key\":\"123456\",\"mac_address\":\"aa:bb\",\"expire_date\":\"2030-01-02\"}")
                .commit();
        HomeActivity home = launch();
        Object[][] opens = {
                {R.id.menu_playlist, PlayListActivity.class}, {R.id.menu_settings, SettingsActivity.class},
                {R.id.menu_live, ContentsActivity.class}, {R.id.menu_movie, ContentsActivity.class},
                {R.id.menu_series, ContentsActivity.class}, {R.id.menu_favorites, SearchActivity.class},
                {R.id.menu_search, SearchActivity.class}, {R.id.menu_catch_up, CatchUpActivity.class}};
        for (Object[] open : opens) {
            home.findViewById((Integer) open[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class) open[1]).getName(), started.getComponent().getClassName());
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

        home.findViewById(R.id.menu_account).performClick();
        Dialog account = ShadowDialog.getLatestDialog();
        assertTrue(account instanceof AccountDialog);
        assertEquals("123456", text(account.findViewById(R.id.txt_device)));
        assertEquals("2030-01-02", text(account.findViewById(R.id.txt_expire)));

        home.findViewById(R.id.menu_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("fragment_contact_us") != null);

        home.findViewById(R.id.btn_update).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SortDialog);

        // Reload with no playlist fails and says so.
        home.findViewById(R.id.btn_refresh).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        confirm.findViewById(R.id.btn_ok).performClick();
        String toast = context.getString(R.string.pls_check_your_url);
        for (int i = 0; i < 100 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.btn_turn_off).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeRedrawsItsLabelsWhenTheLanguageChanges() throws Exception {
        // Every word list has every word.
        for (String language : new String[] {"en", "es"}) {
            WordModels words = WordModels.load(context, language);
            for (Method getter : WordModels.class.getDeclaredMethods()) {
                if (getter.getName().startsWith("get") && getter.getParameterCount() == 0) {
                    assertNotNull(language + " " + getter.getName(), getter.invoke(words));
                }
            }
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.pause();
        new AppPreferences(context).sharedPreferences.edit().putString("language", "es").commit();
        controller.resume();
        assertEquals("Películas", ((Menu) controller.get().findViewById(R.id.menu_movie)).getText().toString());
    }

    @Test
    public void playlistsAndSettingsStart() {
        PlayListActivity playlists = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        assertEquals("Playlists", text(playlists.findViewById(R.id.txt_title)));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.list_settings);
        shadowOf(Looper.getMainLooper()).idle();
        // The time-format row switches the clock between 12 and 24 hours.
        list.getChildAt(1).performClick();
        assertEquals("HH:mm", XtreamPlayerAPP.timeFormat);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HH:mm", text(list.getChildAt(1).findViewById(R.id.txt_value)));
    }
}
