/*
 * Applies a successful answer to app state: anything but a sign-in answer is ignored, while a
 * sign-in answer writes the user fields and access token to PrefStore and copies the server
 * settings into static fields of TikApplication. Null strings become "", and point and join values
 * become "0" unless they are all digits.
 */
package unnamed;

import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.net.response.BaseResponse;
import dev.selronex.tikfanspro.net.response.LoginResponse;
import dev.selronex.tikfanspro.net.response.UserInformation;

/** Keeps what a successful answer brings: the sign-in answer goes to the prefs and the settings. */
public class ResponseProcessor {
    public void process(BaseResponse response) {
        if (!(response instanceof LoginResponse)) return;
        LoginResponse login = (LoginResponse) response;
        UserInformation user = login.userInfor;
        // Without user data the stored profile keeps its earlier values, while the token and
        // settings below are still replaced.
        if (user != null) {
            PrefStore.putString("PREF_TIK_NAME_ID", text(user.userId));
            PrefStore.putString("PREF_TIK_NICKNAME", text(user.userName));
            PrefStore.putString("PREF_TIK_THUMB", text(user.thumbUrl));
            PrefStore.putString("pref_user_point", number(user.point));
            // e.g. a point of "1200" is kept, while null, "" or "12.5" are stored as "0".
            PrefStore.putString("pref_user_joint_at", number(user.jointAt));
        }
        // A missing token is stored as "", replacing any earlier one.
        PrefStore.putString("pref_app_token", text(login.accessToken));
        TikApplication.coinRate = text(login.coinReceiveCampaignView);
        TikApplication.appMode = text(login.checkSecondMode);
        TikApplication.purchaseKey = text(login.iapVerify);
        TikApplication.campaignMin = text(login.campaignMin);
        TikApplication.campaignMax = text(login.campaignMax);
        TikApplication.coinCreateCampaignView = text(login.coinCreateCampaignView);
        TikApplication.coinCreateCampaignSub = text(login.coinCreateCampaignSub);
        TikApplication.coinReceiveCampaignSub = text(login.coinReceiveCampaignSub);
        TikApplication.needCheckFollow = text(login.needCheckFollow);
        TikApplication.todayCount = text(login.todayCount);
        TikApplication.timeWaitSub = text(login.timeWaitSub);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    // The screens parse these as numbers.
    private static String number(String value) {
        return DialogUtils.isNumeric(value) ? value : "0";
    }
}
