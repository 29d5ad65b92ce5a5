// Stand-in for AndroidX Fragment (mFragmentManager is its FragmentManagerImpl; called =
// lifecycle super was called); onHiddenChanged tells of a hide or show.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FragmentManagerImpl;
import unnamed.HostActivity;

public class Fragment {
    public FragmentManagerImpl mFragmentManager;
    public boolean mAdded;
    public boolean hidden;
    public boolean called;
    public boolean resumed;
    public int containerId;
    public View view;

    public HostActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.host;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** Added and not hidden. */
    public final boolean isVisible() {
        // The view is ignored here, while AndroidX also needs the view attached to a window and
        // visible.
        return mAdded && !hidden;
    }

    public void startActivity(Intent intent) {
        // With no manager this throws NullPointerException, while AndroidX throws
        // IllegalStateException for a fragment that is not attached.
        getActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        getActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onHiddenChanged(boolean hidden) {
    }
}
