/*
 * Cancels a WebView JavaScript dialog result when the Android dialog showing it is cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {

    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Answers the pending page dialog so that the page is not left waiting for a reply.
        this.result.cancel();
    }
}
