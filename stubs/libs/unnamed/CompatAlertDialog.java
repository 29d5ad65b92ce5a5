// Stand-in for AppCompat's AlertDialog under the other name the app's code uses for it.
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class CompatAlertDialog {
    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
