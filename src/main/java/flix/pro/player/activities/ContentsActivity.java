/*
 * Hosts one content screen at a time (live channel list, movie grid or series grid) and routes
 * remote-control keys to it. selectMenu builds a new fragment, hands it the shared search field
 * and navigator, and swaps it in through showFragment. selectedMenu records the chosen menu view
 * id, and dispatchKeyEvent reads it to pick which fragment's views and positions to inspect, so
 * the matching fragment field must already be set by selectMenu. onCreate wires the menu buttons
 * to onClick, creates the navigator, then selects the menu from the "selected_menu" intent extra.
 */
package flix.pro.player.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapters.VodRealmAdapter;

import base.ActivityBase;

import app.dialogs.ContentDialog;

import app.fragments.ChannelListFragment;
import app.fragments.ContentFragment;
import app.live.LiveTvController;
import app.fragments.MovieDialogListener;
import app.fragments.MovieFragment;
import app.fragments.SeriesDialogListener;
import app.fragments.SeriesFragment;

import app.listeners.ClickHandler;
import app.listeners.FragmentNavigator;

import app.playback.PlaybackController;

import tv.smarters.plus.R;

import app.utils.LocaleUtil;

/**
 * Host activity for browsing live TV, movies, and series content.
 * Manages menu selection and fragment navigation between content types.
 */
public class ContentsActivity extends ActivityBase implements View.OnClickListener {
    /**
     * Starting value of selectedMenu, so the first selectMenu call with any id other than 0 goes
     * ahead.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Created once in onCreate and given to every fragment selectMenu creates, so all of them move
     * focus through the same object.
     */
    public FragmentNavigator navigator;

    public EditText searchInput;
    public ImageView backButton;
    public TextView titleText;

    public ImageView liveMenuButton;
    public ImageView settingsMenuButton;
    public ChannelListFragment liveFragment;
    public SeriesFragment seriesFragment;
    public MovieFragment movieFragment;
    /**
     * View id of the current menu, compared in dispatchKeyEvent and selectMenu; any value that is
     * not live or movie is treated as series by the key routing.
     */
    public int selectedMenu = DEFAULT_FLAG;

    /**
     * Only ACTION_DOWN events are routed. Setting handled to true keeps a key away from super, so
     * the default focus search and back handling do not run. Keys left unhandled, and every
     * ACTION_UP, go to super.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Left on the back button is consumed in every menu, so focus cannot move further left
            // from it.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && backButton.hasFocus()) {
                return true;
            }
            // The branch follows selectedMenu. Anything other than live or movie falls to the
            // series branch and reads seriesFragment.
            if (selectedMenu == R.id.menu_live) {
                ChannelListFragment fragment = liveFragment;
                // In full screen, handled starts true, so keys with no case of their own are
                // swallowed rather than moving focus behind the video.
                if (fragment.fullScreen) {
                    // Full screen playback: every key except volume is consumed here
                    handled = true;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            // Leaving full screen puts focus back on the channel list, so the next
                            // D-pad press has a visible target.
                            fragment.setFullScreen(false);
                            fragment.channelList.requestFocus();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            LiveTvController controller = fragment.liveTvController;
                            if (controller != null) {
                                PlaybackController player = controller.player;
                                if (player != null) {
                                    // Play/pause toggles by inverting playWhenReady. Both the
                                    // controller and its player may be null, and then nothing
                                    // happens.
                                    boolean playWhenReady = player.getPlayWhenReady();
                                    fragment.liveTvController.player.setPlayWhenReady(!playWhenReady);
                                }
                            }
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                        case KeyEvent.KEYCODE_CHANNEL_UP:
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Next, channel up and D-pad up step forward; previous, channel down
                            // and D-pad down step back.
                            fragment.nextChannel();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        case KeyEvent.KEYCODE_CHANNEL_DOWN:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            fragment.previousChannel();
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            fragment.showChannelInfo();
                            break;
                        case KeyEvent.KEYCODE_VOLUME_UP:
                        case KeyEvent.KEYCODE_VOLUME_DOWN:
                            // Volume keys reset handled so they reach super and the system can
                            // change the volume during playback.
                            handled = false;
                            break;
                        default:
                            break;
                    }
                } else {
                    // Outside full screen, handled is set only in the focus-moving cases. Back,
                    // red and blue run their action and still pass on to super.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Back stops live playback, then still falls through to the default
                            // back behaviour.
                            LiveTvController controller = fragment.liveTvController;
                            if (controller != null) {
                                controller.stopPlayback();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // D-pad up escapes from the top edge of each region. From the first
                            // category it goes to the category header, and from the first channel
                            // to the activity's search field. From the header it goes to the menu,
                            // and from the preview, info or EPG view to the live menu button.
                            if (fragment.categoryList.hasFocus() && fragment.categoryPosition == 0) {
                                fragment.categoryHeader.requestFocus();
                                handled = true;
                            } else if (fragment.channelList.hasFocus() && fragment.channelPosition == 0) {
                                ((ContentsActivity) fragment.navigator.activity).searchInput.requestFocus();
                                handled = true;
                            } else if (fragment.categoryHeader.hasFocus()) {
                                fragment.navigator.focusMenu();
                                handled = true;
                            } else if (fragment.previewView.hasFocus()
                                    || fragment.infoView.hasFocus()
                                    || fragment.epgView.hasFocus()) {
                                ((ContentsActivity) fragment.navigator.activity).liveMenuButton.requestFocus();
                                handled = true;
                            }
                            break;
                        case KeyEvent.KEYCODE_PROG_RED:
                            fragment.handleRedKey(fragment.focusedChannel);
                            break;
                        case KeyEvent.KEYCODE_PROG_BLUE:
                            fragment.handleBlueKey();
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // D-pad left walks leftward: the channel list reveals the category
                            // list, the preview returns to the channel list, and the category list
                            // hands focus to the menu.
                            if (fragment.channelList.hasFocus()) {
                                fragment.showCategoryList(true);
                                handled = true;
                            } else if (fragment.previewView.hasFocus()) {
                                fragment.focusChannelList();
                                handled = true;
                            } else if (fragment.categoryList.hasFocus()) {
                                fragment.navigator.focusMenu();
                                handled = true;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // D-pad right moves from the channel list to the preview, and from the
                            // category list or its header to the channel list.
                            if (fragment.channelList.hasFocus()) {
                                fragment.previewView.requestFocus();
                                handled = true;
                            } else if (fragment.categoryList.hasFocus() || fragment.categoryHeader.hasFocus()) {
                                fragment.focusChannelList();
                                handled = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (selectedMenu == R.id.menu_movie) {
                MovieFragment fragment = movieFragment;
                // Grid edges are found from columnCount. With 5 columns, positions 0–4 are the top
                // row (up goes to the header). Position 10 gives 10 % 5 == 0, the left column
                // (left goes to categories). Position 9 gives (9+1) % 5 == 0, the right edge
                // (right goes to settings). The left and right checks divide by columnCount, so it
                // must be nonzero while the grid has focus.
                int columnCount = fragment.columnCount;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_PROG_RED:
                        // Red opens a ContentDialog whose listener reports back to this movie
                        // fragment; the key is consumed.
                        ContentDialog dialog = new ContentDialog(fragment.activity, 1);
                        dialog.listener = new MovieDialogListener(fragment);
                        dialog.show();
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (fragment.categoryList.hasFocus() && fragment.categoryPosition == 0) {
                            fragment.categoryHeader.requestFocus();
                            handled = true;
                        } else if (fragment.categoryHeader.hasFocus()) {
                            fragment.navigator.focusMenu();
                            handled = true;
                        } else if (fragment.contentGrid.hasFocus() && fragment.gridPosition < columnCount) {
                            fragment.gridHeader.requestFocus();
                            handled = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (fragment.gridHeader.hasFocus()) {
                            // Move the grid selection back to the last focused item
                            VodRealmAdapter adapter = fragment.gridAdapter;
                            int position = fragment.gridPosition;
                            int previous = adapter.selectedPosition;
                            adapter.selectedPosition = position;
                            adapter.focusPending = true;
                            if (previous != -1) {
                                adapter.notifyItemChanged(previous);
                            }
                            adapter.notifyItemChanged(adapter.selectedPosition);
                            handled = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (fragment.contentGrid.hasFocus() && fragment.gridPosition % columnCount == 0) {
                            // Left from the first column re-selects the fragment's current
                            // category in both the adapter and the list instead of moving focus by
                            // geometry.
                            fragment.categoryAdapter.selectPosition(fragment.selectedCategory, true);
                            fragment.categoryList.setSelectedPosition(fragment.selectedCategory);
                            handled = true;
                        } else if (fragment.categoryList.hasFocus()) {
                            fragment.navigator.focusMenu();
                            handled = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // Only the rightmost column sends focus to the settings button. Other
                        // columns fall to super and move within the grid.
                        if (fragment.contentGrid.hasFocus() && (fragment.gridPosition + 1) % columnCount == 0) {
                            ((ContentsActivity) fragment.navigator.activity).settingsMenuButton.requestFocus();
                            handled = true;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Mirrors the movie branch with the series fragment and SeriesDialogListener,
                // using the same grid-edge arithmetic.
                SeriesFragment fragment = seriesFragment;
                int columnCount = fragment.columnCount;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_PROG_RED:
                        ContentDialog dialog = new ContentDialog(fragment.activity, 2);
                        dialog.listener = new SeriesDialogListener(fragment);
                        dialog.show();
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (fragment.categoryList.hasFocus() && fragment.categoryPosition == 0) {
                            fragment.categoryHeader.requestFocus();
                            handled = true;
                        } else if (fragment.categoryHeader.hasFocus()) {
                            fragment.navigator.focusMenu();
                            handled = true;
                        } else if (fragment.contentGrid.hasFocus() && fragment.gridPosition < columnCount) {
                            fragment.gridHeader.requestFocus();
                            handled = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (fragment.gridHeader.hasFocus()) {
                            // Move the grid selection back to the last focused item
                            VodRealmAdapter adapter = fragment.gridAdapter;
                            int position = fragment.gridPosition;
                            int previous = adapter.selectedPosition;
                            adapter.selectedPosition = position;
                            adapter.focusPending = true;
                            if (previous != -1) {
                                adapter.notifyItemChanged(previous);
                            }
                            adapter.notifyItemChanged(adapter.selectedPosition);
                            handled = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (fragment.contentGrid.hasFocus() && fragment.gridPosition % columnCount == 0) {
                            fragment.categoryAdapter.selectPosition(fragment.selectedCategory, true);
                            fragment.categoryList.setSelectedPosition(fragment.selectedCategory);
                            handled = true;
                        } else if (fragment.categoryList.hasFocus()) {
                            fragment.navigator.focusMenu();
                            handled = true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (fragment.contentGrid.hasFocus() && (fragment.gridPosition + 1) % columnCount == 0) {
                            ((ContentsActivity) fragment.navigator.activity).settingsMenuButton.requestFocus();
                            handled = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Unhandled keys get the default dispatch, which moves focus and runs back handling.
        if (!handled) {
            return super.dispatchKeyEvent(event);
        }
        return handled;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.menu_settings) {
            openActivity(SettingsActivity.class);
        } else if (viewId == R.id.menu_live
                || viewId == R.id.menu_series
                || viewId == R.id.menu_movie) {
            selectMenu(viewId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_contents);
        LocaleUtil.applyLocale(this);
        setupLayout();

        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new ClickHandler(this, 2));

        titleText = findViewById(R.id.txt_title);

        liveMenuButton = findViewById(R.id.menu_live);
        liveMenuButton.setOnClickListener(this);

        ImageView movieMenuButton = findViewById(R.id.menu_movie);
        movieMenuButton.setOnClickListener(this);

        ImageView seriesMenuButton = findViewById(R.id.menu_series);
        seriesMenuButton.setOnClickListener(this);

        settingsMenuButton = findViewById(R.id.menu_settings);
        settingsMenuButton.setOnClickListener(this);

        searchInput = findViewById(R.id.search_input);
        // words supplies the localized strings used for the hint and for the titles in selectMenu.
        searchInput.setHint(words.getSearch());

        // The navigator must exist before selectMenu runs, because each new fragment receives it.
        navigator = new FragmentNavigator(this, 2);

        Intent intent = getIntent();
        // Live is the default when the extra is absent. An extra of 0 equals DEFAULT_FLAG, so
        // selectMenu does nothing and no fragment is shown.
        int flag = intent.getIntExtra("selected_menu", R.id.menu_live);
        selectMenu(flag);
    }

    /**
     * replace removes whatever fragment is in the container. commit schedules the transaction
     * rather than running it at once.
     */
    public final void showFragment(ContentFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.contents_fragment, fragment, null);
        transaction.commit();
    }

    /**
     * A repeated id is a no-op. Otherwise a new fragment is built on every switch, gets its search
     * field and navigator before it is shown, and replaces the stored field for that type.
     */
    public final void selectMenu(@IdRes int menuId) {
        if (this.selectedMenu != menuId) {
            this.selectedMenu = menuId;

            // Leaving live stops its playback. The old liveFragment reference is kept, but its
            // controller is told to stop.
            if (this.liveFragment != null && menuId != R.id.menu_live) {
                LiveTvController liveTvController = this.liveFragment.liveTvController;
                if (liveTvController != null) {
                    liveTvController.stopPlayback();
                }
            }
            EditText editText;
            FragmentNavigator fragmentNavigator;

            if (menuId == R.id.menu_series) {
                titleText.setText(words.getSeries());
                editText = searchInput;
                fragmentNavigator = navigator;
                SeriesFragment seriesFragment = new SeriesFragment();
                seriesFragment.searchInput = editText;
                seriesFragment.navigator = fragmentNavigator;
                this.seriesFragment = seriesFragment;
                showFragment(seriesFragment);
            } else if (menuId == R.id.menu_movie) {
                titleText.setText(words.getMovies());
                editText = searchInput;
                fragmentNavigator = navigator;
                MovieFragment movieFragment = new MovieFragment();
                movieFragment.searchInput = editText;
                movieFragment.navigator = fragmentNavigator;
                this.movieFragment = movieFragment;
                showFragment(movieFragment);
            } else {
                titleText.setText(words.getLive_tv());
                editText = searchInput;
                fragmentNavigator = navigator;
                ChannelListFragment channelListFragment = new ChannelListFragment();
                channelListFragment.searchInput = editText;
                channelListFragment.navigator = fragmentNavigator;
                this.liveFragment = channelListFragment;
                showFragment(channelListFragment);
            }
        }
    }
}
