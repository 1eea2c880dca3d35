package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import flix.pro.player.activities.MovieInfoActivity;
import flix.pro.player.models.CategoryModel;

import java.util.List;

import app.adapters.CategoryAdapter;
import app.adapters.VodRealmAdapter;
import app.database.RealmManager;
import app.listeners.ClickHandler;
import app.preferences.AppPreferences;
import app.text.SimpleTextWatcher;
import app.utils.LocaleUtil;
import tv.smarters.plus.R;

/**
 * Movies: the movie categories on the left and a poster grid of the selected category on the
 * right, filtered by the search box and ordered by the movie sort setting.
 */
public class MovieFragment extends ContentFragment {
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
    public int categoryPosition;
    public int selectedCategory;
    public int gridPosition;
    public String query = "";

    public final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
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
        sortButton.setSelected(prefs.sharedPreferences.getBoolean("movie_sort_direction", false));
        sortButton.setOnClickListener(new ClickHandler(this, 8));
        query = searchInput.getText().toString();
        loadCategories();
        searchInput.addTextChangedListener(searchWatcher);
        return view;
    }

    @Override
    public void onDestroyView() {
        searchInput.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    /**
     * Reads the movie categories again (hidden ones are left out) and shows the first one.
     */
    public final void loadCategories() {
        categories = RealmManager.getInstance().getCategories("movie");
        categoryAdapter = new CategoryAdapter(categories, (item, position, click) -> {
            selectCategory((Integer) position);
            return null;
        });
        categoryList.setAdapter(categoryAdapter);
        selectCategory(0);
    }

    public final void selectCategory(int position) {
        selectedCategory = position;
        categoryAdapter.selectedPosition = position;
        categoryName.setText(categories.isEmpty() ? "" : ((CategoryModel) categories.get(position)).getName());
        refreshList();
    }

    /**
     * Queries the grid again with the selected category, the search text and the sort setting.
     */
    public final void refreshList() {
        gridPosition = 0;
        gridAdapter = new VodRealmAdapter(RealmManager.getInstance().searchMovies(activity, getCategoryId(), query,
                LocaleUtil.getMovieSort(activity)), 0);
        gridAdapter.context = activity;
        gridAdapter.selectedPosition = -1;
        gridAdapter.listener = (item, position, click) -> {
            gridPosition = (Integer) position;
            if ((Boolean) click) {
                Intent intent = new Intent(activity, MovieInfoActivity.class);
                intent.putExtra("key", query);
                intent.putExtra("position", (Integer) position);
                intent.putExtra("category_id", getCategoryId());
                activity.startActivity(intent);
            }
            return null;
        };
        contentGrid.setAdapter(gridAdapter);
    }

    public final String getCategoryId() {
        return categories.isEmpty() ? null : ((CategoryModel) categories.get(selectedCategory)).getId();
    }
}
