/*
 * Robolectric test of the campaigns tab against a stub server. It seeds two view campaigns for one
 * owner, and twelve other users claim the reward on the second through the backend's login and
 * reward routes. It then checks the tab's list, the paged viewer list of the watched campaign and
 * the header-only detail of the other. The helpers open a detail activity from a row and send
 * signed form posts with OkHttp.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class CampaignsTest {

    @Test
    public void campaignsTabListsCampaignsAndTheirViewersPageByPage() throws Exception {
        StubServer server = TestSupport.useStubServer();
        String owner = "cara.camps";
        server.addCampaign(owner, "view", server.videoUrl(owner, "1"), 50, 10);
        long watched = server.addCampaign(owner, "view", server.videoUrl(owner, "2"), 50, 10);
        // Twelve viewers is more than one page of ten, so the detail screen must load a second
        // page.
        for (int i = 0; i < 12; i++) watch(server, "cara.viewer" + i, watched);

        ChienDichFragment tab = CreateCampaignTest.campaignsTab(owner).get().campaignFragment;
        TestSupport.waitFor(() -> tab.recyclerView.items.getChildCount() == 2);
        // The watched campaign is expected in the first row, showing 12 of its 50 target views.
        assertEquals("12/50", ((TextView) tab.recyclerView.items.getChildAt(0).findViewById(R.id.tvProgress)).getText().toString());

        // Its viewers: 10, then the rest once the list is scrolled to its end
        ChiTietChienDichActivity detail = open(tab, 0);
        TestSupport.waitFor(() -> detail.adapter.viewers.size() == 10 && !detail.progressDialog.isShowing());
        detail.rcvViewers.scrollTo(0, detail.rcvViewers.items.getHeight());
        // Twelve viewers plus the header row give 13 child views.
        TestSupport.waitFor(() -> detail.adapter.viewers.size() == 12 && detail.rcvViewers.items.getChildCount() == 13);

        // A campaign without viewers shows only its header
        ChiTietChienDichActivity none = open(tab, 1);
        TestSupport.waitFor(() -> !none.progressDialog.isShowing());
        assertEquals(1, none.rcvViewers.items.getChildCount());
    }

    static ChiTietChienDichActivity open(ChienDichFragment tab, int row) {
        tab.recyclerView.items.getChildAt(row).performClick();
        // Under Robolectric the click only records the intent; the detail activity is built from
        // that intent here.
        return Robolectric.buildActivity(ChiTietChienDichActivity.class, shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
    }

    /** Another user watches the campaign through the backend's routes. */
    static void watch(StubServer server, String user, long campaignId) throws Exception {
        String login = post(server.apiUrl() + "login", "", new FormBody.Builder().add("userName", user));
        String millis = String.valueOf(System.currentTimeMillis());
        // The access token is cut out of the login JSON with a regex, and the checksum signs the
        // same millis value that is sent.
        post(server.apiUrl() + "campaign/view/reward", login.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1"),
                new FormBody.Builder().add("campaignId", "" + campaignId).add("millis", millis).add("checksum", DialogUtils.createSign(millis)));
    }

    static String post(String url, String token, FormBody.Builder body) throws Exception {
        Request request = new Request.Builder().url(url).header("Authorization", token).post(body.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
