/*
 * Home screen. onCreate reads the app info, the current playlist, the language and the clock
 * format, binds each tile and button to a HomeClickListener with its own integer, and fills the
 * labels. onResume compares the stored language and time format with the current values and
 * reapplies the locale and labels, or the clock format, only when one has changed. openContents
 * starts ContentsActivity for a chosen menu and posts returnRunnable two seconds later. onResume
 * and onDestroy cancel that callback. Back key presses go to handleBack.
 */
package flix.pro.player.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import core.HomeBaseActivity;

import flix.pro.player.apps.XtreamPlayerAPP;
import flix.pro.player.components.Menu;
import flix.pro.player.models.AppInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.listeners.DelayedAction;
import app.listeners.HomeClickListener;

import tv.smarters.plus.R;

import app.utils.LocaleUtil;

/**
 * Main home screen showing available content categories and playlist info.
 * Displays clock, version, and navigation menus for live, movies, series, etc.
 */
public class HomeActivity extends HomeBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created while the activity is built on the main thread, so posted actions run there.
     */
    public final Handler handler = new Handler();
    /**
     * Posted by openContents and removed in onResume and onDestroy, so it runs only if neither
     * happens within two seconds.
     */
    public final DelayedAction returnRunnable = new DelayedAction(this, 0);

    public Menu liveMenu;
    public Menu movieMenu;
    public Menu seriesMenu;
    public Menu favoritesMenu;
    public Menu catchUpMenu;
    public Menu playlistMenu;
    public Menu accountMenu;
    public Menu settingsMenu;
    public Menu searchMenu;
    public Menu contactMenu;

    public AppInfoModel appInfo;
    /**
     * Snapshot compared in onResume to detect a language change made elsewhere.
     */
    public String currentLanguage;
    /**
     * Snapshot of the app-wide time format, compared in onResume to detect a change.
     */
    public String timeFormat;
    public TextClock clock;
    public View coverView;
    public TextView currentDateText;
    public SimpleDateFormat dateFormat;
    public TextView playlistNameText;
    public TextView expireLabelText;
    public TextView expireText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        LocaleUtil.applyLocale(this);

        appInfo = dataManager.getAppInfo();
        currentLanguage = LocaleUtil.getLanguage(this);
        timeFormat = XtreamPlayerAPP.timeFormat;
        // Built once with the default locale at creation; refreshLabels reuses this instance.
        dateFormat = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());

        setupHome();

        liveMenu = findViewById(R.id.menu_live);
        // Each view gets its own HomeClickListener integer, which the listener uses to tell the
        // actions apart.
        liveMenu.setOnClickListener(new HomeClickListener(this, 4));

        clock = findViewById(R.id.text_clock);
        coverView = findViewById(R.id.cover_view);
        // The cover starts hidden and is hidden again in every onResume.
        coverView.setVisibility(View.GONE);

        // Needs both clock and timeFormat, so it runs after both are set.
        updateClockFormat();

        movieMenu = findViewById(R.id.menu_movie);
        movieMenu.setName(words.getMovies());
        movieMenu.setOnClickListener(new HomeClickListener(this, 8));

        seriesMenu = findViewById(R.id.menu_series);
        seriesMenu.setOnClickListener(new HomeClickListener(this, 9));

        favoritesMenu = findViewById(R.id.menu_favorites);
        favoritesMenu.setOnClickListener(new HomeClickListener(this, 10));

        searchMenu = findViewById(R.id.menu_search);
        searchMenu.setOnClickListener(new HomeClickListener(this, 11));

        catchUpMenu = findViewById(R.id.menu_catch_up);
        catchUpMenu.setOnClickListener(new HomeClickListener(this, 12));

        playlistMenu = findViewById(R.id.menu_playlist);
        playlistMenu.setOnClickListener(new HomeClickListener(this, 0));

        accountMenu = findViewById(R.id.menu_account);
        accountMenu.setOnClickListener(new HomeClickListener(this, 1));

        settingsMenu = findViewById(R.id.menu_settings);
        settingsMenu.setOnClickListener(new HomeClickListener(this, 2));

        contactMenu = findViewById(R.id.menu_contact);
        contactMenu.setOnClickListener(new HomeClickListener(this, 3));

        findViewById(R.id.btn_update).setOnClickListener(new HomeClickListener(this, 5));
        findViewById(R.id.btn_refresh).setOnClickListener(new HomeClickListener(this, 6));
        findViewById(R.id.btn_turn_off).setOnClickListener(new HomeClickListener(this, 7));

        currentDateText = findViewById(R.id.txt_current_date);
        playlistNameText = findViewById(R.id.str_playlist_name);

        AppInfoModel.UrlModel playlist = dataManager.getCurrentPlaylist();
        expireText = findViewById(R.id.txt_expire);
        TextView playlistNameLabel = findViewById(R.id.txt_playlist_name);
        playlistNameLabel.setText(playlist.getName());
        // The expiry text is looked up by the playlist's URL, not its name.
        String expire = dataManager.getPlaylistExpireDate(playlist.getUrl());
        expireText.setText(expire);

        expireLabelText = findViewById(R.id.str_expire);
        ((TextView) findViewById(R.id.txt_version_name)).setText("V 1.1.5");

        // Runs last because it writes to every menu and text view found above.
        refreshLabels();
    }

    @Override
    public final void onDestroy() {
        // Drops a pending returnRunnable so it cannot run after the activity is destroyed.
        handler.removeCallbacks(returnRunnable);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        handler.removeCallbacks(returnRunnable);
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }

        String newLang = LocaleUtil.getLanguage(this);
        // On a language change it sets the default locale and the resource configuration, rereads
        // the stored language, then reloads words so refreshLabels shows the new strings.
        if (!currentLanguage.equals(newLang)) {
            Locale locale = new Locale(newLang);
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            currentLanguage = LocaleUtil.getLanguage(this);

            words = dataManager.getWordModels();
            refreshLabels();
        }

        // When only the time format has changed, the clock is updated without touching the labels.
        if (!timeFormat.equals(XtreamPlayerAPP.timeFormat)) {
            timeFormat = XtreamPlayerAPP.timeFormat;
            updateClockFormat();
        }
    }

    @Override
    public final void showReloadToast(boolean success) {
        if (success) {
            Toast.makeText(this, R.string.reloaded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.pls_check_your_url, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openContents(int selectedMenu) {
        Intent intent = new Intent(this, ContentsActivity.class);
        intent.putExtra("selected_menu", selectedMenu);
        startActivity(intent);
        DelayedAction returnAction = this.returnRunnable;
        // Posted after startActivity, and cancelled if this activity resumes or is destroyed
        // first.
        handler.postDelayed(returnAction, 2000L);
    }

    public final void updateClockFormat() {
        // 12-hour mode is used only for exactly "hh:mm a". Any other string, such as "HH:mm", is
        // set as the 24-hour format, and the unused TextClock format is cleared with null.
        boolean is12HrFormat = timeFormat.equals("hh:mm a");
        clock.setFormat12Hour(is12HrFormat ? timeFormat : null);
        clock.setFormat24Hour(!is12HrFormat ? timeFormat : null);
        // refreshTime is only available from API level 30, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 30) {
            clock.refreshTime();
        }
    }

    public final void refreshLabels() {
        liveMenu.setName(words.getLive_tv());

        movieMenu.setName(words.getMovies());
        seriesMenu.setName(words.getSeries());
        favoritesMenu.setName(words.getFavorites());
        searchMenu.setName(words.getSearch());
        catchUpMenu.setName(words.getCatch_up());
        playlistMenu.setName(words.getPlaylists());
        accountMenu.setName(words.getUser_account());
        settingsMenu.setName(words.getSettings());

        // Paid apps label this tile as contact; others show FAQ.
        contactMenu.setName(appInfo.getIsPaid() ? words.getContact_us() : words.getFAQ());

        expireLabelText.setText(words.getCurrent_expired());
        // The date is written only here, so it changes on create or after a language change, not
        // at midnight.
        currentDateText.setText(dateFormat.format(new Date()));
        playlistNameText.setText(words.getCurrent_playlist());
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back key-down is consumed after handleBack. Every other key and action goes to the
        // default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                handleBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
