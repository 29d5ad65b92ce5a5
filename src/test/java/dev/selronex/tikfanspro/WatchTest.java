/*
 * Checks the earn-by-watching flow of XemVideoFragment. Watching opens a notice whose agree button
 * starts watching and FloatAppService, which counts down and then finishes. Coming back before the
 * watch time shows the no_watch_video dialog and sends no reward request. Coming back after it
 * credits coins on the server and on the coin label. A second test lets the first campaign load
 * fail, restores the base URL and checks that Skip then loads a campaign.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import dev.selronex.tikfanspro.android_service.FloatAppService;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.earncoin.XemVideoFragment;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import stubserver.StubServer;
import unnamed.CampaignApi;
import unnamed.DialogUtils;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class WatchTest {

    @Test
    public void watchVideo_tooSoonCreditsNothing_longEnoughCreditsCoins() {
        StubServer server = TestSupport.useStubServer();
        Intent home = TestSupport.signIn("watch.user");
        PrefStore.putString("pref_agreed_term", "1");
        // Reports the overlay permission as granted, since the flow starts a floating view.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<TrangChuActivity> controller = Robolectric.buildActivity(TrangChuActivity.class, home).setup();
        TrangChuActivity activity = controller.get();
        XemVideoFragment fragment = activity.videoFragment;
        TestSupport.waitFor(() -> fragment.mCampaignInfo != null);
        long before = server.coins("watch.user");

        // Watch: the notice first, then the check, the floating timer and the video
        fragment.btnGoTikTok.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        TestSupport.waitFor(() -> fragment.isWatching);
        // Robolectric records started services without running them, so the test builds
        // FloatAppService from this intent.
        Intent serviceIntent = shadowOf(activity).getNextStartedService();
        assertEquals(FloatAppService.class.getName(), serviceIntent.getComponent().getClassName());

        // The floating view counts down, then leads back to the app
        ServiceController<FloatAppService> service = Robolectric.buildService(FloatAppService.class, serviceIntent).create().startCommand(0, 1);
        assertFalse(service.get().finished);
        // Moves the main looper's clock past the countdown. If timeWaitView were 30, that would be
        // 31 seconds.
        ShadowLooper.idleMainLooper(fragment.timeWaitView + 1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(service.get().finished);

        // Back too soon: the watch-again dialog, nothing sent
        server.clearRequests();
        // Pause and resume act as returning to the app, here before startTime allows a reward.
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_watch_video), ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        // The request log is searched as text for any path with "reward".
        assertFalse(server.requests().toString().contains("reward"));
        assertEquals(before, server.coins("watch.user"));

        // Back after the watch time: coins credited on the server and on the label
        fragment.startTime -= (fragment.timeWaitView + 1) * 1000L;
        controller.pause().resume();
        TestSupport.waitFor(() -> server.coins("watch.user") > before && !fragment.isWatching
                && activity.coinText.getText().toString().equals(DialogUtils.formatCoin(BigInteger.valueOf(server.coins("watch.user")))));
        // The credit must equal calculateCoin applied to the campaign's video time, read as a
        // whole number.
        assertEquals(before + Long.parseLong(fragment.calculateCoin(fragment.mCampaignInfo.getVideoTime())), server.coins("watch.user"));
        service.destroy();
    }

    /** Skip after the first load failed loads a campaign. */
    @Test
    public void skipAfterFailedLoad_loadsACampaign() {
        StubServer server = TestSupport.useStubServer();
        Intent home = TestSupport.signIn("skip.user");
        PrefStore.putString("pref_agreed_term", "1");
        // With "gone/" added to the base URL, the first campaign load is expected to fail with
        // string_load_campaign_error.
        CampaignApi.baseUrl = server.apiUrl() + "gone/";
        TrangChuActivity activity = Robolectric.buildActivity(TrangChuActivity.class, home).setup().get();
        XemVideoFragment fragment = activity.videoFragment;
        String failed = activity.getString(R.string.string_load_campaign_error);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && failed.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // Restored before Skip, so the next load reaches the server again.
        CampaignApi.baseUrl = server.apiUrl();
        fragment.btnSkip.performClick();
        TestSupport.waitFor(() -> fragment.mCampaignInfo != null);
    }
}
