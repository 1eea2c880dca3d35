/*
 * Shows a popup with a title and message supplied by the caller, plus one close button whose
 * handler receives this fragment and kind 7.
 */
package app.player.controls;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ClickHandler;

import tv.smarters.plus.R;

/**
 * A message popup over the player with a close button (ClickHandler kind 7). title and message
 * are set by whoever shows it.
 */
public class PopupDialogFragment extends DialogFragment {
    /**
     * Both fields are read only once, when the view is created, so they must be assigned before
     * the popup is shown; later changes do not reach the text views.
     */
    public String title;
    public String message;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_popup, container);
        ((TextView) rootView.findViewById(R.id.txt_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.txt_message)).setText(message);
        rootView.findViewById(R.id.btn_close).setOnClickListener(new ClickHandler(this, 7));
        return rootView;
    }
}
