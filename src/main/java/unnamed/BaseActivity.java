/*
 * Gives subclasses one reusable ProgressDialog, OK-only message dialogs and short toasts. It also
 * maps the support-style toolbar and action bar calls onto the platform ones. The dialog calls
 * check isFinishing first, so none is shown for an activity that is closing.
 */
package unnamed;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;
import android.widget.Toolbar;

/**
 * Base of the app's activities: one loading dialog, message dialogs, toasts, the toolbar as the
 * action bar and the fragment manager.
 */
public class BaseActivity extends HostActivity {
    /**
     * The simple class name, so each subclass logs under its own name.
     */
    public final String tag = getClass().getSimpleName();
    public ProgressDialog progressDialog;

    /** Back without the activity's own handling: finishes it. */
    public class BackPressedDispatcher {
        public void onBackPressed() {
            finish();
        }
    }

    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    public void showLoading(String message, boolean cancelable) {
        // Created once and reused, so a second showLoading changes the message of the open dialog
        // and does not stack a new one.
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        if (!isFinishing()) progressDialog.show();
    }

    public void hideLoading() {
        // Safe to call when nothing is shown, as in both listener branches of LoginActivity.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showMessage(String message) {
        if (isFinishing()) return;
        // The null listener means OK only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showError(String message) {
        showMessage(message);
    }

    /**
     * Both showError overloads end in the same message dialog as showMessage.
     */
    public void showError(int messageRes) {
        showMessage(getString(messageRes));
    }

    public void showToast(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getFragmentManagerCompat() {
        // Returns the fragments field it inherits from HostActivity.
        return fragments;
    }
}
