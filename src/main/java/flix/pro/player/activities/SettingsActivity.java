/*
 * Each setting is a key in AppPreferences' shared preferences, shown as a row built from
 * SettingItemModel. choices, checkedOf, valueOf and store follow one convention: a setting's value
 * is an index into its choices array, and store must write it in the form checkedOf reads back.
 * invoke handles row clicks as the adapter's TriConsumer. It opens a dialog that stores the picked
 * index and then either refreshes the row or, for language, rebuilds the screen. PIN changes go
 * through PinDialog, with this activity as the ConfirmListener that onConfirm and onCancel serve.
 */
package flix.pro.player.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityBase;

import flix.pro.player.apps.XtreamPlayerAPP;
import flix.pro.player.models.SettingItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapters.MixedListAdapter;
import app.adapters.SettingsAdapter;
import app.dialogs.ConfirmListener;
import app.dialogs.PinDialog;
import app.functions.TriConsumer;
import app.listeners.ClickHandler;
import app.preferences.AppPreferences;
import app.utils.LocaleUtil;

import tv.smarters.plus.R;

/**
 * The settings the other screens read: language, clock format, the player for catch-up streams,
 * the sort orders of the live, movie and series lists, scrolling of long titles and the parental
 * PIN. Clicking a row opens the list of its values with the current one checked; the PIN row asks
 * for the current PIN, then for the new one.
 */
public class SettingsActivity extends ActivityBase implements TriConsumer, ConfirmListener {
    /**
     * Index i holds the stored language code for the name at index i of LANGUAGE_NAMES.
     */
    public static final String[] LANGUAGES = {"en", "es"};
    public static final String[] LANGUAGE_NAMES = {"English", "Español"};
    /**
     * Each entry is both the stored value and the label shown in the list.
     */
    public static final String[] TIME_FORMATS = {"hh:mm a", "HH:mm"};

    public AppPreferences preferences;
    public List<SettingItemModel> items;
    public SettingsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        LocaleUtil.applyLocale(this);
        setupLayout();
        preferences = new AppPreferences(this);

        ((TextView) findViewById(R.id.txt_title)).setText(words.getSettings());
        findViewById(R.id.btn_back).setOnClickListener(new ClickHandler(this, 4));

        items = new ArrayList<>();
        items.add(new SettingItemModel("language", words.getLanguage(), null));
        items.add(new SettingItemModel("time_format", words.getTime_format(), null));
        items.add(new SettingItemModel("external_player", words.getExternal_player(), null));
        items.add(new SettingItemModel("live_sort_direction", words.getLive_tv() + ": " + words.getSort(), null));
        items.add(new SettingItemModel("movie_sort_direction", words.getMovies() + ": " + words.getSort(), null));
        items.add(new SettingItemModel("series_sort_direction", words.getSeries() + ": " + words.getSort(), null));
        items.add(new SettingItemModel("marquee", words.getMarquee(), null));
        items.add(new SettingItemModel("pin_code", words.getParental_pin(), null));
        for (SettingItemModel item : items) {
            // Each row's value is computed once here and recomputed only when that setting changes
            // through invoke.
            item.setValue(valueOf(item.getKey()));
        }
        adapter = new SettingsAdapter(items, this);
        RecyclerView list = findViewById(R.id.list_settings);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * The values a setting can take, in the order of its stored index.
     */
    public String[] choices(String key) {
        switch (key) {
            case "language":
                return LANGUAGE_NAMES;
            case "time_format":
                return TIME_FORMATS;
            case "external_player":
                return new String[]{getString(R.string.player_builtin), getString(R.string.player_external)};
            case "marquee":
                return new String[]{getString(R.string.on), getString(R.string.off)};
            default:
                // The default case covers the three sort-direction keys: index 0 is A–Z and index
                // 1 is Z–A. pin_code never reaches this method through valueOf.
                return new String[]{getString(R.string.sort_az), getString(R.string.sort_za)};
        }
    }

    /**
     * The index in choices of a setting's stored value.
     */
    public int checkedOf(String key) {
        switch (key) {
            case "language":
                // indexOf gives the stored code's position; for example, "es" gives 1, the index
                // of "Español".
                return Arrays.asList(LANGUAGES).indexOf(LocaleUtil.getLanguage(this));
            case "time_format":
                return Arrays.asList(TIME_FORMATS).indexOf(preferences.getTimeFormat());
            case "external_player":
                // Any nonzero stored player counts as index 1.
                return preferences.sharedPreferences.getInt("external_player", 0) == 0 ? 0 : 1;
            case "marquee":
                // Index 0 is On, so enabled gives 0. store writes marquee true only for index 0,
                // which keeps the two in step.
                return LocaleUtil.isMarqueeEnabled(this) ? 0 : 1;
            default:
                // For the sort keys, false (the default) is index 0, A–Z, and true is index 1,
                // Z–A.
                return preferences.sharedPreferences.getBoolean(key, false) ? 1 : 0;
        }
    }

    /**
     * The shown value of a setting; the PIN is not shown.
     */
    public String valueOf(String key) {
        return key.equals("pin_code") ? "****" : choices(key)[checkedOf(key)];
    }

    /**
     * Stores the value at index of a setting's choices where the code that uses it reads it.
     */
    public void store(String key, int index) {
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        switch (key) {
            case "language":
                editor.putString("language", LANGUAGES[index]);
                break;
            case "time_format":
                editor.putString("time_format", TIME_FORMATS[index]);
                // Updating the app-wide field means code reading XtreamPlayerAPP.timeFormat sees
                // the new format without rereading preferences.
                XtreamPlayerAPP.timeFormat = TIME_FORMATS[index];
                break;
            case "external_player":
                // The index is stored as it is, so choosing external stores 1. MovieInfoActivity
                // and SeasonActivity treat that nonzero value as external and pass it to
                // ExternalPlayer.
                editor.putInt("external_player", index);
                break;
            case "marquee":
                editor.putBoolean("marquee", index == 0);
                break;
            default:
                editor.putBoolean(key, index == 1);
        }
        // commit writes synchronously, so the new language is saved before recreate rebuilds the
        // screen and reads it.
        editor.commit();
    }

    /**
     * A click (isClick true) on a row opens the list of its values, or the PIN entry; focus changes
     * do nothing. Choosing a value checks it, stores it and closes the list.
     */
    @Override
    public Object invoke(Object item, Object position, Serializable isClick) {
        if (!(Boolean) isClick) {
            return null;
        }
        SettingItemModel setting = (SettingItemModel) item;
        if (setting.getKey().equals("pin_code")) {
            new PinDialog(this, this).show();
            return null;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dlg_content);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(setting.getTitle());
        MixedListAdapter choiceAdapter = new MixedListAdapter(this, Arrays.asList(choices(setting.getKey())),
                checkedOf(setting.getKey()), null);
        choiceAdapter.listener = (choice, index, click) -> {
            if ((Boolean) click) {
                choiceAdapter.setSingleSelection((Integer) index);
                store(setting.getKey(), (Integer) index);
                dialog.dismiss();
                if (setting.getKey().equals("language")) {
                    // Every label is in the old language: the screen is built again.
                    recreate();
                } else {
                    setting.setValue(valueOf(setting.getKey()));
                    // position is this row's index in items, so only that row is redrawn with its
                    // new value.
                    adapter.notifyItemChanged((Integer) position);
                }
            }
            return null;
        };
        ((RecyclerView) dialog.findViewById(R.id.category_list)).setAdapter(choiceAdapter);
        dialog.show();
        return null;
    }

    /**
     * The current PIN was right: asks for the new one and stores it.
     */
    @Override
    public void onConfirm() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dlg_pin);
        EditText input = dialog.findViewById(R.id.pin_input);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // Spaces around the new PIN are trimmed before it is stored under pin_code.
            preferences.sharedPreferences.edit().putString("pin_code", input.getText().toString().trim()).apply();
            dialog.dismiss();
        });
        // Cancel closes the dialog without storing anything, so the old PIN stays.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * If the current-PIN check is cancelled, every setting stays as it was.
     */
    @Override
    public void onCancel() {
    }
}
