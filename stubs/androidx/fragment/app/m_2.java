// Stand-in for androidx.fragment.app.DialogFragment under its obfuscated name m_2: maps the obfuscated
// members onto the real DialogFragment (o onCreateView, y onViewCreated, n onCreate, q onDestroyView,
// H(false,false) dismiss, K show, f the activity, h the context, h0 the dialog, J the overlay style).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends DialogFragment {

    /** The shown dialog, set when DialogFragment creates it. */
    public Dialog h0;

    public View o(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void y(View view, Bundle savedInstanceState) {
    }

    public void n(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void q() {
        super.onDestroyView();
    }

    /** Called from n: the overlay is a borderless full-screen dialog (its arguments were constants). */
    public void J() {
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public void H(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public void K(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public FragmentActivity f() {
        return requireActivity();
    }

    public Context h() {
        return requireContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        h0 = super.onCreateDialog(savedInstanceState);
        return h0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return o(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        q();
    }
}
