/*
 * Checks the login screen. A new name leads to the home intent, and the home screen shows the name
 * in the drawer header and the server's coin count. A name made only of spaces is refused with a
 * toast, and neither the login request nor a new screen follows. A name already stored under
 * PREF_TIK_NAME_ID signs in on start, with no tap, and fills in coinRate and the nickname.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.login.LoginActivity;
import stubserver.StubServer;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserSignsInAndSeesNameAndCoins() {
        Intent home = TestSupport.signIn("start.newcomer");
        // Sign-in must hand over to TrangChuActivity.
        assertEquals(TrangChuActivity.class.getName(), home.getComponent().getClassName());
        TrangChuActivity activity = Robolectric.buildActivity(TrangChuActivity.class, home).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals("start.newcomer", ((TextView) nav.getHeaderView(0).findViewById(R.id.account_name)).getText().toString());
        // The coin label is expected to show the balance as a plain number, with no formatting.
        assertEquals(String.valueOf(StubServer.get().coins("start.newcomer")),
                ((TextView) activity.findViewById(R.id.coin)).getText().toString());
    }

    @Test
    public void emptyNameIsRefusedAndNothingSent() {
        StubServer server = TestSupport.useStubServer();
        server.clearRequests();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only spaces count as an empty name.
        login.etUserName.setText("   ");
        login.findViewById(R.id.btnLogin).performClick();
        // One pass of the main looper lets the toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.login_empty_user_name), ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("/api/login"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedNameSignsInWithoutAsking() {
        TestSupport.useStubServer();
        // Cleared first so that the "1" checked below can only come from this sign-in.
        TikApplication.coinRate = "";
        PrefStore.putString("PREF_TIK_NAME_ID", "lena.dance");
        // The stored name alone is enough; setup starts the sign-in without any input.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("1", TikApplication.coinRate);
        // The nickname is taken from the server's answer and stored.
        assertEquals("Lena Dance", PrefStore.getString("PREF_TIK_NICKNAME"));
    }
}
