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
        if (this.activity.edValue.getText().toString().length() <= 0 || DialogUtils.isNumeric(input) && input.length() < 9 && Integer.parseInt(input) <= 0) {
            return;
        }
        // Text that is not an int of at most 8 digits gets the invalid-number error before it is parsed
        if (!DialogUtils.isNumeric(input) || input.length() >= 9) {
            this.activity.showError(this.activity.getString(R.string.pls_input_valid_number));
            return;
        }
        this.result.total = new StringBuilder("").append(Integer.parseInt(input)).toString();
        this.result.time = new StringBuilder("").append((this.activity.spnWatchTime.getSelectedItemPosition() + 1) * 10).toString();
        TaoChienDichActivity activity3 = this.activity;
        CampaignResult campaignResult = this.result;
        // check co loi
        if (activity3.tvCoinConverted.getText().toString().equals(activity3.getString(R.string.invalid_number)) || TextUtils.isEmpty(activity3.edValue.getText().toString().trim())) {
            error = activity3.getString(R.string.pls_input_valid_number);
        }
        if (!DialogUtils.isNetworkAvailable(activity3)) {
            error = activity3.getString(R.string.no_internet);
        }
        // check so du
        if (((double) (activity3.spnWatchTime.getSelectedItemPosition() + 1)) * (((double) (Integer.parseInt(campaignResult.getTotal()) * activity3.pointsPerUnit)) + 0.0d) > ((double) Double.parseDouble(PrefStore.getString("pref_user_point")))) {
            error = activity3.getString(R.string.not_enough_coin);
        }
        if (!TextUtils.isEmpty(error)) {
            this.activity.showError(error);
            return;
        }
        DialogUtils.hideKeyboard(this.activity);
        TaoChienDichActivity activity4 = this.activity;
        CampaignResult campaignResult2 = this.result;
        if (activity4 == null) {
            throw null;
        }
        String nickname = PrefStore.getString("PREF_TIK_NICKNAME");
        String timestamp = new StringBuilder("").append(System.currentTimeMillis()).toString();
        String checksum = DialogUtils.createSign(timestamp);
        activity4.showLoading(activity4.getString(R.string.loading), false);
        String videoTime = campaignResult2.getVideoTime();
        String type = campaignResult2.getType();
        String total = campaignResult2.getTotal();
        String thumbUrl = campaignResult2.getThumb();
        String videoId = campaignResult2.getVideoId();
        String videoUrl = campaignResult2.videoUrl;
        String videoTitle = campaignResult2.videoTitle;
        String idUser = campaignResult2.authorName;
        String authorAvatar = campaignResult2.authorUrl;
        CampaignCallbackTask callbackTask = new CampaignCallbackTask(activity4, campaignResult2);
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
        params.put("videoName", videoTitle);
        params.put("videoUrl", videoUrl);
        params.put("authorName", idUser);
        params.put("authorUrl", authorAvatar);
        String appToken = PrefStore.getString("pref_app_token");
        CampaignApi.service.submitCampaign(appToken, params).enqueue(new ApiCallback<>(callbackTask));
    }
}
