/*
 * Drives campaign creation end to end under Robolectric. The test signs in, opens the campaigns
 * tab of TrangChuActivity, finds a video in TimKiemActivity, then fills in and confirms
 * TaoChienDichActivity. Each result is checked against the StubServer's coin balance and request
 * log. campaignsTab returns a signed-in home screen already on the campaigns tab. submit builds a
 * new form activity from a given intent, enters 100 and presses the confirm dialog's agree button.
 * Every check first waits through TestSupport.waitFor, because server answers reach the main
 * looper asynchronously.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.myaccount.ChienDichFragment;
import dev.selronex.tikfanspro.myaccount.newcampaign.TaoChienDichActivity;
import dev.selronex.tikfanspro.myaccount.newcampaign.TimKiemActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class CreateCampaignTest {

    @Test
    public void viewCampaignIsCreatedChargedListedAndRefusedTwice() {
        StubServer server = TestSupport.useStubServer();
        String user = "nora.travels";
        ActivityController<TrangChuActivity> home = campaignsTab(user);
        ChienDichFragment tab = home.get().campaignFragment;
        // Lets the tab's first load finish before the coin balance is read and the flow starts, so
        // that load's answer cannot arrive in the middle of the later checks.
        TestSupport.waitFor(() -> !tab.loading);
        long before = server.coins(user);

        // Add, video views: find the video and tap it
        tab.fabAdd.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Robolectric only records the intent the home screen started; the search activity has to
        // be built from that recorded intent by hand.
        TimKiemActivity search = Robolectric.buildActivity(TimKiemActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        SearchTest.search(search, "https://www.tiktok.com/@nora.travels/video/7301000000000000301");
        TestSupport.waitFor(() -> search.recyclerView.items.getChildCount() == 1);
        search.recyclerView.items.getChildAt(0).performClick();
        // This form intent is kept and used for all three submissions, so each one builds a new
        // TaoChienDichActivity for the same video.
        Intent form = shadowOf(search).getNextStartedActivity();

        TaoChienDichActivity create = submit(form);
        TestSupport.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent back = shadowOf(create).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("intent_key_is_success", false));
        // The charge the test expects is 2 coins per ordered view, so 100 views cost 200 coins.
        assertEquals(before - 2 * 100, server.coins(user));
        // Handing the success intent back to the home activity makes the campaigns tab load again.
        // The wait then needs both the load to end and the list to hold an entry.
        home.newIntent(back);
        TestSupport.waitFor(() -> !tab.loading && !tab.campaignList.isEmpty());
        // The new campaign is expected at index 0, and its total comes back as the string "100".
        assertEquals("7301000000000000301", tab.campaignList.get(0).getVideoId());
        assertEquals("100", tab.campaignList.get(0).getTotal());

        // The same video again: the duplicate dialog
        TaoChienDichActivity again = submit(form);
        // The progress dialog closing marks the server's answer. The refusal text is
        // create_duplicate_campaign formatted with the tiktok_video string.
        TestSupport.waitFor(() -> !again.progressDialog.isShowing());
        assertEquals(String.format(again.getString(R.string.create_duplicate_campaign), again.getString(R.string.tiktok_video)),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());

        // Too few coins: refused on the device, nothing sent
        server.setCoins(user, 50);
        // Both the server balance and the locally stored pref_user_point are set to 50. The
        // refusal under test comes from the device's own value, and 50 is below the 200 that 100
        // views cost.
        PrefStore.putString("pref_user_point", "50");
        // Clearing the log leaves only requests made by the submission below, so the final check
        // covers it alone.
        server.clearRequests();
        submit(form);
        assertEquals(again.getString(R.string.not_enough_coin), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(server.requests().contains("/api/campaign/create"));
    }

    /** An amount below the minimum stays invalid when the watch time changes; one with spaces around it is taken. */
    @Test
    public void amountBelowMinimumStaysInvalid_paddedAmountIsTaken() {
        StubServer server = TestSupport.useStubServer();
        TestSupport.signIn("tom.tricks");
        TimKiemActivity search = SearchTest.open();
        SearchTest.search(search, "https://www.tiktok.com/@tom.tricks/video/7301000000000000401");
        TestSupport.waitFor(() -> search.recyclerView.items.getChildCount() == 1);
        search.recyclerView.items.getChildAt(0).performClick();
        TaoChienDichActivity create = Robolectric.buildActivity(TaoChienDichActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();

        // One below the minimum. Changing the watch time recomputes the converted-coin label,
        // which must still read invalid_number.
        create.edValue.setText(String.valueOf(create.minValue - 1));
        create.spnWatchTime.setSelection(1);
        // The spinner applies its new selection through the looper, so the label is read only
        // after position 1 is in effect.
        TestSupport.waitFor(() -> create.spnWatchTime.getSelectedItemPosition() == 1);
        assertEquals(create.getString(R.string.invalid_number), create.tvCoinConverted.getText().toString());

        long before = server.coins("tom.tricks");
        // The spaces around 20 must not make the amount invalid; the save then goes through to the
        // confirm dialog.
        create.edValue.setText(" 20 ");
        create.btnSave.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        TestSupport.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        // Worked number: 20 views at 2 coins each is 40, and the expected charge of 80 doubles
        // that for the watch time at position 1.
        assertEquals(before - 2 * 20 * 2, server.coins("tom.tricks"));
    }

    /**
     * Also used by HomeTest-style flows elsewhere: returns the controller, not the activity, so a
     * caller can still deliver new intents to it.
     */
    static ActivityController<TrangChuActivity> campaignsTab(String user) {
        Intent signedIn = TestSupport.signIn(user);
        // With pref_agreed_term at "1" the terms dialog does not open and block the tabs.
        PrefStore.putString("pref_agreed_term", "1");
        ActivityController<TrangChuActivity> home = Robolectric.buildActivity(TrangChuActivity.class, signedIn).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.bottom_navi)).setSelectedItemId(R.id.action_campaigns);
        return home;
    }

    /**
     * The save button opens a confirm dialog, and submit presses its agree button through the
     * latest dialog. The amount must therefore be set before save is pressed.
     */
    static TaoChienDichActivity submit(Intent form) {
        TaoChienDichActivity activity = Robolectric.buildActivity(TaoChienDichActivity.class, form).setup().get();
        activity.edValue.setText("100");
        activity.btnSave.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        return activity;
    }
}
