package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import c3.j0_2;
import c3.y1_2;

import c5.h0_2;

import flix.pro.player.activities.CatchUpActivity;
import flix.pro.player.activities.CatchUpEpgActivity;
import flix.pro.player.activities.ContentsActivity;
import flix.pro.player.activities.SearchActivity;
import flix.pro.player.activities.SettingsActivity;

import app.player.controls.PopupDialogFragment;

import app.dialogs.PinDialog;

import app.preferences.AppPreferences;

import app.fragments.MovieFragment;
import app.fragments.SeriesFragment;

import y4.g_2;
import y4.h_2;

import z4.k_2;
import z4.o_2;
import z4.p_2;
import z4.u_2;
import z4.z_2;

import tv.smarters.plus.R;

/**
 * Dispatches one click to a target chosen by kind. The constructor pairs each kind with one target
 * type, and the cast in each case throws ClassCastException if they don't match. Any kind above 13
 * falls to the default branch.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view2) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                // Kinds 0 to 4 only finish the given activity and do nothing else.
                Activity activity = (CatchUpActivity) obj;
                int flag = CatchUpActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (CatchUpEpgActivity) obj;
                int flag = CatchUpEpgActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (ContentsActivity) obj;
                int flag = ContentsActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 3: {
                Activity activity = (SearchActivity) obj;
                int flag = SearchActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 4: {
                Activity activity = (SettingsActivity) obj;
                int flag = SettingsActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 5:
                ((PlayerFragment) obj).handleClick();
                return;
            case 6:
                PinDialog pinDialog = (PinDialog) obj;
                // The input is trimmed, so leading and trailing spaces typed into the field never
                // count against the PIN.
                String pinInput = pinDialog.input.getText().toString().trim();
                AppPreferences appPreferences = pinDialog.prefs;
                String storedPin;
                // "0000" is used both when no PIN is stored and when reading the preference
                // throws.
                try {
                    storedPin = appPreferences.sharedPreferences.getString("pin_code", "0000");
                } catch (Exception e) {
                    storedPin = "0000";
                }
                // The comparison ignores case. On a match the listener runs before the dialog
                // closes. On a mismatch only a short toast shows, and the dialog stays open for
                // another try.
                if (pinInput.equalsIgnoreCase(storedPin)) {
                    pinDialog.listener.onConfirm();
                    pinDialog.dismiss();
                    return;
                }
                Toast.makeText(pinDialog.getContext(), "PinCod is incorrect.", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                ((PopupDialogFragment) obj).dismiss();
                return;
            case 8:
                MovieFragment movieFragment = (MovieFragment) obj;
                AppPreferences prefs = movieFragment.prefs;
                boolean currentSort;
                // If reading the flag throws, it counts as true, so the toggled value is then
                // false.
                try {
                    currentSort = prefs.sharedPreferences.getBoolean("movie_sort_direction", false);
                } catch (Exception e) {
                    currentSort = true;
                }
                
                boolean newSort;
                if (currentSort) {
                    newSort = false;
                } else {
                    newSort = true;
                }
                
                // apply() writes in the background. The button state and the list refresh below
                // use newSort directly, so they don't wait for the write.
                SharedPreferences.Editor editor = movieFragment.prefs.sharedPreferences.edit();
                editor.putBoolean("movie_sort_direction", newSort);
                editor.apply();
                
                movieFragment.sortButton.setSelected(newSort);
                movieFragment.refreshList();
                return;
            case 9:
                SeriesFragment seriesFragment = (SeriesFragment) obj;
                AppPreferences prefs2 = seriesFragment.prefs;
                
                boolean currentSort2;
                // The key read here and the key written below must stay identical, or the toggle
                // would not persist between clicks.
                try {
                    currentSort2 = prefs2.sharedPreferences.getBoolean("series_sort_direction", false);
                } catch (Exception e) {
                    currentSort2 = true;
                }
                
                boolean newSort2;
                if (currentSort2) {
                    newSort2 = false;
                } else {
                    newSort2 = true;
                }
                
                SharedPreferences.Editor editor2 = seriesFragment.prefs.sharedPreferences.edit();
                editor2.putBoolean("series_sort_direction", newSort2);
                editor2.apply();

                seriesFragment.sortButton.setSelected(newSort2);
                seriesFragment.refreshList();
                return;
            case 10:
                u_2.a((u_2) obj);
                return;
            case 11:
                u_2 trackSelectionDialog = ((k_2) obj).g;
                y1_2 player = trackSelectionDialog.T;
                // With no player attached, the click does nothing and the dialog stays open.
                if (player != null) {
                    h_2 params = ((j0_2) player).C();
                    y1_2 player2 = trackSelectionDialog.T;
                    int sdkInt = h0_2.a;
                    g_2 builder = new g_2(params);
                    builder.a(1);
                    builder.f(1);
                    h_2 newParams = new h_2(builder);
                    ((j0_2) player2).S(newParams);
                    
                    // Label slot 1 is reset to the auto text so the option list matches the
                    // parameters just applied.
                    p_2 trackOptions = trackSelectionDialog.o0;
                    String autoText = trackSelectionDialog.getResources().getString(R.string.track_selection_auto);
                    trackOptions.e[1] = autoText;
                    
                    trackSelectionDialog.q0.dismiss();
                    return;
                }
                return;
            case 12:
                o_2 trackOptionClick = (o_2) obj;
                u_2 trackSelectionDialog2 = trackOptionClick.x;
                int position = trackOptionClick.b();
                // Row 0 and row 1 each open their own sub-view. Any other row only dismisses the
                // dialog.
                if (position == 0) {
                    trackSelectionDialog2.d(trackSelectionDialog2.p0);
                    return;
                } else if (position == 1) {
                    trackSelectionDialog2.d(trackSelectionDialog2.u0);
                    return;
                } else {
                    trackSelectionDialog2.q0.dismiss();
                    return;
                }
            case 13:
                u_2 trackSelectionDialog3 = ((k_2) obj).g;
                y1_2 player3 = trackSelectionDialog3.T;
                // This works like kind 11: it does nothing without a player and dismisses only
                // after the new parameters are set.
                if (player3 != null) {
                    h_2 params2 = ((j0_2) player3).C();
                    y1_2 player4 = trackSelectionDialog3.T;
                    g_2 builder2 = new g_2(params2);
                    builder2.a(3);
                    builder2.u = -3;
                    h_2 newParams2 = new h_2(builder2);
                    ((j0_2) player4).S(newParams2);
                    trackSelectionDialog3.q0.dismiss();
                    return;
                }
                return;
            default:
                z_2 controlsView2 = (z_2) obj;
                // g() runs for every click. A start() call follows only for the two overflow ids,
                // and any other id stops after g().
                controlsView2.g();
                if (view2.getId() == R.id.overflow_show) {
                    controlsView2.q.start();
                    return;
                } else if (view2.getId() == R.id.overflow_hide) {
                    controlsView2.r.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
