/*
 * Closes the dialog and opens a mail app addressed to the support_email resource, with a fixed
 * subject and a body naming the stored user. When the activity holds a purchase record, the body
 * also names its order and product ids. When no app handles mailto, a long toast shows instead.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

/** Writes an e-mail to support about a purchase whose coins did not arrive. */
public class SendEmailClickListener implements View.OnClickListener {
    public final TrangChuActivity activity;
    public final Dialog dialog;

    public SendEmailClickListener(TrangChuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PurchaseRecord record = activity.purchaseData;
        // Without a record the body is one line, "User: x"; with one it becomes "User: x\nOrder:
        // o\nProduct: p".
        String body = "User: " + PrefStore.getString("PREF_TIK_NAME_ID")
                + (record == null ? "" : "\nOrder: " + record.getOrderId() + "\nProduct: " + record.getProductId());
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
                + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.send_email_not_get_coin));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // startActivity throws ActivityNotFoundException when no installed app accepts
        // ACTION_SENDTO for a mailto Uri.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.update_error_content, Toast.LENGTH_LONG).show();
        }
    }
}
