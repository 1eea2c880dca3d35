/*
 * Handles clicks on the home screen, with kind picking the action. Most kinds open another screen
 * through the activity, either by class or by menu id for the live, movie and series sections.
 * Kind 1 builds an account dialog from stored labels and app info, kind 3 toggles a contact panel
 * for paid users, and kinds 5 and 6 show sort and confirm dialogs. The listener keeps no state
 * beyond the activity and kind.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import flix.pro.player.activities.CatchUpActivity;
import flix.pro.player.activities.HomeActivity;
import flix.pro.player.activities.PlayListActivity;
import flix.pro.player.activities.SearchActivity;
import flix.pro.player.activities.SettingsActivity;
import flix.pro.player.models.AppInfoModel;
import flix.pro.player.models.WordModels;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.player.controls.ContactUsFragment;

import app.dialogs.AccountDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.SortDialog;

import app.preferences.AppPreferences;

import tv.smarters.plus.R;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeClickListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (kind) {
            case 0: {
                homeActivity.openActivity(PlayListActivity.class);
                return;
            }
            case 1: {
                // A new dialog is built on each click, and its window background is set to a
                // transparent color drawable so only the layout shows.
                AccountDialog accountDialog = new AccountDialog(homeActivity);
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                accountDialog.setContentView(R.layout.dlg_account);
                accountDialog.configureWindow();
                accountDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Labels come from the stored word models, and the shown values come from the
                // stored app info and playlist data.
                AppPreferences appPreferences = new AppPreferences(homeActivity);
                WordModels words = appPreferences.getWordModels();
                AppInfoModel appInfo = appPreferences.getAppInfo();
                ((TextView) accountDialog.findViewById(R.id.header_text)).setText(words.getUser_account());
                ((TextView) accountDialog.findViewById(R.id.txt_mac_address)).setText(words.getMac_address());
                ((TextView) accountDialog.findViewById(R.id.txt_device_key)).setText(words.getDevice_key());
                ((TextView) accountDialog.findViewById(R.id.str_expire)).setText(words.getExpire_date());
                ((TextView) accountDialog.findViewById(R.id.str_playlist_expiry_date)).setText(words.getPlaylist_expire_date());
                
                TextView tv_mac_account = (TextView) accountDialog.findViewById(R.id.mac);
                TextView tv_playlist_expiry_date = (TextView) accountDialog.findViewById(R.id.txt_playlist_expiry_date);
                TextView tv_expire = (TextView) accountDialog.findViewById(R.id.txt_expire);
                
                ((TextView) accountDialog.findViewById(R.id.txt_device)).setText(appInfo.getDevice_key());
                tv_mac_account.setText(appPreferences.getAppInfo().getMacAddress());
                // The playlist expiry is looked up by the current playlist's URL, so it matches
                // whichever playlist is active.
                tv_playlist_expiry_date.setText(appPreferences.getPlaylistExpireDate(appPreferences.getCurrentPlaylist().getUrl()));
                
                try {
                    // The expiry text is set only when the stored date parses as yyyy-MM-dd and
                    // the year check passes. Otherwise, including on a parse error, the field
                    // keeps whatever the layout gave it.
                    Date date = simpleDateFormat.parse(appInfo.getExpiredDate());
                    if (date.getYear() < 540) {
                        tv_expire.setText(appInfo.getExpiredDate());
                    }
                } catch (Exception e) {
                }
                accountDialog.show();
                return;
            }
            case 2: {
                homeActivity.openActivity(SettingsActivity.class);
                return;
            }
            case 3:
                // Unpaid apps get only a toast. For paid apps the button toggles: if a fragment
                // with the tag exists it is removed, otherwise a new one is shown under that tag,
                // so two taps open and then close it.
                if (homeActivity.appInfo.getIsPaid()) {
                    FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment existingFragment = fragmentManager.findFragmentByTag("fragment_contact_us");
                    if (existingFragment != null) {
                        fragmentTransaction.remove(existingFragment);
                        fragmentTransaction.commit();
                        return;
                    }
                    ContactUsFragment contactUsFragment = new ContactUsFragment();
                    contactUsFragment.show(fragmentManager, "fragment_contact_us");
                    return;
                }
                Toast.makeText(homeActivity, "Coming soon", Toast.LENGTH_SHORT).show();
                return;
            case 4: {
                homeActivity.openContents(R.id.menu_live);
                return;
            }
            case 5: {
                SortDialog sortDialog = new SortDialog(homeActivity, 1);
                sortDialog.show();
                return;
            }
            case 6: {
                // Shows confirm dialog type 4 with a ConfirmActionListener of kind 3; that
                // listener decides what confirming does.
                ConfirmDialog confirmDialog = new ConfirmDialog(homeActivity, 4);
                confirmDialog.listener = new ConfirmActionListener(homeActivity, 3);
                confirmDialog.show();
                return;
            }
            case 7: {
                homeActivity.exitApp();
                return;
            }
            case 8: {
                homeActivity.openContents(R.id.menu_movie);
                return;
            }
            case 9: {
                homeActivity.openContents(R.id.menu_series);
                return;
            }
            case 10: {
                Intent intent = new Intent(homeActivity, SearchActivity.class);
                // Kind 10 opens search with is_favorites set to true, while kind 11 opens it
                // without that extra.
                intent.putExtra("is_favorites", true);
                homeActivity.startActivity(intent);
                return;
            }
            case 11: {
                homeActivity.openActivity(SearchActivity.class);
                return;
            }
            default: {
                homeActivity.openActivity(CatchUpActivity.class);
                return;
            }
        }
    }
}
