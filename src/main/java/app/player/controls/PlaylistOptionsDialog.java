/*
 * Builds the options dialog for one playlist: the title shows the holder's playlist name and four
 * buttons take their labels from the current language's words. Each button's listener receives
 * this dialog and the button's index, so a button's position in the array is the action kind its
 * listener carries out.
 */
package app.player.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import flix.pro.player.models.WordModels;

import app.listeners.PlaylistUrlHolder;
import app.preferences.AppPreferences;

import tv.smarters.plus.R;

/**
 * What to do with one playlist: open, edit, delete or cancel (PlayListClickListener kinds 1, 2,
 * 3 and 0).
 */
public class PlaylistOptionsDialog extends DialogFragment {
    /**
     * Must be set before the dialog is shown, because onCreateView reads the name from its
     * urlModel straight away.
     */
    public PlaylistUrlHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_playlist_options, container, false);
        WordModels words = new AppPreferences(requireContext()).getWordModels();
        ((TextView) view.findViewById(R.id.txt_title)).setText(holder.urlModel.getName());
        // The two arrays run in parallel in kind order: 0 cancel, 1 open, 2 edit, 3 delete.
        // Reordering one without the other gives a button the wrong label for its action.
        int[] buttons = {R.id.btn_cancel, R.id.btn_open, R.id.btn_edit, R.id.btn_delete};
        String[] names = {words.getCancel(), words.getOpen(), words.getEdit(), words.getDelete()};
        for (int kind = 0; kind < buttons.length; kind++) {
            Button button = view.findViewById(buttons[kind]);
            button.setText(names[kind]);
            button.setOnClickListener(new PlayListClickListener(this, kind));
        }
        return view;
    }
}
