/*
 * Shows a small popup under a viewer row's options icon. On click it inflates the popup layout
 * with the adapter's context. It then wires the popup's report entry to a ReportClickListener,
 * which receives this listener (for the holder and position) and the popup (to dismiss it).
 * Finally it shows the popup as a drop-down anchored to the clicked view.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import dev.selronex.tikfanspro.R;

public class OptionsClickListener implements View.OnClickListener {

    public final ChiTietChienDichAdapter.ViewHolder holder;
    public final int position;

    @Override
    public void onClick(View v) {
        LayoutInflater inflater =
                (LayoutInflater) holder
                        .outerAdapter()
                        .context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the popup's size comes only from the WRAP_CONTENT values
        // given to PopupWindow.
        View optionsView = inflater.inflate(R.layout.option_popup_viewer, null);

        PopupWindow popWindow = new PopupWindow(optionsView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout lnrReport;
        lnrReport = optionsView.findViewById(R.id.lnrReport);
        lnrReport.setOnClickListener(new ReportClickListener(this, popWindow));

        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);

        // A background drawable is set together with outside touch so that touching outside the
        // popup can dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());

        // Elevation and the gravity overload of showAsDropDown are used only on Lollipop and
        // newer; older versions show the popup with the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popWindow.setElevation(5.0f);
            popWindow.showAsDropDown(v, 0, 0, Gravity.LEFT);
        } else {
            popWindow.showAsDropDown(v, 0, 0);
        }
    }

    public OptionsClickListener(ChiTietChienDichAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
