package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dev.selronex.tikfanspro.eventbus.ApiErrEvent;

/**
 * Base of the tab fragments: API error events while resumed and shown, and the host activity's
 * loading and message dialogs.
 */
public class BaseFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();
    public final String logTag = TAG;
    public boolean subscribed;

    @Override
    public void onResume() {
        super.onResume();
        subscribe(!hidden);
    }

    @Override
    public void onPause() {
        subscribe(false);
        super.onPause();
    }

    /** Only the tab that is shown takes API error events. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        subscribe(!hidden && resumed);
    }

    void subscribe(boolean on) {
        if (on && !subscribed) {
            EventBus.getDefault().register(this);
        } else if (!on && subscribed) {
            EventBus.getDefault().unregister(this);
        }
        subscribed = on;
    }

    /**
     * Tells the user about a rejected session (401, 601, 602); only the visible tab does. No
     * listener hears of such an answer, so the loading shown before the call is hidden here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiErrorEvent(ApiErrEvent event) {
        int code = event.errorCode;
        if (isVisible() && (code == 401 || code == 601 || code == 602)) {
            hideLoading();
            Toast.makeText(getActivity(), ErrorMessages.forCode(code), Toast.LENGTH_LONG).show();
        }
    }

    public BaseActivity host() {
        return (BaseActivity) getActivity();
    }

    public void showLoading(String message, boolean cancelable) {
        if (host() != null) host().showLoading(message, cancelable);
    }

    public void hideLoading() {
        if (host() != null) host().hideLoading();
    }

    public void showMessage(String message) {
        if (host() != null) host().showMessage(message);
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showErrorMessage(int messageRes) {
        showMessage(getString(messageRes));
    }
}
