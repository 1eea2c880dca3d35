/*
 * A common base for the screens. Subclasses call setupLayout after inflating their layout to load
 * the translated words into the shared field, and call openActivity to start another screen by
 * class with a plain intent.
 */
package base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import flix.pro.player.models.WordModels;

import app.preferences.AppPreferences;

/**
 * Base of every screen: holds the words of the chosen language and opens other screens.
 */
public class ActivityBase extends AppCompatActivity {
    /**
     * Null until setupLayout runs; subclasses read it for their labels and hints.
     */
    public WordModels words;

    /**
     * Loads the words; called after setContentView.
     */
    public void setupLayout() {
        words = new AppPreferences(this).getWordModels();
    }

    public void openActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
