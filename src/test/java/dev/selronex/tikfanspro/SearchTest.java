/*
 * Checks the search screen, TimKiemActivity, which finds a video by URL. A video of the signed-in
 * user is listed, saved in the SearchHistory table of Sub_Database, shown again on reopening and
 * removable by its delete icon. Another user's video gets a refusal dialog. A separate test checks
 * that each search's timeout ends only its own search. The static helpers open, search, text and
 * storedRows are also used by CreateCampaignTest.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dev.selronex.tikfanspro.myaccount.newcampaign.TimKiemActivity;
import dev.selronex.tikfanspro.utils.Constant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void ownVideoIsListedStoredAndDeletable_otherUsersIsRefused() {
        TestSupport.signIn("lena.dance");
        TimKiemActivity search = open();
        search(search, "https://www.tiktok.com/@lena.dance/video/7301000000000000102");
        TestSupport.waitFor(() -> search.recyclerView.items.getChildCount() == 1);
        assertEquals("Salsa in the park", text(search.recyclerView.items.getChildAt(0), R.id.tvFirstLine));
        // The row is written after the list shows the video, so the table is polled.
        TestSupport.waitFor(() -> storedRows() == 1);

        // Reopened: the history shows it; its delete icon removes it from the list and the table
        TimKiemActivity again = open();
        TestSupport.waitFor(() -> again.recyclerView.items.getChildCount() == 1);
        // History rows show the id with a "Video Id: " prefix on their second line.
        assertEquals("Video Id: 7301000000000000102", text(again.recyclerView.items.getChildAt(0), R.id.tvSecondLine));
        again.recyclerView.items.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // The list shrinks right away, while the row leaves the table later, hence the wait below.
        assertEquals(0, again.recyclerView.items.getChildCount());
        TestSupport.waitFor(() -> storedRows() == 0);

        // Another user's video: the not-your-video dialog
        search(again, "https://www.tiktok.com/@max.cooks/video/7301000000000000201");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvUsername) != null);
        // The refusal dialog names the signed-in user with an "@" in front.
        assertEquals("@lena.dance", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvUsername)).getText().toString());
        assertEquals(0, again.recyclerView.items.getChildCount());
    }

    /** A second page search within ten seconds of the first keeps loading until its own timeout. */
    @Test
    public void secondSearch_isEndedByItsOwnTimeoutOnly() {
        TestSupport.signIn("lena.dance");
        TimKiemActivity search = open();
        // Timeline of the test: the first search starts at 0 s and the second at 5 s. At 11 s the
        // first search's 10 s has passed and loading must still show. At 16 s the second search's
        // own timeout, at 15 s, has ended it.
        search(search, "https://vm.tiktok.com/first");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        search(search, "https://vm.tiktok.com/second");
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(search.progressDialog.isShowing());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(search.progressDialog.isShowing());
        // The timed-out search ends with the invalid_video_url message.
        assertEquals(search.getString(R.string.invalid_video_url), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Opens the search screen for a view campaign and waits until the load-more bar is hidden.
     */
    static TimKiemActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimKiemActivity.class)
                .putExtra("CampaignType", Constant.CampaignType.VIEW);
        TimKiemActivity activity = Robolectric.buildActivity(TimKiemActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.pbLoadMore.getVisibility() != View.VISIBLE);
        return activity;
    }

    static void search(TimKiemActivity activity, String url) {
        ((EditText) activity.searchView.findViewById(R.id.search_src_text)).setText(url);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static long storedRows() {
        // Opens the app's database file read-only on each call. try-with-resources closes it again
        // so the app's own writes are not held up.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("Sub_Database").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "SearchHistory");
        }
    }
}
