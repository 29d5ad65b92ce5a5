/*
 * Handles the confirm click of the campaign-creation dialog. It validates the amount typed into
 * the activity's edit field and writes the total and watch time into the shared CampaignResult. It
 * then checks network access and coin balance, and sends a signed campaign request whose reply
 * goes to a CampaignCallbackTask. The dialog is dismissed first, so every early return leaves the
 * user on the activity, sometimes with an error shown and sometimes with none.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.myaccount.newcampaign.TaoChienDichActivity;

import java.util.Map;

/**
 * Listener xac nhan tao chien dich
 */
public class CampaignSubmitListener implements View.OnClickListener {

    public final TaoChienDichActivity activity;
    public final Dialog dialog;
    public final CampaignResult result;

    public CampaignSubmitListener(TaoChienDichActivity activity, Dialog dialog, CampaignResult result) {
        this.activity = activity;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        String error = "";
        String input = this.activity.edValue.getText().toString().trim();
        // Returns with no message when the field is empty, or when the text is numeric, shorter
        // than 9 digits and parses to zero or less; the length test keeps parseInt from being
        // reached with an over-long number.
        if (this.activity.edValue.getText().toString().length() <= 0 || DialogUtils.isNumeric(input) && input.length() < 9 && Integer.parseInt(input) <= 0) {
            return;
        }
        // Text that is not an int of at most 8 digits gets the invalid-number error before it is parsed
        if (!DialogUtils.isNumeric(input) || input.length() >= 9) {
            this.activity.showError(this.activity.getString(R.string.pls_input_valid_number));
            return;
        }
        // Re-serialising the parsed int drops leading zeros, so an input of "007" is stored as
        // "7".
        this.result.total = new StringBuilder("").append(Integer.parseInt(input)).toString();
        // Watch time is ten times the spinner position plus one: position 0 gives "10", and
        // position 2 gives "30".
        this.result.time = new StringBuilder("").append((this.activity.spnWatchTime.getSelectedItemPosition() + 1) * 10).toString();
        // check co loi
        if (this.activity.tvCoinConverted.getText().toString().equals(this.activity.getString(R.string.invalid_number)) || TextUtils.isEmpty(this.activity.edValue.getText().toString().trim())) {
            error = this.activity.getString(R.string.pls_input_valid_number);
        }
        // Each later failing check overwrites the error, so a low balance outranks no network,
        // which in turn outranks an invalid number.
        if (!DialogUtils.isNetworkAvailable(this.activity)) {
            error = this.activity.getString(R.string.no_internet);
        }
        // check so du
        if (((double) (this.activity.spnWatchTime.getSelectedItemPosition() + 1)) * (((double) (Integer.parseInt(this.result.getTotal()) * this.activity.pointsPerUnit)) + 0.0d) > Double.parseDouble(PrefStore.getString("pref_user_point"))) {
            error = this.activity.getString(R.string.not_enough_coin);
        }
        if (!TextUtils.isEmpty(error)) {
            this.activity.showError(error);
            return;
        }
        DialogUtils.hideKeyboard(this.activity);
        String nickname = PrefStore.getString("PREF_TIK_NICKNAME");
        // The current millisecond time is sent together with a checksum that createSign derives
        // from that same string.
        String timestamp = new StringBuilder("").append(System.currentTimeMillis()).toString();
        String checksum = DialogUtils.createSign(timestamp);
        this.activity.showLoading(this.activity.getString(R.string.loading), false);
        String videoTime = this.result.getVideoTime();
        String type = this.result.getType();
        String total = this.result.getTotal();
        String thumbUrl = this.result.getThumb();
        String videoId = this.result.getVideoId();
        String videoUrl = this.result.videoUrl;
        String videoTitle = this.result.videoTitle;
        String authorName = this.result.authorName;
        String authorUrl = this.result.authorUrl;
        // The callback task receives the activity and the same result object whose fields are read
        // here.
        CampaignCallbackTask callbackTask = new CampaignCallbackTask(this.activity, this.result);
        Map<String, String> params = CampaignApi.createParams();
        params.put("millis", timestamp);
        params.put("checksum", checksum);
        params.put("type", type);
        params.put("userName", nickname);
        params.put("total", total);
        params.put("videoTime", videoTime);
        params.put("thumbUrl", thumbUrl);
        params.put("videoId", videoId);
        params.put("videoTitle", videoTitle);
        // The video title is sent twice, under both the videoTitle and videoName keys.
        params.put("videoName", videoTitle);
        params.put("videoUrl", videoUrl);
        params.put("authorName", authorName);
        params.put("authorUrl", authorUrl);
        String appToken = PrefStore.getString("pref_app_token");
        // The request is queued asynchronously with the stored app token, so onClick returns while
        // the loading indicator is still shown and the reply is handled by the callback task.
        CampaignApi.service.submitCampaign(appToken, params).enqueue(new ApiCallback<>(callbackTask));
    }
}
