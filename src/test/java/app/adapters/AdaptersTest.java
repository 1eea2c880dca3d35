package app.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.database.RealmManager;
import app.functions.TriConsumer;

import com.google.gson.Gson;

import e1.y0_2;

import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.MovieModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<List<Object>> events = new ArrayList<>();
    private final TriConsumer listener = (item, position, click) -> events.add(Arrays.asList(item, position, click));

    private y0_2 bind(e1.c0 adapter, int position) {
        y0_2 holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static MovieModel movie(String name, String rating, long time) {
        MovieModel movie = new MovieModel();
        movie.realmSet$name(name);
        movie.realmSet$rating(rating);
        movie.realmSet$time(time);
        return movie;
    }

    @Test
    public void movieGridShowsStoredMoviesAndReportsClickAndFocus() {
        RealmManager manager = RealmManager.getInstance();
        manager.clear();
        manager.getRealm().insert(Arrays.asList(movie("Alpha", "7", 90L), movie("Beta", "", 0L)));
        VodRealmAdapter adapter = new VodRealmAdapter(manager.searchMovies(context, null, "", 0), 0);
        adapter.context = context;
        adapter.listener = listener;
        assertEquals(2, adapter.getItemCount());

        SeriesViewHolder first = (SeriesViewHolder) bind(adapter, 0);
        SeriesViewHolder second = (SeriesViewHolder) bind(adapter, 1);
        assertEquals("Alpha", first.titleView.getText().toString());
        assertEquals("3.5", first.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, first.progressBar.getVisibility());
        assertEquals(View.GONE, second.progressBar.getVisibility());

        first.a.performClick();
        first.a.getOnFocusChangeListener().onFocusChange(first.a, true);
        assertEquals(1.06f, first.a.getScaleX(), 0f);
        Object alpha = adapter.k(0);
        assertEquals(Arrays.asList(Arrays.asList(alpha, 0, true), Arrays.asList(alpha, 0, false)), events);
    }

    @Test
    public void stringListChecksItsPositionAndMovesSelectionOnClick() {
        MixedListAdapter adapter = new MixedListAdapter(context, Arrays.asList("English", "French"), 1, listener);
        SubtitleViewHolder first = (SubtitleViewHolder) bind(adapter, 0);
        SubtitleViewHolder second = (SubtitleViewHolder) bind(adapter, 1);
        assertFalse(first.checkBox.isChecked());
        assertTrue(second.checkBox.isChecked());
        assertTrue(first.a.isSelected());

        second.a.performClick();
        assertEquals(1, adapter.selectedPosition);
        assertEquals(Arrays.asList(Arrays.asList("French", 1, true)), events);
    }

    @Test
    public void programRowShowsCatchUpIconOnlyForArchivedProgramsWhenEnabled() {
        CastAndEpgAdapter adapter = new CastAndEpgAdapter(1);
        Gson gson = new Gson();
        adapter.items = Arrays.asList(gson.fromJson("{\"has_archive\":1,\"now_playing\":1}", CatchUpEpg.class),
                gson.fromJson("{\"has_archive\":0,\"now_playing\":0}", CatchUpEpg.class));
        adapter.archiveEnabled = Boolean.TRUE;
        ProgramViewHolder archived = (ProgramViewHolder) bind(adapter, 0);
        ProgramViewHolder plain = (ProgramViewHolder) bind(adapter, 1);
        assertArrayEquals(new int[] {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE},
                new int[] {archived.catchUpIcon.getVisibility(), archived.liveView.getVisibility(),
                        plain.catchUpIcon.getVisibility(), plain.liveView.getVisibility()});

        adapter.archiveEnabled = Boolean.FALSE;
        adapter.onBindViewHolder(archived, 0);
        assertEquals(View.GONE, archived.catchUpIcon.getVisibility());
    }
}
