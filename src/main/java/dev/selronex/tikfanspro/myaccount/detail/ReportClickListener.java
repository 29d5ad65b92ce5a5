/*
 * Handles the report entry of a viewer's popup. It reaches the adapter's listener and the bound
 * position through the OptionsClickListener. It then shows a confirmation BaseDialog in the
 * handler's activity and closes the popup.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.dialog.BaseDialog;
import dev.selronex.tikfanspro.net.response.ViewerInfo;

import unnamed.NoOpDialogCallback;
import unnamed.ViewerActionHandler;

public class ReportClickListener implements View.OnClickListener {

    public final OptionsClickListener optionsListener;
    public final PopupWindow window;

    @Override
    public void onClick(View v) {
        ChiTietChienDichAdapter.ViewerActionListener listener = optionsListener
                .holder
                .outerAdapter()
                .listener;
        int position = optionsListener.position;

        // The adapter's listener must be a ViewerActionHandler whose activity is set; otherwise
        // this cast or the activity reads below fail.
        ViewerActionHandler handler = (ViewerActionHandler) listener;
        // Uses the same header offset as the adapter rows, so position 1 maps to the first viewer.
        ViewerInfo info = handler.activity.adapter.viewers.get(position - 1);
        Activity activity = handler.activity;
        new BaseDialog(activity,
                activity.getString(R.string.report_user),
                handler.activity.getString(R.string.confirm_report_user),
                new NoOpDialogCallback(handler)).show();

        // The popup closes right after the dialog is shown, leaving only the dialog on screen.
        window.dismiss();
    }

    public ReportClickListener(OptionsClickListener optionsListener, PopupWindow window) {
        this.optionsListener = optionsListener;
        this.window = window;
    }
}
