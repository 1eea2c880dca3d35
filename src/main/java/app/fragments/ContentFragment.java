/*
 * Holds the two fields subclasses read: searchInput, the activity's shared search box, and
 * navigator, whose activity ChannelListFragment casts to ContentsActivity. Both stay null until
 * the activity sets them, and ChannelListFragment already uses searchInput in onCreateView.
 */
package app.fragments;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.listeners.FragmentNavigator;

/**
 * Common base of the fragments ContentsActivity shows. The activity hands each new fragment its
 * search box and navigator before showing it.
 */
public abstract class ContentFragment extends Fragment {
    public EditText searchInput;
    public FragmentNavigator navigator;
}
