package flix.pro.player.activities;

import android.app.Dialog;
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

import app.adapters.SettingsAdapter;
import app.dialogs.ConfirmListener;
import app.dialogs.PinDialog;
import app.functions.TriConsumer;
import app.listeners.ClickHandler;
import app.preferences.AppPreferences;
import app.utils.LocaleUtil;

import tv.smarters.plus.R;

/**
 * The settings the other screens read: language, clock format, the player for catch-up streams
 * scrolling of long titles and the parental PIN. Clicking a row moves it to its next value; the PIN
 * row asks for the current PIN, then for the new one.
 */
public class SettingsActivity extends ActivityBase implements TriConsumer, ConfirmListener {
    public static final int DEFAULT_FLAG = 0;
    public static final String[] LANGUAGES = {"en", "es"};
    public static final String[] LANGUAGE_NAMES = {"English", "Español"};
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
        items.add(new SettingItemModel("marquee", words.getMarquee(), null));
        items.add(new SettingItemModel("pin_code", words.getParental_pin(), null));
        for (SettingItemModel item : items) {
            item.setValue(valueOf(item.getKey()));
        }
        adapter = new SettingsAdapter(items, this);
        RecyclerView list = findViewById(R.id.list_settings);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * The shown value of a setting.
     */
    public String valueOf(String key) {
        switch (key) {
            case "language":
                return LANGUAGE_NAMES[Arrays.asList(LANGUAGES).indexOf(LocaleUtil.getLanguage(this))];
            case "time_format":
                return preferences.getTimeFormat();
            case "external_player":
                return getString(preferences.sharedPreferences.getInt("external_player", 0) == 0
                        ? R.string.player_builtin : R.string.player_external);
            case "marquee":
                return getString(LocaleUtil.isMarqueeEnabled(this) ? R.string.on : R.string.off);
            default:
                return "****";
        }
    }

    /**
     * A click (isClick true) moves the row's setting to its next value; focus changes do nothing.
     */
    @Override
    public Object invoke(Object item, Object position, Serializable isClick) {
        if (!(Boolean) isClick) {
            return null;
        }
        SettingItemModel setting = (SettingItemModel) item;
        switch (setting.getKey()) {
            case "language": {
                int next = (Arrays.asList(LANGUAGES).indexOf(LocaleUtil.getLanguage(this)) + 1) % LANGUAGES.length;
                preferences.sharedPreferences.edit().putString("language", LANGUAGES[next]).commit();
                // Every label is in the old language: the screen is built again.
                recreate();
                return null;
            }
            case "time_format": {
                String format = preferences.getTimeFormat().equals(TIME_FORMATS[0]) ? TIME_FORMATS[1] : TIME_FORMATS[0];
                preferences.sharedPreferences.edit().putString("time_format", format).apply();
                XtreamPlayerAPP.timeFormat = format;
                break;
            }
            case "external_player":
                preferences.sharedPreferences.edit()
                        .putInt("external_player", 1 - preferences.sharedPreferences.getInt("external_player", 0)).apply();
                break;
            case "marquee":
                preferences.sharedPreferences.edit().putBoolean("marquee", !LocaleUtil.isMarqueeEnabled(this)).apply();
                break;
            default:
                new PinDialog(this, this).show();
                return null;
        }
        setting.setValue(valueOf(setting.getKey()));
        adapter.d((Integer) position);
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
            preferences.sharedPreferences.edit().putString("pin_code", input.getText().toString().trim()).apply();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onCancel() {
    }
}
