// Stand-in for AndroidX FragmentManager: the added fragments in order.
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentManager {
    public final List<Fragment> added = new ArrayList<>();

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }
}
