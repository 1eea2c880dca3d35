/*
 * Dialog listing the account's support contacts from the stored app info. Each of the four rows
 * shows its contact id and opens its link on click, and the close button dismisses the dialog.
 */
package app.player.controls;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import flix.pro.player.models.AppInfoModel;

import app.preferences.AppPreferences;

import tv.smarters.plus.R;

/**
 * The support contacts of the account (email, Telegram, WhatsApp, Viber); a contact opens its link.
 */
public class ContactUsFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Read from preferences rather than fetched; each of the four contacts must be present,
        // because showContact calls it directly.
        AppInfoModel appInfo = new AppPreferences(requireContext()).getAppInfo();
        showContact(view, R.id.txt_email, appInfo.getEmailInfo());
        showContact(view, R.id.txt_telegram, appInfo.getTelegramInfo());
        showContact(view, R.id.txt_whatsapp, appInfo.getWhatsappInfo());
        showContact(view, R.id.txt_viber, appInfo.getViberInfo());
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        return view;
    }

    private void showContact(View view, int id, AppInfoModel.ContactModel contact) {
        TextView textView = view.findViewById(id);
        textView.setText(contact.getContact_id());
        // ACTION_VIEW on the parsed link lets the link's scheme decide which app opens it; the
        // link is read from the contact when the click happens.
        textView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contact.getContact_link()))));
    }
}
