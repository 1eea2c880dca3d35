// Stand-in for androidx.appcompat.app.AppCompatActivity, which the code shrinker renamed e.j_2.
// appcompat is not used, so it is the FragmentActivity that AppCompatActivity extends.
package e;

import androidx.fragment.app.FragmentActivity;

public class j_2 extends FragmentActivity {
}
