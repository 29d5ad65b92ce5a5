/*
 * Shows a notification's title, content and extra content on a screen that only the OK button
 * closes. onCreate binds the views before the first showNotiContent call. onNewIntent repeats that
 * call when the running activity receives another intent, so the screen follows the latest extras.
 */
package dev.selronex.tikfanspro.noti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dev.selronex.tikfanspro.R;

public class NotiActivity extends Activity
{
    public final String tag = NotiActivity.class.getSimpleName();

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.tvExtraContent)
    public TextView tvExtraContent;

    /**
     * Each text view is hidden when its extra is null or empty and is shown with the text
     * otherwise, so a reused screen never shows a stale value from an earlier intent.
     */
    public final void showNotiContent(Intent intent)
    {
        String title = intent.getStringExtra("noti_title");
        String content = intent.getStringExtra("noti_content");
        String extraContent = intent.getStringExtra("noti_extra_content");

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        if (TextUtils.isEmpty(extraContent)) {
            tvExtraContent.setVisibility(View.GONE);
        } else {
            tvExtraContent.setVisibility(View.VISIBLE);
            tvExtraContent.setText(extraContent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti);
        // Touching outside must not close the screen, which matches the ignored back key.
        setFinishOnTouchOutside(false);
        setTitle(null);

        // Binding must come before showNotiContent, which writes to the bound fields.
        ButterKnife.bind(this);

        showNotiContent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // The new intent is passed on directly, because getIntent still returns the first one when
        // setIntent is not called.
        super.onNewIntent(intent);

        showNotiContent(intent);
    }

    @OnClick({ R.id.btnOk })
    public void onOkClick(View view)
    {
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // dont allow back
    }
}
