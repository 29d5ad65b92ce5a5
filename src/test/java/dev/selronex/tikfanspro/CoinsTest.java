/*
 * Robolectric tests of buying coins on TrangChuActivity against a stub server. choosePack signs
 * in, marks the terms as agreed, opens the coins tab and walks the pack's terms dialog. report
 * feeds a Play purchase straight into the activity's purchase listener. One test expects a GPA
 * order to be credited on the server and on screen; the other expects a non-GPA order to be
 * refused with a dialog and no request.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import dev.selronex.tikfanspro.coin.CoinFragment;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.BillingResult;
import unnamed.PrefStore;
import unnamed.Purchase;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    StubServer server = TestSupport.useStubServer();
    TrangChuActivity home;

    /** Opens the coins tab and chooses the second pack through its terms dialog. */
    CoinFragment choosePack(String user) {
        android.content.Intent signedIn = TestSupport.signIn(user);
        PrefStore.putString("pref_agreed_term", "1");
        home = Robolectric.buildActivity(TrangChuActivity.class, signedIn).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navi)).setSelectedItemId(R.id.action_coins);
        CoinFragment tab = home.coinFragment;
        // The tab lists three packs, and the second is used throughout.
        TestSupport.waitFor(() -> tab.recyclerView.items.getChildCount() == 3);
        // Cancel closes the dialog; OK needs the box
        tab.recyclerView.items.getChildAt(1).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnCancel).performClick();
        assertFalse(terms.isShowing());
        tab.recyclerView.items.getChildAt(1).performClick();
        terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnOk).performClick();
        // Pressing OK with the box unchecked shows the str_pls_check_term toast.
        assertEquals(home.getString(R.string.str_pls_check_term), ShadowToast.getTextOfLatestToast());
        ((CheckBox) terms.findViewById(R.id.cbAgree)).setChecked(true);
        terms.findViewById(R.id.btnOk).performClick();
        assertFalse(terms.isShowing());
        // Getting past the dialog stores the chosen pack, id "2", on the activity.
        assertEquals("2", home.purchase.id);
        return tab;
    }

    void report(String orderId) throws Exception {
        // Response code 0 is Play Billing's OK; the order id is spliced into the purchase JSON, so
        // it decides which path the listener takes.
        home.purchaseListener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(new Purchase(
                "{\"orderId\":\"" + orderId + "\",\"productId\":\"coins_5000\",\"purchaseToken\":\"tok\",\"purchaseTime\":1}", "sig")));
    }

    @Test
    public void tabListsPacksAndAReportedPurchaseCreditsThePack() throws Exception {
        CoinFragment tab = choosePack("coins.buyer");
        // The second pack totals 5500 coins, the amount the purchase must credit.
        assertEquals("5500", ((TextView) tab.recyclerView.items.getChildAt(1).findViewById(R.id.tvTotalCoin)).getText().toString());
        long before = server.coins("coins.buyer");
        report("GPA.1111-2222");
        // The header text is compared without thousands separators, e.g. "12,500" as 12500.
        TestSupport.waitFor(() -> server.coins("coins.buyer") == before + 5500
                && home.coinText.getText().toString().replace(",", "").equals(String.valueOf(before + 5500)));
    }

    @Test
    public void nonGpaOrderIsRefusedWithoutARequest() throws Exception {
        choosePack("coins.hacker");
        // Earlier requests are cleared, so the emptiness check at the end covers only the report.
        server.clearRequests();
        report("XYZ.1");
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.stop_hacking), shadowOf(refused).getMessage().toString());
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismiss from the button click take effect before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refused.isShowing());
        assertTrue(server.requests().isEmpty());
    }
}
