/*
 * Shows a small window over other apps that counts down once per second on the main thread, then
 * swaps the countdown for an open button. onStartCommand reads the campaign, order and wait time
 * from the intent, inflates and adds the view, and runs the first tick at once. Each tick posts
 * itself again until the count reaches zero, then sets finished. A non-null floatView marks a view
 * already shown, so a second start is ignored; onDestroy stops the ticks before it takes the view
 * away.
 */
package dev.selronex.tikfanspro.android_service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.basemodel.CampaignInfo;

import unnamed.FloatOpenClickListener;

/**
 * Floating view over other apps while a video or channel is open: counts down the required
 * seconds, then sets finished and lets the user tap back into the app.
 */
public class FloatAppService extends Service {
    /**
     * Read from the starting intent; the open button's listener is handed the service itself and
     * so can reach these.
     */
    public CampaignInfo campaignInfo;
    public String orderBy;
    /**
     * Set only by the tick when the count reaches zero, and never cleared here.
     */
    public boolean finished = false;
    /**
     * Shown, then decremented. A start of 3 shows 3s, 2s and 1s, and finishes on the fourth tick,
     * about three seconds after start.
     */
    public int secondsLeft;
    public View floatView;
    public TextView tvTime;
    public Button btnOpen;
    public WindowManager windowManager;
    /**
     * Bound to the main looper, so every tick updates the views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A count of 0 at start skips the display and finishes on the very first tick.
            if (secondsLeft > 0) {
                tvTime.setText(secondsLeft + "s");
                secondsLeft--;
                handler.postDelayed(this, 1000);
            } else {
                finished = true;
                tvTime.setVisibility(View.GONE);
                btnOpen.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart by the system, or a view already on screen leaves any
        // running countdown as it is.
        if (intent == null || floatView != null) return START_NOT_STICKY;
        campaignInfo = (CampaignInfo) intent.getSerializableExtra("intent_key_campaign_info");
        orderBy = intent.getStringExtra("intent_key_order_by");
        // For a follow, the wait is the intent's string, or else the signed-in timeWaitSub. If
        // both are empty, the wait is 0 and the button shows at once.
        if ("sub".equals(intent.getStringExtra("floating_view_type"))) {
            String time = intent.getStringExtra("intent_second_sub_time");
            if (TextUtils.isEmpty(time)) time = TikApplication.timeWaitSub;
            secondsLeft = TextUtils.isEmpty(time) ? 0 : Integer.parseInt(time);
        } else {
            // A view wait comes as an int extra and defaults to 0 when it is absent.
            secondsLeft = intent.getIntExtra("timeWaitView", 0);
        }
        floatView = LayoutInflater.from(this).inflate(R.layout.float_view, null);
        tvTime = floatView.findViewById(R.id.tvFloatTime);
        btnOpen = floatView.findViewById(R.id.btnFloatOpen);
        btnOpen.setOnClickListener(new FloatOpenClickListener(this));
        // An overlay window of this type needs the draw-over-other-apps permission.
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatView, params);
        // Runs the first tick now, so the count shows at once and not only after a second.
        tick.run();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removes pending ticks first, so none runs against a view already taken off the window.
        handler.removeCallbacks(tick);
        // No view was added when the start was ignored for a null intent, so there is nothing to
        // remove.
        if (floatView != null) windowManager.removeView(floatView);
        floatView = null;
        super.onDestroy();
    }
}
