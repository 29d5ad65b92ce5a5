package dev.selronex.tikfanspro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;

import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.myaccount.ChienDichFragment;
import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;
import unnamed.DialogUtils;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class CampaignsTest {

    @Test
    public void campaignsTabListsCampaignsAndTheirViewersPageByPage() throws IOException {
        StubServer server = TestSupport.useStubServer();
        String owner = "cara.camps";
        long empty = server.addCampaign(owner, "view", server.videoUrl(owner, "1"), 50, 10);
        long watched = server.addCampaign(owner, "view", server.videoUrl(owner, "2"), 50, 10);
        for (int i = 0; i < 12; i++) watch(server, "cara.viewer" + i, watched);

        Intent signedIn = TestSupport.signIn(owner);
        PrefStore.putString("pref_agreed_term", "1");
        TrangChuActivity home = Robolectric.buildActivity(TrangChuActivity.class, signedIn).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navi)).setSelectedItemId(R.id.action_campaigns);
        ChienDichFragment tab = home.campaignFragment;
        TestSupport.waitFor(() -> tab.campaignList.size() == 2 && tab.recyclerView.items.getChildCount() == 2);
        assertEquals(String.valueOf(watched), tab.campaignList.get(0).getCampagnId());
        assertEquals("12/50", ((TextView) tab.recyclerView.items.getChildAt(0).findViewById(R.id.tvProgress)).getText().toString());

        // Tapping the campaign opens its viewers: 10, then the rest once the list is scrolled to its end
        tab.recyclerView.items.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        ChiTietChienDichActivity detail = Robolectric.buildActivity(ChiTietChienDichActivity.class, open).setup().get();
        TestSupport.waitFor(() -> detail.adapter.viewers.size() == 10 && !detail.progressDialog.isShowing());
        assertEquals("cara.viewer0", detail.adapter.viewers.get(0).userName);
        detail.rcvViewers.scrollTo(0, detail.rcvViewers.items.getHeight());
        TestSupport.waitFor(() -> detail.adapter.viewers.size() == 12 && detail.rcvViewers.items.getChildCount() == 13);

        // A campaign without viewers shows only its header
        tab.recyclerView.items.getChildAt(1).performClick();
        ChiTietChienDichActivity none = Robolectric.buildActivity(ChiTietChienDichActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(String.valueOf(empty), none.campaignInfo.getCampagnId());
        TestSupport.waitFor(() -> !none.progressDialog.isShowing());
        assertEquals(1, none.rcvViewers.items.getChildCount());
    }

    /** Another user watches the campaign through the backend's own routes. */
    static void watch(StubServer server, String user, long campaignId) throws IOException {
        OkHttpClient client = new OkHttpClient();
        String login = post(client, server.apiUrl() + "login", "", new FormBody.Builder().add("userName", user).build());
        String token = login.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1");
        String millis = String.valueOf(System.currentTimeMillis());
        post(client, server.apiUrl() + "campaign/view/reward", token, new FormBody.Builder().add("campaignId", String.valueOf(campaignId))
                .add("millis", millis).add("checksum", DialogUtils.checksum(millis)).build());
    }

    static String post(OkHttpClient client, String url, String token, FormBody body) throws IOException {
        Request request = new Request.Builder().url(url).header("Authorization", token).post(body).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
