package dev.selronex.tikfanspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /** A token the backend no longer knows (401) reaches the open tab over the event bus, which tells the user. */
    @Test
    public void expiredSessionIsToldOnTheOpenTab() {
        StubServer server = TestSupport.useStubServer();
        Intent home = TestSupport.signIn("session.tester");
        assertEquals(String.valueOf(server.coins("session.tester")), PrefStore.getString("pref_user_point"));
        PrefStore.putString("pref_agreed_term", "1");
        PrefStore.putString("pref_app_token", "expired");
        server.clearRequests();

        TrangChuActivity activity = Robolectric.buildActivity(TrangChuActivity.class, home).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().contains("/api/campaigns/view"));
        // Nothing else answers the call, so the loading shown before it is hidden with the message
        assertFalse(activity.progressDialog.isShowing());
    }
}
