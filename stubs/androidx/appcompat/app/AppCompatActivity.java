// Stand-in for appcompat's AppCompatActivity. appcompat is not used, so it is the FragmentActivity
// that AppCompatActivity extends.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
