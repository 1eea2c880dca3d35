/*
 * Shows the two sort directions as radio buttons and checks the one stored for type. On a change
 * it writes the new direction to SharedPreferences and closes. A stored true means Z to A; a
 * missing key reads as false, so A to Z is the default.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.preferences.AppPreferences;

import tv.smarters.plus.R;

/**
 * Chooses the sort direction of a list: type 0 the live channels, 1 the movies, 2 the series. The
 * choice is stored where the sort buttons and LocaleUtil's sort getters keep it.
 */
public class SortDialog extends Dialog {
    /**
     * Indexed by type, so type must be 0, 1 or 2; any other value makes KEYS[type] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {"live_sort_direction", "movie_sort_direction", "series_sort_direction"};

    public final int type;
    public final AppPreferences prefs;

    public SortDialog(Context context, int type) {
        super(context);
        this.type = type;
        this.prefs = new AppPreferences(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_sort);
        ((TextView) findViewById(R.id.txt_title)).setText(prefs.getWordModels().getSort());
        boolean descending = prefs.sharedPreferences.getBoolean(KEYS[type], false);
        ((RadioButton) findViewById(descending ? R.id.sort_za : R.id.sort_az)).setChecked(true);
        ((RadioGroup) findViewById(R.id.sort_options)).setOnCheckedChangeListener((group, checkedId) -> {
            // The stored value is simply whether Z to A was picked; any other checked id stores
            // false.
            prefs.sharedPreferences.edit().putBoolean(KEYS[type], checkedId == R.id.sort_za).apply();
            dismiss();
        });
    }
}
