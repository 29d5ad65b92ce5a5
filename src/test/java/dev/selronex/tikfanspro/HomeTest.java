/*
 * Checks how TrangChuActivity switches among its four tabs and how it handles the terms dialog.
 * assertOnlyShown is used after each switch. It requires the given fragment to be currentFragment
 * and to be the only fragment whose view is VISIBLE. The first test switches through the bottom
 * bar and then the drawer. The second covers refusing, cancelling and accepting the terms across
 * two starts.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Walks all fragments in the manager: the expected one must be visible and every other one
     * must not be.
     */
    static void assertOnlyShown(TrangChuActivity home, Fragment shown) {
        assertSame(shown, home.currentFragment);
        for (Fragment f : home.fragmentManager.getFragments())
            assertEquals(f == shown, f.view.getVisibility() == View.VISIBLE);
    }

    @Test
    public void bottomBarAndDrawerSwitchAmongTheFourTabs() {
        Intent intent = TestSupport.signIn("home.user");
        // signIn already pointed the app at the server; this call only returns the server for
        // setup.
        stubserver.StubServer server = TestSupport.useStubServer();
        // Gives home.user one view campaign, so the campaigns tab later lists exactly one entry.
        server.addCampaign("home.user", "view", server.videoUrl("home.user", "1"), 50, 10);
        PrefStore.putString("pref_agreed_term", "1");
        TrangChuActivity home = Robolectric.buildActivity(TrangChuActivity.class, intent).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navi);
        TestSupport.waitFor(() -> home.videoFragment.mCampaignInfo != null);
        assertOnlyShown(home, home.videoFragment);

        nav.setSelectedItemId(R.id.action_follow);
        TestSupport.waitFor(() -> home.followFragment.campaignInfo != null);
        assertOnlyShown(home, home.followFragment);
        nav.setSelectedItemId(R.id.action_campaigns);
        TestSupport.waitFor(() -> home.campaignFragment.campaignList.size() == 1);
        assertOnlyShown(home, home.campaignFragment);
        nav.setSelectedItemId(R.id.action_coins);
        // The coins tab is expected to list three items from the server.
        TestSupport.waitFor(() -> home.coinFragment.adapter.items.size() == 3);
        assertOnlyShown(home, home.coinFragment);

        // A drawer pick switches the tab, closes the drawer and moves the bottom bar along
        home.drawerLayout.openDrawer(GravityCompat.START);
        NavigationView drawer = home.findViewById(R.id.nav_view);
        for (int i = 0; i < drawer.menu.size(); i++)
            if (drawer.menu.getItem(i).getItemId() == R.id.action_view) drawer.getChildAt(i + 1).performClick();
        assertOnlyShown(home, home.videoFragment);
        // A drawer pick must close the drawer and move the bottom bar's selection to the same tab.
        assertFalse(home.drawerLayout.isDrawerOpen(drawer));
        assertEquals(R.id.action_view, nav.menuView.selectedItemId);
    }

    @Test
    public void termsDialogNeedsTheBoxAndCancelAsksAgainNextStart() {
        Intent intent = TestSupport.signIn("terms.user");
        // An empty pref_agreed_term makes the terms dialog open on start.
        PrefStore.putString("pref_agreed_term", "");
        TrangChuActivity home = Robolectric.buildActivity(TrangChuActivity.class, intent).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnOk).performClick();
        assertEquals(home.getString(R.string.str_pls_check_term), ShadowToast.getTextOfLatestToast());
        // OK with the box unchecked shows a toast, and no tab fragment is created yet.
        assertNull(home.videoFragment);

        // Cancel still opens the video tab but stores nothing, so the next start shows the dialog
        // again.
        terms.findViewById(R.id.btnCancel).performClick();
        assertSame(home.videoFragment, home.currentFragment);
        assertEquals("", PrefStore.getString("pref_agreed_term"));

        TrangChuActivity again = Robolectric.buildActivity(TrangChuActivity.class, intent).setup().get();
        Dialog terms2 = ShadowDialog.getLatestDialog();
        ((CheckBox) terms2.findViewById(R.id.cbAgree)).setChecked(true);
        // With the box checked, OK opens the video tab and stores "1" as the agreement.
        terms2.findViewById(R.id.btnOk).performClick();
        assertSame(again.videoFragment, again.currentFragment);
        assertEquals("1", PrefStore.getString("pref_agreed_term"));
    }
}
