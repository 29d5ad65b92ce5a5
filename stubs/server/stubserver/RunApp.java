// Part of the stand-in for the app's backend and TikTok: the program's start here (stubs/run).
// Starts the stand-in server and the app's launcher under Robolectric, prints what the screen shows
// and saves a screenshot under target/; with -Drun.user=NAME it signs in and does the same for the
// home screen. Its name keeps it out of the normal test run.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TestSupport;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws IOException {
        StubServer server = TestSupport.useStubServer();
        System.out.println("stand-in backend: " + server.apiUrl() + "   TikTok: " + server.tiktokUrl());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show("sign-in screen", login, "target/run-login.png");
        String user = System.getProperty("run.user", "");
        if (user.isEmpty()) return;
        login.etUserName.setText(user);
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || answered(ShadowDialog.getLatestDialog()));
        Intent home = shadowOf(login).getNextStartedActivity();
        if (home == null) {
            show("sign-in answer", login, "target/run-login.png");
            return;
        }
        TrangChuActivity activity = Robolectric.buildActivity(TrangChuActivity.class, home).setup().get();
        idle(2); // let the first loads and images arrive
        show("home screen", activity, "target/run-home.png");
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing() && terms.findViewById(R.id.cbAgree) != null) {
            ((android.widget.CheckBox) terms.findViewById(R.id.cbAgree)).setChecked(true);
            terms.findViewById(R.id.btnOk).performClick(); // agree to the terms: the video tab opens
            idle(2);
            show("video tab", activity, "target/run-video.png");
        }
    }

    private static void idle(int seconds) {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    // A message dialog (not the loading one) tells why the sign-in failed.
    private static boolean answered(Dialog dialog) {
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog);
    }

    private static void show(String title, Activity activity, String png) throws IOException {
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        View root = activity.getWindow().getDecorView();
        print(root);
        save(root, png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), png.replace(".png", "-dialog.png"));
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getText() + "] hint: " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View view, String path) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + path);
    }
}
