// Stand-in for AndroidX FragmentManagerImpl: runs committed ops at once, really adding each
// fragment's view to its container with onCreateView, onViewCreated, onActivityCreated, onResume.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentManagerImpl extends FragmentManager {
    public final HostActivity host;
    public FragmentManagerImpl(HostActivity host) {
        this.host = host;
    }

    public void execute(List<FragmentTransaction.Op> ops) {
        for (FragmentTransaction.Op op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    add(f, op.containerId);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : getFragments()) if (old.containerId == op.containerId) remove(old);
                    add(f, op.containerId);
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(f, true);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(f, false);
                    break;
            }
        }
    }

    void add(Fragment f, int container) {
        f.mFragmentManager = this;
        f.mAdded = true;
        f.hidden = false;
        f.containerId = container;
        added.add(f);
        ViewGroup parent = host.findViewById(container);
        // Only onCreateView, onViewCreated, onActivityCreated and onResume run here, while
        // AndroidX also calls onAttach, onCreate and onStart, and on removal onStop,
        // onDestroyView, onDestroy and onDetach.
        f.view = f.onCreateView(host.getLayoutInflater(), parent, null);
        if (f.view != null) {
            parent.addView(f.view);
            f.onViewCreated(f.view, null);
        }
        f.onActivityCreated(null);
        if (host.resumed) resume(f);
    }

    void remove(Fragment f) {
        pause(f);
        if (f.view != null && f.view.getParent() instanceof ViewGroup) ((ViewGroup) f.view.getParent()).removeView(f.view);
        added.remove(f);
        f.mAdded = false;
        f.mFragmentManager = null;
    }

    void setHidden(Fragment f, boolean hidden) {
        if (f.hidden == hidden) return;
        f.hidden = hidden;
        if (f.view != null) f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    void resume(Fragment f) {
        if (!f.resumed) {
            f.resumed = true;
            f.onResume();
        }
    }

    void pause(Fragment f) {
        if (f.resumed) {
            f.resumed = false;
            f.onPause();
        }
    }
}
