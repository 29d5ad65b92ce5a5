// Stand-in for AndroidX FragmentActivity: the fragment host itself is unnamed.HostActivity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
