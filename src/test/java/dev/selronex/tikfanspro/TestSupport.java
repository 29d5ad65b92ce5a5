package dev.selronex.tikfanspro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import dev.selronex.tikfanspro.login.LoginActivity;
import org.robolectric.Robolectric;
import stubserver.StubServer;
import unnamed.CampaignApi;
import unnamed.PrefStore;

/** Test helpers: the stand-in server, the app's real sign-in, and waiting on the main looper. */
public class TestSupport {

    /** Points the app's backend and TikTok settings at the stand-in server. */
    public static StubServer useStubServer() {
        StubServer server = StubServer.get();
        CampaignApi.baseUrl = server.apiUrl();
        CampaignApi.tiktokUrl = server.tiktokUrl();
        return server;
    }

    /** Signs in through LoginActivity as a user would; returns the intent that opens the home screen. */
    public static Intent signIn(String user) {
        useStubServer();
        PrefStore.putString("PREF_TIK_NAME_ID", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUserName.setText(user);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("condition not met within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
