/*
 * Builds the hide-categories list from Realm. Every CategoryModel is read, kept only if its type
 * string matches the name derived from type, and handed to a MixedListAdapter in mode 1 with the
 * stored words. The adapter's row callback flips the hidden flag in a transaction, redraws that
 * row and forwards the same item, position and click to listener. The opener must set listener
 * before the first click.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import flix.pro.player.models.CategoryModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MixedListAdapter;
import app.database.RealmManager;
import app.functions.TriConsumer;
import app.preferences.AppPreferences;
import tv.smarters.plus.R;

/**
 * Lists every category of one content type (1 movies, 2 series, otherwise live) with a check box
 * that marks it hidden. A click toggles the category's hidden flag and tells listener, so the
 * screen behind can reload its categories.
 */
public class ContentDialog extends Dialog {
    public final int type;
    public TriConsumer listener;

    public ContentDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_content);
        // Any type other than 1 or 2, such as 0 or 4, falls back to the live categories.
        String typeName = type == 1 ? "movie" : type == 2 ? "series" : "live";
        List<CategoryModel> categories = new ArrayList<>();
        // All categories are loaded and filtered in memory by exact string match. A category whose
        // type is null is skipped, because equals is called on typeName.
        for (CategoryModel categoryModel : RealmManager.getInstance().getRealm().findAll(CategoryModel.class)) {
            if (typeName.equals(categoryModel.getType())) {
                categories.add(categoryModel);
            }
        }
        AppPreferences prefs = new AppPreferences(getContext());
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.hide_categories);
        MixedListAdapter adapter = new MixedListAdapter(1);
        adapter.context = getContext();
        adapter.items = categories;
        adapter.data = prefs.getWordModels();
        // Rows report focus changes too (FALSE); only a click (TRUE) toggles.
        adapter.listener = (item, position, click) -> {
            if ((Boolean) click) {
                CategoryModel categoryModel = (CategoryModel) item;
                Realm realm = RealmManager.getInstance().getRealm();
                // Realm accepts the change only inside a write transaction. The row is redrawn
                // after the commit so that it shows the new flag.
                realm.beginTransaction();
                categoryModel.setHidden(!categoryModel.isHidden());
                realm.commitTransaction();
                adapter.notifyItemChanged((Integer) position);
                listener.invoke(item, position, click);
            }
            return null;
        };
        ((VerticalGridView) findViewById(R.id.category_list)).setAdapter(adapter);
    }
}
