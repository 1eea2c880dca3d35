/*
 * Reads the saved clock format once, when the process starts, into a static field that every
 * screen can read. No screen has to open the preferences for it.
 */
package flix.pro.player.apps;

import android.app.Application;

import app.preferences.AppPreferences;

/**
 * The application. Holds the clock's time format, which Settings changes and Home reads on resume.
 */
public class XtreamPlayerAPP extends Application {
    /**
     * The default holds only until onCreate replaces it: "hh:mm a" is a 12-hour clock with an
     * AM/PM marker.
     */
    public static String timeFormat = "hh:mm a";

    @Override
    public void onCreate() {
        super.onCreate();
        timeFormat = new AppPreferences(this).getTimeFormat();
    }
}
