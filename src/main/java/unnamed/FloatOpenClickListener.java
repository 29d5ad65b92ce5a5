/*
 * Handles clicks on a floating service view. Once the service is finished, a click opens
 * TrangChuActivity in a new task with the campaign info, the order and a subscribed flag, records
 * the current time as endTime, and stops the service.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dev.selronex.tikfanspro.android_service.FloatAppService;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;

public class FloatOpenClickListener implements View.OnClickListener {
    public final FloatAppService service;

    public FloatOpenClickListener(FloatAppService service) {
        this.service = service;
    }
    @Override
    public void onClick(View v) {
        // Clicks made before the service is finished do nothing.
        if(service.finished) {
            Intent intent = new Intent(service, TrangChuActivity.class);
            intent.putExtra("intent_key_campaign_info", service.campaignInfo);
            intent.putExtra("intent_key_order_by", service.orderBy);
            intent.putExtra("intent_key_is_subscribed", true);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
            // Stored as a string of milliseconds since the epoch.
            PrefStore.putString("endTime", "" + System.currentTimeMillis());
            service.stopSelf();
        }
    }
}
