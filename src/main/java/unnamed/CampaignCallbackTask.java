package unnamed;

import android.content.Intent;

import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.myaccount.newcampaign.TaoChienDichActivity;
import dev.selronex.tikfanspro.net.response.CreateCampaignResponse;

/**
 * Answer to a new campaign: the new points are stored and the user goes back to the home screen,
 * whose campaigns tab reloads; a duplicate gets its own dialog.
 */
public class CampaignCallbackTask extends ResponseCallback<CreateCampaignResponse> {
    /** Backend error code for a campaign that already runs for this video or channel. */
    public static final int ERR_DUPLICATE = 603;

    public final TaoChienDichActivity activity;
    public final CampaignResult result;

    public CampaignCallbackTask(TaoChienDichActivity activity, CampaignResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSuccess(CreateCampaignResponse response) {
        activity.hideLoading();
        PrefStore.putString("pref_user_point", response.point);
        Intent intent = new Intent(activity, TrangChuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_key_is_success", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(String message, int code) {
        activity.hideLoading();
        if (code == ERR_DUPLICATE) TaoChienDichActivity.showDuplicateDialog(activity, result);
        else activity.showError(message);
    }
}
