/*
 * Tests the follow tab, TheodoiFragment, inside TrangChuActivity. It covers crediting coins after
 * a follow, the daily limit, a 607 error on the event bus, and a campaign without an author URL.
 * openFollowTab prepares every test: it marks the terms as agreed, grants the overlay setting,
 * taps the follow item in the bottom bar and waits until both the follow and video tabs hold a
 * campaign. It keeps the ActivityController in a field for later pause, resume and lookups. The
 * tests change fragment fields and static TikApplication values directly, so no real waiting is
 * needed.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import dev.selronex.tikfanspro.earncoin.TheodoiFragment;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.eventbus.ApiErrEvent;
import java.math.BigInteger;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import stubserver.StubServer;
import unnamed.DialogUtils;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    /**
     * Set by openFollowTab; the tests read it only after that call.
     */
    ActivityController<TrangChuActivity> controller;

    TheodoiFragment openFollowTab(String user) {
        return openFollowTab(TestSupport.signIn(user));
    }

    TheodoiFragment openFollowTab(Intent home) {
        PrefStore.putString("pref_agreed_term", "1");
        // Reports the overlay permission as granted to any code that checks
        // Settings.canDrawOverlays.
        ShadowSettings.setCanDrawOverlays(true);
        controller = Robolectric.buildActivity(TrangChuActivity.class, home).setup();
        BottomNavigationView nav = controller.get().findViewById(R.id.bottom_navi);
        // Finds the menu index of action_follow and clicks the item view at that index, going
        // through the bar's own click handling instead of setSelectedItemId.
        for (int i = 0; i < nav.menu.size(); i++) {
            if (nav.menu.getItem(i).getItemId() == R.id.action_follow) nav.menuView.getChildAt(i).performClick();
        }
        TheodoiFragment fragment = controller.get().followFragment;
        // Both tabs finish loading, so no answer arrives after the test
        TestSupport.waitFor(() -> fragment.campaignInfo != null && controller.get().videoFragment.mCampaignInfo != null);
        return fragment;
    }

    @Test
    public void follow_afterRequiredTime_creditsCoinsAndCountsFollow() {
        StubServer server = TestSupport.useStubServer();
        TheodoiFragment fragment = openFollowTab("follow.user");
        long coins = server.coins("follow.user");
        int left = server.followsLeft("follow.user");
        // The channel's id has one "@"; the note starts as the first Skip leaves it
        String authorUrl = fragment.campaignInfo.getAuthorUrl();
        // The label must equal the last path segment of the author URL. For example, a URL ending
        // in /@follow.user gives @follow.user.
        assertEquals(authorUrl.substring(authorUrl.lastIndexOf('/') + 1), fragment.tvCpAuthorId.getText().toString());
        assertEquals(fragment.getString(R.string.unsubscribe_notice), fragment.tvNote.getText().toString());

        fragment.btnFollow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        // The flag is set once the follow has been handed off, and only then does moving the clock
        // back mean anything.
        TestSupport.waitFor(() -> fragment.isWaitingReturn);
        // Moves the last action back by the required wait plus one second. If timeWaitSub were
        // "30", that would be 31 000 ms, so the return counts as long enough.
        fragment.lastActionTime -= (Integer.parseInt(TikApplication.timeWaitSub) + 1) * 1000L;
        // Turned off so the return from pause and resume is handled without that extra dialog.
        fragment.canShowRandomDialog = false;
        // Pause then resume acts as coming back to the app, which is where the elapsed time is
        // checked.
        controller.pause().resume();

        // Both the server's count and the fragment's own dailyRemaining must drop by exactly one.
        TestSupport.waitFor(() -> server.followsLeft("follow.user") == left - 1 && fragment.dailyRemaining == left - 1);
        assertEquals(coins + Long.parseLong(TikApplication.coinReceiveCampaignSub), server.coins("follow.user"));
        // The coin label in the top bar uses DialogUtils.formatCoin, so it is compared with the
        // new server balance formatted the same way.
        TestSupport.waitFor(() -> controller.get().coinText.getText().toString()
                .equals(DialogUtils.formatCoin(BigInteger.valueOf(server.coins("follow.user")))));
    }

    @Test
    public void follow_withNoneLeft_showsDailyLimitAndSendsNothing() {
        StubServer server = TestSupport.useStubServer();
        // The user is signed in once before its follow count is set to 0; openFollowTab signs in
        // again when it opens the tab.
        TestSupport.signIn("limit.user");
        server.setFollowsLeft("limit.user", 0);
        TheodoiFragment fragment = openFollowTab("limit.user");
        // Cleared after the tabs have loaded, so the empty-log check covers only the follow click.
        server.clearRequests();

        fragment.btnFollow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(fragment.getString(R.string.daily_limit_notice), ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        assertTrue(server.requests().isEmpty());
        // Its "watch" button leads to the video tab
        dialog.findViewById(R.id.btnAgree).performClick();
        // The dialog's button switches the shown fragment, and the bottom bar's selected item
        // follows it to action_view.
        assertSame(controller.get().videoFragment, controller.get().currentFragment);
        assertEquals(R.id.action_view, ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navi)).menuView.selectedItemId);
        // Waits for the video tab's load so its answer does not arrive after the test ends.
        TestSupport.waitFor(() -> controller.get().videoFragment.mCampaignInfo != null);
    }

    /** A 607 reaches only the tab that is shown, so the hidden video tab shows no dialog of its own. */
    @Test
    public void campaignChanged_isToldByTheShownTabOnly() {
        TheodoiFragment fragment = openFollowTab("changed.user");
        // Only dialogs shown after this count are looked at.
        int before = ShadowDialog.getShownDialogs().size();
        EventBus.getDefault().post(new ApiErrEvent(607));
        int shown = 0;
        for (Dialog d : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size()))
            if (((ContextWrapper) d.getContext()).getBaseContext() == controller.get()) shown++;
        assertEquals(1, shown);
    }

    /** Opened with the subscribe flag before its campaign is in, then shown a campaign whose author has no URL. */
    @Test
    public void subscribeFlagBeforeLoad_andCampaignWithoutAuthorUrl_show() {
        StubServer server = TestSupport.useStubServer();
        Intent home = TestSupport.signIn("flag.user").putExtra("isSubscribe", true);
        // A wait of zero seconds for following.
        TikApplication.timeWaitSub = "0";
        TheodoiFragment fragment = openFollowTab(home);

        // The returned id is used to recognise this campaign once it is loaded.
        long id = server.addCampaign("tom.tricks", "sub", server.profileUrl("tom.tricks"), 10, 10);
        // The try and finally below put the URL back, so later tests sharing this server see the
        // campaign unchanged.
        server.setAuthorUrl(id, null);
        try {
            // These values are set before Skip so the next fetch is made with them; the test then
            // waits for the new campaign's id.
            fragment.lastCampaignId = String.valueOf(Integer.MAX_VALUE);
            fragment.orderBy = "1";
            fragment.btnSkip.performClick();
            TestSupport.waitFor(() -> String.valueOf(id).equals(fragment.campaignInfo.getCampagnId()));
            // With no author URL, the label is what formatAuthorId makes of an empty string.
            assertEquals(DialogUtils.formatAuthorId(""), fragment.tvCpAuthorId.getText().toString());
        } finally {
            server.setAuthorUrl(id, server.profileUrl("tom.tricks"));
        }
    }
}
