/*
 * Handles the outcome of a coin update request for TrangChuActivity, and both outcomes hide the
 * loading indicator first. On failure it shows the activity's update error dialog. On success it
 * stores the returned point value under pref_user_point, puts it in the coin text, and opens a
 * success dialog whose OK and cancel buttons get listeners built from the activity and the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.net.response.BaseResponse;
import dev.selronex.tikfanspro.net.response.ChangeCoinResponse;

public class CoinUpdateCallback implements ApiListener {
    public final TrangChuActivity activity;
    public CoinUpdateCallback(TrangChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String str, int i) {
        this.activity.hideLoading();
        TrangChuActivity.showUpdateErrorDialog(this.activity);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // The cast expects a ChangeCoinResponse; any other response type throws ClassCastException
        // before the loading indicator is hidden.
        ChangeCoinResponse changeCoinResponse = (ChangeCoinResponse) baseResponse;
        this.activity.hideLoading();
        PrefStore.putString("pref_user_point", changeCoinResponse.point);
        this.activity.coinText.setText(changeCoinResponse.point);
        TrangChuActivity owner = this.activity;
        String point = changeCoinResponse.point;
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        // The view is inflated with a null parent, so the builder's setView hosts it rather than a
        // parent view group.
        View view = LayoutInflater.from(owner.context).inflate(R.layout.dialog_update_coin_success, null);
        ((TextView) view.findViewById(R.id.tvContent)).setText(R.string.update_coin_success);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.update_success_content);
        TextView coinView = view.findViewById(R.id.tv_coin);
        coinView.setText(point);
        // Made visible here so the dialog shows the new point value.
        coinView.setVisibility(View.VISIBLE);
        Button okButton = view.findViewById(R.id.btnOk);
        Button cancelButton = view.findViewById(R.id.btnCancel);
        builder.setView(view);
        Dialog dialog = builder.create();
        // The button listeners are attached after show, which still works because clicks can only
        // arrive once the dialog is on screen.
        dialog.show();
        okButton.setOnClickListener(new CoinDialogOkListener(owner, dialog));
        cancelButton.setOnClickListener(new CoinDialogCancelListener(owner, dialog));
    }
}
