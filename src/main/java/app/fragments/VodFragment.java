/*
 * Shared screen logic for movies and series. onCreateView wires the views and calls
 * loadCategories, which builds the category list and selects the first entry. selectCategory
 * updates the header and calls refreshList, which builds a fresh grid adapter over the subclass's
 * search() result. The search watcher also calls refreshList on every text change, and
 * getCategoryId supplies the selected category to search(). Subclasses only choose the query and
 * what a click opens.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import io.realm.OrderedRealmCollection;

import flix.pro.player.models.CategoryModel;

import java.util.List;

import app.adapters.CategoryAdapter;
import app.adapters.VodRealmAdapter;
import app.database.RealmManager;
import app.listeners.ClickHandler;
import app.preferences.AppPreferences;
import app.text.SimpleTextWatcher;
import tv.smarters.plus.R;

/**
 * Movies or series: the categories of that type on the left and a poster grid of the selected
 * category on the right, filtered by the search box and ordered by the type's sort setting.
 */
public abstract class VodFragment extends ContentFragment {
    /** "movie" or "series": the category type, the sort key's prefix and VodRealmAdapter's view type. */
    public final String type;
    /** The ClickHandler kind of the sort button. */
    public final int sortKind;
    /**
     * Grid width, applied to contentGrid in onCreateView, so a change has effect only before the
     * view is created.
     */
    public int columnCount = 5;
    public Activity activity;
    public AppPreferences prefs;
    public List categories;
    public CategoryAdapter categoryAdapter;
    public VodRealmAdapter gridAdapter;
    public VerticalGridView categoryList;
    public VerticalGridView contentGrid;
    public View categoryHeader;
    public View gridHeader;
    public TextView categoryName;
    public View sortButton;
    /**
     * categoryPosition follows focus in the category list, while selectedCategory is the category
     * clicked and shown; the two can differ.
     */
    public int categoryPosition;
    public int selectedCategory;
    /**
     * Last focused or clicked grid position; it is reset to 0 whenever the grid is rebuilt.
     */
    public int gridPosition;
    /**
     * Starts empty and is then read from searchInput, so search() never gets null text.
     */
    public String query = "";

    protected VodFragment(String type, int sortKind) {
        this.type = type;
        this.sortKind = sortKind;
    }

    /** The grid's items: the selected category's, matching the search text, in the sort setting's order. */
    protected abstract OrderedRealmCollection search();

    /** Opens the clicked item at this grid position. */
    protected abstract void open(Object item, int position);

    public final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit rebuilds the grid with the new text and the current category.
            query = editable.toString();
            refreshList();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        prefs = new AppPreferences(activity);
        View view = inflater.inflate(R.layout.fragment_vod, container, false);
        categoryHeader = view.findViewById(R.id.category_header);
        categoryList = view.findViewById(R.id.category_list);
        gridHeader = view.findViewById(R.id.grid_header);
        categoryName = view.findViewById(R.id.txt_category_name);
        sortButton = view.findViewById(R.id.btn_sort);
        contentGrid = view.findViewById(R.id.content_grid);
        contentGrid.setNumColumns(columnCount);
        categoryList.setOnChildSelectedListener((parent, child, position, id) -> categoryPosition = position);
        // The key is the type plus _sort_direction, for example movie_sort_direction; when the key
        // is absent the button is not selected.
        sortButton.setSelected(prefs.sharedPreferences.getBoolean(type + "_sort_direction", false));
        sortButton.setOnClickListener(new ClickHandler(this, sortKind));
        // Read before loadCategories so that the first grid already uses text left in the search
        // box; the watcher is added only afterwards.
        query = searchInput.getText().toString();
        loadCategories();
        searchInput.addTextChangedListener(searchWatcher);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Without this removal, each recreated view would add another watcher, and the old ones
        // would keep refreshing this fragment.
        searchInput.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    /**
     * Reads the categories again (hidden ones are left out) and shows the first one.
     */
    public final void loadCategories() {
        categories = RealmManager.getInstance().getCategories(type);
        // A new adapter is built on each reload; a click on a category passes its position as an
        // Integer.
        categoryAdapter = new CategoryAdapter(categories, (item, position, click) -> {
            selectCategory((Integer) position);
            return null;
        });
        categoryList.setAdapter(categoryAdapter);
        // A reload always returns to the first category, even when the list is empty.
        selectCategory(0);
    }

    public final void selectCategory(int position) {
        selectedCategory = position;
        categoryAdapter.selectPosition(position, false);
        // With no categories the name is blank and getCategoryId gives null, so search() runs with
        // a null category.
        categoryName.setText(categories.isEmpty() ? "" : ((CategoryModel) categories.get(position)).getName());
        refreshList();
    }

    /**
     * Queries the grid again with the selected category, the search text and the sort setting.
     */
    public final void refreshList() {
        gridPosition = 0;
        // A new adapter per query puts the grid back at its start; view type 0 is the movie layout
        // and every other type is 1.
        gridAdapter = new VodRealmAdapter(search(), type.equals("movie") ? 0 : 1);
        gridAdapter.context = activity;
        gridAdapter.selectedPosition = -1;
        gridAdapter.listener = (item, position, click) -> {
            // A focus change only records the position; open runs only when click is TRUE.
            gridPosition = (Integer) position;
            if ((Boolean) click) open(item, (Integer) position);
            return null;
        };
        contentGrid.setAdapter(gridAdapter);
    }

    public final String getCategoryId() {
        // Uses selectedCategory, the clicked category, not the focused categoryPosition.
        return categories.isEmpty() ? null : ((CategoryModel) categories.get(selectedCategory)).getId();
    }
}
