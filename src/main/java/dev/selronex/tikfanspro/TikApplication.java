package dev.selronex.tikfanspro;

import android.app.Application;
import android.content.Context;

public class TikApplication extends Application {
    public static TikApplication instance;
    public static Context appContext;

    // Settings from the sign-in answer (LoginResponse), held in memory only; "" until signed in.
    public static String coinRate = "";    // coins per 10 s of a watched video
    public static String appMode = "";     // "1": check a campaign before watching it
    public static String purchaseKey = ""; // empty: buying coins is not offered yet
    public static String campaignMin = ""; // campaign min amount
    public static String campaignMax = ""; // campaign max amount
    public static String coinCreateCampaignView = ""; // coins per unit of a view campaign
    public static String coinCreateCampaignSub = ""; // coins per unit of a follow campaign
    public static String coinReceiveCampaignSub = ""; // coins received for a follow
    public static String needCheckFollow = ""; // follow check mode ("1": check before following)
    public static String todayCount = "";  // follows left today
    public static String timeWaitSub = ""; // seconds to stay on a followed channel

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
