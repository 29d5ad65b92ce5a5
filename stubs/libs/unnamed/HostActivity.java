// Stand-in for AndroidX's fragment host (what Fragment.getActivity() returns): owns the
// FragmentManagerImpl and passes onResume, onPause and activity results on to its fragments.
package unnamed;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class HostActivity extends FragmentActivity {
    public final FragmentManagerImpl fragments = new FragmentManagerImpl(this);
    public boolean resumed;
    public final SparseArray<Fragment> resultFragments = new SparseArray<>();

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        resultFragments.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Fragment f : fragments.getFragments()) fragments.resume(f);
    }

    @Override
    protected void onPause() {
        resumed = false;
        for (Fragment f : fragments.getFragments()) fragments.pause(f);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment f = resultFragments.get(requestCode);
        resultFragments.remove(requestCode);
        if (f != null) f.onActivityResult(requestCode, resultCode, data);
    }
}
