/*
 * Signs in by posting a user name to the login route. On success it opens the home screen and
 * finishes, so back does not return here. A user name stored under PREF_TIK_NAME_ID fills the
 * field and signs in straight from onCreate. A failure hides the loading dialog and shows the
 * server's message.
 */
package dev.selronex.tikfanspro.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import java.util.Map;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.TrangChuActivity;
import dev.selronex.tikfanspro.net.response.LoginResponse;
import unnamed.ApiCallback;
import unnamed.ApiListener;
import unnamed.BaseActivity;
import unnamed.CampaignApi;
import unnamed.PrefStore;

/**
 * The launcher: signs in with a TikTok user name, then opens the home screen. The settings of the
 * sign-in answer live in memory only, so a stored user name signs in again without asking.
 */
public class LoginActivity extends BaseActivity {
    public EditText etUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUserName = findViewById(R.id.etUserName);
        // The typed name is trimmed, so "  abc " signs in as "abc".
        findViewById(R.id.btnLogin).setOnClickListener(v -> login(etUserName.getText().toString().trim()));
        String stored = PrefStore.getString("PREF_TIK_NAME_ID");
        if (!stored.isEmpty()) {
            etUserName.setText(stored);
            login(stored);
        }
    }

    public void login(String userName) {
        // Empty input stops here, before any network call.
        if (userName.isEmpty()) {
            showToast(R.string.login_empty_user_name);
            return;
        }
        // The dialog can't be cancelled, so the user can't start a second sign-in while one is
        // running.
        showLoading(getString(R.string.loading), false);
        Map<String, String> params = CampaignApi.createParams();
        params.put("userName", userName);
        CampaignApi.service.login(params).enqueue(new ApiCallback<>(new ApiListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                hideLoading();
                startActivity(new Intent(LoginActivity.this, TrangChuActivity.class));
                // Finishing here takes the login screen off the back stack.
                finish();
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoading();
                showMessage(errMsg);
            }
        }));
    }
}
