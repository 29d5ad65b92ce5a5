/*
 * Static helpers shared by the screens: connectivity, number, date and name formatting, the
 * request signature, dp conversion, keyboard hiding, the success dialog and mapping campaign
 * answers to CampaignResult; none of them keeps state.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.net.response.CampaignResponse;

public class DialogUtils {

    // Runs once the success dialog is closed.
    public interface VoteDialogCallback {
        void showVoteDialog();
    }

    /**
     * True only when a network is active and connected; a missing ConnectivityManager counts as
     * offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Grouped digits, e.g. 1234567 -> "1,234,567".
    public static String formatCoin(BigInteger value) {
        // Locale.US fixes the grouping separator to a comma whatever the device language.
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }

    /**
     * Uses the device time zone, e.g. 0 millis gives "01/01/1970 00:00" on a UTC device.
     */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date(millis));
    }

    // Request signature the backend checks: lowercase hex SHA-256 of (time + "tikfanspro").
    public static String createSign(String time) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((time + "tikfanspro").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64
            // characters; %02x keeps the leading zero, e.g. 0x0a gives "0a" and a negative byte -1
            // gives "ff".
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    // Names may arrive URL-encoded.
    public static String decodeName(String name) {
        // Null gives "" so callers can display the result directly; e.g. "a%20b" decodes to "a b".
        return name == null ? "" : Uri.decode(name);
    }

    public static int dpToPx(Context context, int dp) {
        // e.g. 16 dp at density 2.75 gives 16 * 2.75 = 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String formatAuthorId(String authorId) {
        // Prefixes "@" only when it is missing, so "abc" and "@abc" both give "@abc".
        return authorId.startsWith("@") ? authorId : "@" + authorId;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isNumeric(String text) {
        // Only non-empty runs of ASCII-style digits pass; "", "-5" and "1.0" fail, which
        // ResponseProcessor turns into "0".
        return text != null && text.matches("\\d+");
    }

    public static void showSuccessDialog(Context context, String title, String content, String coin, VoteDialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_coin_success, null);
        ((TextView) view.findViewById(R.id.tvContent)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        TextView coinView = view.findViewById(R.id.tv_coin);
        coinView.setText("+" + coin);
        coinView.setVisibility(View.VISIBLE);
        // One-button dialog: cancel is hidden and OK only dismisses.
        view.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        Dialog dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.btnOk).setOnClickListener(v -> dialog.dismiss());
        // Runs on every dismissal, including back press or a touch outside, not just on OK.
        dialog.setOnDismissListener(d -> callback.showVoteDialog());
        dialog.show();
    }

    public static List<CampaignResult> toCampaignList(List<CampaignResponse> campaigns) {
        List<CampaignResult> results = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (campaigns != null) {
            for (CampaignResponse campaign : campaigns) {
                results.add(new CampaignResult(campaign));
            }
        }
        return results;
    }
}
