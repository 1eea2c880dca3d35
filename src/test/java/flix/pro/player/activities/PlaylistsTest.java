/*
 * Drives the account's playlist screens end to end under Robolectric, on the stub server started
 * before each test. Helpers build Home from the package's launch intent, click its playlist menu
 * and build the PlayListActivity it started, then read adapter rows and click through a row's
 * options dialog. The tests chain these steps into open, edit, delete, reload and refresh flows.
 * They then check the Realm database, the stored preferences and the latest toast. Asynchronous
 * results are waited on with Stub.await, and dialogs and fragments appear only after the main
 * looper is idled.
 */
package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Stub.await;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.database.RealmManager;
import app.dialogs.AccountDialog;
import app.preferences.AppPreferences;
import testing.Stub;
import tv.smarters.plus.R;

/** The account and its playlists, through the launcher, on the stub server's data. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    /**
     * The Robolectric application context; the preferences below write to the same shared
     * preferences the screens read, which the backend_url change in the first test depends on.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences preferences = new AppPreferences(context);

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the stub server is started before any activity is built.
        Stub.start();
    }

    private HomeActivity home() {
        // The launch intent makes Home start as a launcher tap would; setup() then takes it
        // through create, start and resume.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Home's playlist menu, then the screen it started, once its request has ended. */
    private PlayListActivity playlists() throws Exception {
        HomeActivity home = home();
        // Clicking the menu only records the intent; Robolectric does not launch it, so the next
        // line builds PlayListActivity from that recorded intent itself.
        home.findViewById(R.id.menu_playlist).performClick();
        PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The playlists arrive from a request, and the loading view going GONE marks its end, so
        // rows read after this are the loaded ones.
        await(() -> screen.loadingView.getVisibility() == View.GONE);
        return screen;
    }

    private static String text(View root, int id) {
        // A wrong id gives null here and a NullPointerException, which fails the test rather than
        // passing silently.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(PlayListActivity screen, int position) {
        // Asks the adapter for a row directly instead of reading the ListView's children, so no
        // layout pass is needed; null convertView means no recycled view is offered.
        return screen.playlistAdapter.getView(position, null, screen.findViewById(R.id.list_playlist));
    }

    /** Clicks the row, then a button of its options dialog. */
    private static void option(PlayListActivity screen, int position, int button) {
        ((ListView) screen.findViewById(R.id.list_playlist)).performItemClick(null, position, position);
        // Lets the work posted by the item click run, which adds the options fragment under the
        // tag looked up next.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment options = screen.getSupportFragmentManager().findFragmentByTag("playlist_options");
        // If the dialog did not appear, options is null and this throws, failing the test at the
        // click that should have opened it.
        options.getView().findViewById(button).performClick();
        // Idles again so the button's effect, such as dismissing the dialog or opening another, is
        // applied before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Clicks OK on the most recently shown dialog, so it must follow directly after the action
        // that opened a confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    private static void awaitToast(String text) throws Exception {
        // Only the latest toast is compared, so a matching toast that was followed by another one
        // does not satisfy the wait.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void playlistsListTheAccountsPlaylists() throws Exception {
        PlayListActivity screen = playlists();
        // The stub account holds three playlists: row 0 shows the stub server's xtream URL, and
        // row 1 shows the word Protected where a URL would be.
        assertEquals(3, screen.playlistAdapter.getCount());
        assertEquals("Home TV", text(row(screen, 0), R.id.txt_name));
        assertEquals(Stub.server.base + "xtream", text(row(screen, 0), R.id.txt_url));
        assertEquals("Protected", text(row(screen, 1), R.id.txt_url));

        // Points the backend at a path the stub answers with a failure; commit() writes at once,
        // so the refresh below reads the new value.
        preferences.sharedPreferences.edit().putString("backend_url", Stub.server.base + "gone/").commit();
        PlayListActivity.refreshPlaylists(screen, 0);
        // The loading view shows as soon as the refresh starts, so it is checked before the
        // failure toast arrives.
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        awaitToast("Something went wrong, please try again later");
    }

    @Test
    public void openingAPlaylistLoadsItAndHomeShowsIt() throws Exception {
        PlayListActivity screen = playlists();
        // Opens playlist 0 from its options dialog; the screen finishes only after the playlist
        // has been loaded and stored as current.
        option(screen, 0, R.id.btn_open);
        await(screen::isFinishing);
        // Three live categories in Realm show that the playlist's content was fetched and saved.
        assertEquals(3, RealmManager.getInstance().getCategories("live").size());
        assertEquals("Home TV", preferences.getCurrentPlaylist().getName());
        // As it finished, the screen started Home, which is built here from that intent to check
        // the opened playlist's name and expiry.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        assertEquals("Home TV", text(home.getWindow().getDecorView(), R.id.txt_playlist_name));
        assertEquals("2027-12-31", text(home.getWindow().getDecorView(), R.id.txt_expire));
        // A fresh playlists screen marks the current playlist's row by making its expiry line
        // visible.
        View selected = row(playlists(), 0);
        assertEquals(View.VISIBLE, selected.findViewById(R.id.txt_expired_time).getVisibility());
        assertEquals("Expired: 2027-12-31", text(selected, R.id.txt_expired_time));
    }

    @Test
    public void editAndDeleteGoThroughTheBackendAndTheListRefreshes() throws Exception {
        PlayListActivity screen = playlists();
        // Cancel only dismisses the options dialog, so its fragment can no longer be found by tag.
        option(screen, 0, R.id.btn_cancel);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("playlist_options"));

        option(screen, 0, R.id.btn_edit);
        // The edit button's dialog is the latest one shown.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("Renamed");
        edit.findViewById(R.id.btn_save).performClick();
        // The count stays three after an edit, so only the new name proves the list was reloaded
        // from the backend.
        await(() -> screen.playlistAdapter.getCount() == 3 && "Renamed".equals(text(row(screen, 0), R.id.txt_name)));

        // Delete asks for confirmation first; after the backend call, the list shrinks from three
        // to two.
        option(screen, 1, R.id.btn_delete);
        confirm();
        await(() -> screen.playlistAdapter.getCount() == 2);
    }

    @Test
    public void websiteAndReloadButtons() throws Exception {
        PlayListActivity screen = playlists();
        screen.findViewById(R.id.btn_website).performClick();
        // The website button opens the backend URL with ACTION_VIEW.
        Intent website = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(Stub.server.backendUrl(), website.getDataString());
        // With no browser on the device the tap opens nothing, and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.btn_website).performClick();
        // With activity checking on, a start that nothing resolves throws, yet the click returns
        // normally and nothing is recorded as started.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The stored account is recent, yet reload asks the backend again.
        Stub.server.data().getAsJsonObject("account").getAsJsonArray("playlists").remove(1);
        // Reload asks for confirmation, and once confirmed the list follows the stub's data with
        // one playlist removed, dropping from three to two.
        screen.findViewById(R.id.btn_reload).performClick();
        confirm();
        await(() -> screen.playlistAdapter.getCount() == 2);
    }

    @Test
    public void refreshReloadsTheAccountAndThePlaylist() throws Exception {
        // The playlist is opened before Home is built, so Home starts with a current playlist.
        assertTrue(Stub.openPlaylist(0));
        HomeActivity home = home();
        // The new device_key and the emptied Realm are two marks that only a reload of both the
        // account and the playlist can undo.
        Stub.server.data().getAsJsonObject("account").addProperty("device_key", "777");
        RealmManager.getInstance().clear();
        home.findViewById(R.id.btn_refresh).performClick();
        confirm();
        // The reloaded toast marks the end; by then the stored app info holds the new key and
        // Realm holds the live categories again.
        awaitToast(context.getString(R.string.reloaded));
        assertEquals("777", preferences.getAppInfo().getDevice_key());
        assertEquals(3, RealmManager.getInstance().getCategories("live").size());
    }

    @Test
    public void accountShowsTheAccountAndThePlaylistExpiry() throws Exception {
        assertTrue(Stub.openPlaylist(0));
        home().findViewById(R.id.menu_account).performClick();
        Dialog account = ShadowDialog.getLatestDialog();
        // The account menu opens an AccountDialog, and the fields below are read from its decor
        // view.
        assertTrue(account instanceof AccountDialog);
        View view = account.getWindow().getDecorView();
        assertEquals("User Account", text(view, R.id.header_text));
        // The MAC row shows the same value the app keeps in preferences.
        assertEquals(preferences.getMacAddress(), text(view, R.id.mac));
        assertEquals("482913", text(view, R.id.txt_device));
        // The playlist's expiry and the account's expiry are separate fields with different values
        // in the stub data.
        assertEquals("2027-12-31", text(view, R.id.txt_playlist_expiry_date));
        assertEquals("2027-06-30", text(view, R.id.txt_expire));
    }

    @Test
    public void contactIsComingSoonUnpaidAndTheContactsPaid() throws Exception {
        assertTrue(Stub.openPlaylist(0));
        home().findViewById(R.id.menu_contact).performClick();
        // While the stub account is unpaid, the contact menu only shows a toast.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());

        Stub.server.setPaid(true);
        // The playlist is opened again after the account is marked paid, so a new Home is built on
        // the changed account.
        assertTrue(Stub.openPlaylist(0));
        HomeActivity home = home();
        home.findViewById(R.id.menu_contact).performClick();
        // The contact fragment is added through the fragment manager, so the looper must run
        // before its tag can be found.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment contact = home.getSupportFragmentManager().findFragmentByTag("fragment_contact_us");
        assertEquals("support@stub.example", text(contact.getView(), R.id.txt_email));
        assertEquals("+1 555 0100", text(contact.getView(), R.id.txt_whatsapp));
        // A second click closes it rather than showing another.
        home.findViewById(R.id.menu_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("fragment_contact_us"));
    }

    @Test
    public void accountWithNoPlaylistShowsAnEmptyPlaylistExpiry() {
        // No playlist is opened in this test, yet the dialog still opens and leaves the playlist
        // expiry empty.
        home().findViewById(R.id.menu_account).performClick();
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("User Account", text(view, R.id.header_text));
        assertEquals("", text(view, R.id.txt_playlist_expiry_date));
    }

    @Test
    public void aFailedOpenKeepsTheCurrentPlaylistAndHomeStillReloads() throws Exception {
        assertTrue(Stub.openPlaylist(0));
        PlayListActivity screen = playlists();
        // Opening row 1 fails against the stub and shows the check-your-URL toast.
        option(screen, 1, R.id.btn_open);
        awaitToast(context.getString(R.string.pls_check_your_url));
        // A failed open leaves both the stored current playlist and the selected row as they were.
        assertEquals("Home TV", preferences.getCurrentPlaylist().getName());
        assertEquals(0, screen.playlistAdapter.selectedIndex);
        // A new Home can still reload, which shows the failed open did not clear the current
        // playlist.
        home().findViewById(R.id.btn_refresh).performClick();
        confirm();
        awaitToast(context.getString(R.string.reloaded));
    }

    @Test
    public void ofTwoPlaylistsOnOneServerTheOpenedOneIsMarked() throws Exception {
        assertTrue(Stub.openPlaylist(0));
        PlayListActivity screen = playlists();
        // Rows 0 and 2 show the same URL, so the URL alone cannot tell them apart, and only row 0,
        // the opened one, is selected.
        assertEquals(text(row(screen, 0), R.id.txt_url), text(row(screen, 2), R.id.txt_url));
        assertEquals(0, screen.playlistAdapter.selectedIndex);
    }
}
