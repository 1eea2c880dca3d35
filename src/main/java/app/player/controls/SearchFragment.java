/*
 * A full-screen translucent search dialog over the player. The caller sets category, mode and
 * listener before the view exists. onCreateView copies them into the results adapter, puts
 * searchText back into the input and runs a text watcher once, so the adapter has results before
 * the list binds. Later edits reach the same watcher through the input.
 */
package app.player.controls;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SearchResultsAdapter;
import app.functions.TriConsumer;
import app.listeners.SearchTextWatcher;

import flix.pro.player.models.CategoryModel;

import tv.smarters.plus.R;

/**
 * The player's search overlay: the names in one category (mode 0 live, 1 movies, 2 series) that
 * hold the typed text. category, mode and listener are set by whoever shows it; a result click
 * hands (query, position, true) to listener.
 */
public class SearchFragment extends DialogFragment {
    public CategoryModel category;
    public int mode;
    public TriConsumer listener;

    /**
     * Starts empty, so the first query runs on an empty string; the text is written back into the
     * input each time the view is built.
     */
    public String searchText = "";
    public EditText searchInput;
    /**
     * Created once with the fragment and kept across view rebuilds; onCreateView overwrites its
     * context, category, mode and listener every time.
     */
    public final SearchResultsAdapter adapter = new SearchResultsAdapter();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No frame and a translucent fullscreen theme, so the dialog covers the whole screen while
        // the player stays visible beneath it.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search, container);
        adapter.context = requireContext();
        adapter.category = category;
        adapter.mode = mode;
        adapter.selectionListener = listener;

        searchInput = rootView.findViewById(R.id.search_input);
        searchInput.setText(searchText);
        // Kind 1 selects the search-fragment behaviour in the shared watcher class, which receives
        // this fragment.
        SearchTextWatcher watcher = new SearchTextWatcher(this, 1);
        // Runs the first query before the list reads the adapter.
        watcher.afterTextChanged(searchInput.getText());
        searchInput.addTextChangedListener(watcher);

        RecyclerView results = rootView.findViewById(R.id.search_results);
        results.setLayoutManager(new LinearLayoutManager(requireContext()));
        results.setAdapter(adapter);
        return rootView;
    }
}
