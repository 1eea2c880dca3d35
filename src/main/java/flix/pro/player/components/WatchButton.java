/*
 * Focusable, clickable play button whose label starts as the localized play word from stored
 * preferences. Callers either set a plain name, which hides the resume progress bar, or pass a
 * series position to show a resume label with the episode name and a progress value.
 */
package flix.pro.player.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import flix.pro.player.models.SeriesPositionModel;
import flix.pro.player.models.WordModels;

import app.preferences.AppPreferences;

import tv.smarters.plus.R;

public class WatchButton extends ConstraintLayout
{
    public final WordModels wordModels;
    public final TextView nameView;
    public final ProgressBar progressBar;

    public WatchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_watch, this, true);
        wordModels = new AppPreferences(context).getWordModels();
        nameView = this.findViewById(R.id.name);
        nameView.setText(wordModels.getPlay());
        progressBar = findViewById(R.id.resume_progress_bar);

        this.setBackgroundResource(R.drawable.button_secondary_bg);
        this.setFocusable(true);
        this.setClickable(true);
    }

    public void setName(String text) {
        nameView.setText(text);
        // The bar stays hidden after this, because setPositionModel sets progress but never makes
        // the bar visible again.
        progressBar.setVisibility(GONE);
    }

    public void setPositionModel(SeriesPositionModel positionModel) {
        // A null model leaves the current label and progress unchanged.
        if (positionModel != null) {
            String resumeStr = wordModels.getResume();
            // For a resume word R and episode name E the label is R-E, joined by a plain hyphen
            // with no spaces.
            String name = resumeStr + "-" + positionModel.getRecentEpisodeName();
            nameView.setText(name);
            progressBar.setProgress(positionModel.getPro());

        }
    }
}
