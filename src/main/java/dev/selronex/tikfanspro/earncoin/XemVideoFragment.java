/*
 * Shows one campaign video at a time, pays coins when the user comes back after watching it long
 * enough, and pages through campaigns with a server cursor. onViewCreated picks a random sort
 * direction and calls loadCampaign, which fills the views and sets the required watch time.
 * Tapping play or the Go button passes through a one-time notice and an optional server check in
 * submitCampaignAndWatch before launchWatchSession starts the floating service and opens the
 * video. On return, onResume compares the recorded end time with startTime and either submits the
 * reward or asks the user to watch again. The flags isWatching and canClaimReward, together with
 * lastCpId, orderBy and mCampaignInfo, carry state between these steps.
 */
package dev.selronex.tikfanspro.earncoin;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.android_service.FloatAppService;
import dev.selronex.tikfanspro.basemodel.CampaignInfo;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.eventbus.ApiErrEvent;
import dev.selronex.tikfanspro.net.response.BaseResponse;
import dev.selronex.tikfanspro.net.response.CampaignsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import unnamed.AgreeClickListener;
import unnamed.ApiCallback;
import unnamed.ApiListener;
import unnamed.BaseFragment;
import unnamed.CampaignApi;
import unnamed.CancelClickListener;
import unnamed.DialogUtils;
import unnamed.PrefStore;
import unnamed.ThumbLoadCallback;
import unnamed.UrlUtils;
import unnamed.VoteDialogHost;

public class XemVideoFragment extends BaseFragment {
    @BindView(R.id.tvWatchTime)
    public TextView tvWatchTime;
    @BindView(R.id.tvCoin)
    public TextView tvCoin;
    @BindView(R.id.btnGoTikTok)
    public Button btnGoTikTok;
    @BindView(R.id.btnSkip)
    public Button btnSkip;
    @BindView(R.id.ivCpThumb)
    public ImageView ivThumb;
    @BindView(R.id.tvCpAuthorName)
    public TextView tvAuthorName;
    @BindView(R.id.tvVideoTitle)
    public TextView tvVideoTitle;
    @BindView(R.id.ivPlay)
    public ImageView ivPlay;
    public CampaignInfo mCampaignInfo;
    public Context mContext;
    /**
     * Seconds the user must stay away before the reward is paid; loadCampaign replaces the default
     * 60 with the campaign's video time, or with 20 to 24 when that time is not numeric.
     */
    public int timeWaitView = 60;
    /**
     * True from the moment the video is opened until onResume sees a long enough watch or the
     * overlay permission screen returns; onResume checks timing only while this is set.
     */
    public boolean isWatching = false;
    public boolean firstLoad = true;
    /**
     * Set on the first play tap so the notice dialog appears once per fragment instance, even when
     * that dialog is cancelled.
     */
    public boolean cpOpen = false;
    /**
     * Blocks paying the same campaign twice: onResume clears it when it submits a reward, and
     * loadCampaign sets it again for each new campaign.
     */
    public boolean canClaimReward = true;
    /**
     * Watch start in epoch milliseconds, reset by launchWatchSession and compared with the end
     * time in onResume.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Sort direction sent to the server and passed on to the floating service; onViewCreated sets
     * it together with lastCpId.
     */
    public String orderBy;
    /**
     * Paging cursor sent as lastCampaignId. It must stay paired with orderBy: Integer.MAX_VALUE
     * goes with order "1", and -1 goes with order "0".
     */
    public String lastCpId = String.valueOf(Integer.MAX_VALUE);


    /**
     * Shared by the skip button, the Go button and the play icon, and dispatched on the view id.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSkip:
                    // Skipping uses the shown campaign's id as the paging cursor, so the next
                    // request returns the campaign after it; lastCpId is used only when no
                    // campaign is shown.
                    loadCampaign(mCampaignInfo == null ? lastCpId : mCampaignInfo.getCampagnId());
                    break;
                case R.id.btnGoTikTok:
                case R.id.ivPlay:
                    // The later steps read the campaign id and video URL without checking them
                    // again, so both must be present here.
                    if (mCampaignInfo == null || TextUtils.isEmpty(mCampaignInfo.getVideoUrl()) || TextUtils.isEmpty(mCampaignInfo.getCampagnId())) {
                        showError("Campaign error. Please try another campaign.");
                        return;
                    }
                    // The notice is shown only before the first watch
                    if (!cpOpen) {
                        cpOpen = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        View view = inflater.inflate(R.layout.dialog_create_campaign, null);
                        final Button btnAgree = view.findViewById(R.id.btnAgree);
                        final Button btnCancel = view.findViewById(R.id.btnCancel);
                        final TextView tvContent = view.findViewById(R.id.tvContent);
                        tvContent.setText(R.string.before_view_notice);
                        builder.setTitle(R.string.attention);
                        builder.setView(view);
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        // Agreeing goes through onAgreeClicked to the check-and-watch path;
                        // cancelling only closes the dialog, and because cpOpen is already true
                        // the next tap goes straight to submitCampaignAndWatch.
                        btnAgree.setOnClickListener(v1 -> onAgreeClicked(alertDialog, v1));
                        btnCancel.setOnClickListener(v12 -> alertDialog.dismiss());
                    } else {
                        submitCampaignAndWatch();
                    }
                    break;
            }
        }
    };

    /**
     * Callback that receives a coin amount as text.
     */
    public interface ResultListener {
        void onResult(String coin);
    }

    public ResultListener resultListener;

    /**
     * Id of the last campaign the server check accepted; it is empty until the first success, so
     * the first watch of each campaign is checked when appMode is "1".
     */
    public String lastCheckedId = "";

    /**
     * Static helper that takes the fragment as an argument and returns its logTag.
     */
    public static String getLogTag(XemVideoFragment fragment) {
        return fragment.logTag;
    }

    public static void showErrorResource(XemVideoFragment fragment, int resId) {
        fragment.showError(fragment.getResources().getString(resId));
    }

    /**
     * Sets the same drawable as the background of all five image views, loading it once for each
     * view.
     */
    public static void setImageBackgrounds(XemVideoFragment fragment, ImageView first, ImageView second, ImageView third,
            ImageView fourth, ImageView fifth, int drawableRes) {
        first.setBackground(fragment.getResources().getDrawable(drawableRes));
        second.setBackground(fragment.getResources().getDrawable(drawableRes));
        third.setBackground(fragment.getResources().getDrawable(drawableRes));
        fourth.setBackground(fragment.getResources().getDrawable(drawableRes));
        fifth.setBackground(fragment.getResources().getDrawable(drawableRes));
    }

    public static void setListBackgrounds(XemVideoFragment fragment, ArrayList<ImageView> views, int drawableRes) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setBackground(fragment.getResources().getDrawable(drawableRes));
        }
    }

    /**
     * Opens this app's own store listing, trying the market: scheme first.
     */
    public static void openPlayStore(XemVideoFragment fragment) {
        Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(fragment.mContext.getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        fragment.mContext.getPackageName();
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed, fall back to the web page
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(fragment.mContext.getPackageName()).toString())));
        }
    }

    public static String logTagOf(XemVideoFragment fragment) {
        return fragment.logTag;
    }

    public static void showErrorFromRes(XemVideoFragment fragment, int resId) {
        fragment.showError(fragment.getResources().getString(resId));
    }

    /**
     * Delegates to launchWatchSession, the same step that submitCampaignAndWatch ends with.
     */
    public static void startWatchSession(XemVideoFragment fragment) {
        fragment.launchWatchSession();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_view_video, container, false);
        // Fills the annotated view fields through XemVideoFragment_ViewBinding; those fields are
        // null before this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Requests exactly one campaign after the given cursor and shows it. On success the response's
     * lastCampaignId always replaces lastCpId, even when no campaign comes back, so the next
     * request continues from the server's position.
     */
    public final void loadCampaign(String lastCampaignId) {
        showLoading(getString(R.string.loading), false);
        final String order = orderBy;
        ApiListener campaignsListener = new ApiListener() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                final CampaignsResponse campaignsResponse = (CampaignsResponse) baseResponse;

                hideLoading();
                List<CampaignResult> campaignResults = DialogUtils.toCampaignList(campaignsResponse.campaigns);

                XemVideoFragment.this.lastCpId = campaignsResponse.lastCampaignId;
                if (campaignResults.size() > 0) {
                    // A new campaign can be rewarded again, which undoes the block that onResume
                    // set after the previous claim.
                    canClaimReward = true;
                    XemVideoFragment.this.mCampaignInfo = campaignResults.get(0);
                    tvCoin.setText(calculateCoin(mCampaignInfo.getVideoTime()));
                    tvWatchTime.setText(mCampaignInfo.getVideoTimeDisplay());
                    String authorNameDecoded = DialogUtils.decodeName(mCampaignInfo.getAuthorName());
                    tvAuthorName.setText("@" + authorNameDecoded);
                    tvVideoTitle.setText(mCampaignInfo.getVideoName());
                    if (!TextUtils.isEmpty(mCampaignInfo.getThumb())) {
                        Picasso.get().load(UrlUtils.normalizeUrl(mCampaignInfo.getThumb())).into(ivThumb, new ThumbLoadCallback(XemVideoFragment.this));
                    }
                    // Example: videoTime "45" gives a 45 second wait, while "abc" gives a random
                    // 20 to 24 seconds, because nextInt(5) returns 0 to 4.
                    if (DialogUtils.isNumeric(mCampaignInfo.getVideoTime())) {
                        timeWaitView = Integer.parseInt(mCampaignInfo.getVideoTime());
                    } else {
                        final Random random = new Random();
                        timeWaitView = 20 + random.nextInt(5);
                    }
                    // Brings back the watch controls that onResume and the 607 error handler hide.
                    btnGoTikTok.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);

                } else {
                    // With no campaign left the skip button is hidden, and mCampaignInfo keeps the
                    // previous campaign.
                    btnSkip.setVisibility(View.INVISIBLE);
                    showError(getResources().getString(R.string.wait_new_channel));
                }

            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                hideLoading();
                showErrorResource(XemVideoFragment.this, R.string.string_load_campaign_error);
            }
        };
        Map<String, String> params = CampaignApi.createParams();

        params.put("maxResult", "1");
        params.put("lastCampaignId", lastCampaignId);
        params.put("orderBy", order);
        String token = PrefStore.getString("pref_app_token");
        CampaignApi.service.fetchCampaigns(token, params).enqueue(new ApiCallback(campaignsListener));
    }

    /**
     * Converts the video length in seconds to coins as round(time / 10 * coinRate). Example: "45"
     * with a coinRate of "1.5" gives 4.5 * 1.5 = 6.75, which rounds to 7; a non-numeric time
     * returns "0" before the rate is read.
     */
    public final String calculateCoin(String videoTime) {
        if (!DialogUtils.isNumeric(videoTime)) return "0";
        double rate = Double.parseDouble(TikApplication.coinRate);
        int time = Integer.parseInt(videoTime);
        long coins = Math.round(1 * (1.0 * time / 10) * rate);
        return coins + "";
    }

    /**
     * Needs a non-null mCampaignInfo, which the click handler has already checked.
     */
    public final void submitCampaignAndWatch() {

        String appMode = TikApplication.appMode;
        // The campaign is checked with the server once before it is watched
        if (!lastCheckedId.equals(mCampaignInfo.getCampagnId()) && appMode.equals("1")) {
            // Without a network the watch does not start and only a message is shown.
            if (DialogUtils.isNetworkAvailable(mContext)) {
                showLoading(getString(R.string.loading), false);
                CampaignApi.checkCampaign(appMode, mCampaignInfo.getCampagnId(), new ApiListener<BaseResponse>() {
                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        hideLoading();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setCancelable(false);
                        builder.setMessage(errorMessage);
                        // Code 605 makes OK load the next campaign from lastCpId; any other error
                        // code only closes the dialog and keeps the current campaign.
                        if (errorCode == 605) {
                            builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    loadCampaign(lastCpId);
                                }
                            });
                        } else {
                            builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                        }


                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Recording the id skips the server check on later taps for this campaign.
                        lastCheckedId = mCampaignInfo.getCampagnId();
                        hideLoading();
                        launchWatchSession();
                    }
                });
            } else {
                showErrorMessage(R.string.no_internet);
            }
        } else {
            hideLoading();
            launchWatchSession();
        }
    }

    public void onAgreeClicked(final Dialog dialog, View v) {
        dialog.dismiss();
        submitCampaignAndWatch();
    }

    /**
     * Starts a watch only when the app may draw over other apps. Without that permission on
     * Android 6.0 and later, it opens the permission settings with request code 100 and leaves
     * isWatching unchanged, so the user has to tap again after granting it.
     */
    public final void launchWatchSession() {
        Context mContext = XemVideoFragment.this.mContext;
        boolean canDrawOverlay = false;
        Intent intent;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !Settings.canDrawOverlays(mContext)) {
            intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(mContext.getPackageName()).toString()));
            XemVideoFragment.this.startActivityForResult(intent, 100);
        } else {
            // The floating service gets the campaign, the sort order and the wait in seconds as
            // intent extras.
            intent = new Intent(mContext, FloatAppService.class);
            intent.putExtra("intent_key_campaign_info", mCampaignInfo);
            intent.putExtra("intent_key_order_by", orderBy);
            intent.putExtra("timeWaitView", timeWaitView);
            intent.putExtra("floating_view_type", "view");
            XemVideoFragment.this.mContext.startService(intent);
            canDrawOverlay = true;
        }
        if (canDrawOverlay) {
            // These are set before the video opens, so onResume measures the watch from this
            // moment when the user comes back.
            isWatching = true;
            startTime = System.currentTimeMillis();
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Targets the app with this package; if that app is not installed, the catch opens
                // the URL with any app that handles it.
                i.setPackage("com.ss.android.ugc.trill");
                i.setData(Uri.parse(mCampaignInfo.getVideoUrl()));
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(mCampaignInfo.getVideoUrl()));
                startActivity(i);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the overlay permission screen is not a watch, so onResume must not judge
        // it.
        if (requestCode == 100) {
            isWatching = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The floating service is stopped on every resume, whether or not a watch is running.
        Intent intent = new Intent(mContext, FloatAppService.class);
        mContext.stopService(intent);
        Long end;
        final Intent floatAppService = new Intent(mContext, FloatAppService.class);
        mContext.stopService(floatAppService);

        if (isWatching) {
            // The end time comes from the "endTime" preference when it is set, and otherwise from
            // the moment of resuming; the preference is then cleared so an old value is not
            // reused.
            String endTime = PrefStore.getString("endTime");
            if (endTime.isEmpty()) {
                end = System.currentTimeMillis();
            } else {
                end = Long.valueOf(endTime);

            }
            endTime = "";
            PrefStore.putString("endTime", endTime);
            // The reward is claimed only when the video was watched for the required time
            final boolean watchedEnough = end.longValue() - startTime >= timeWaitView * 1000;
            if (watchedEnough) {
                // Only a long enough watch clears isWatching. A short one leaves it true, so the
                // warning dialog comes back on each resume, still measured from the same
                // startTime.
                isWatching = false;
                if (canClaimReward) {
                    // Cleared before the request so another resume cannot submit this campaign
                    // again; only loadCampaign sets it back.
                    canClaimReward = false;

                    final String campaignId = mCampaignInfo.getCampagnId();

                    final String coin = calculateCoin(mCampaignInfo.getVideoTime());
                    showLoading("", false);

                    final String thumbnail = PrefStore.getString("PREF_TIK_THUMB");
                    final String avatarUrl = PrefStore.getString("PREF_TIK_THUMB");
                    final String nickname = PrefStore.getString("PREF_TIK_NICKNAME");
                    final String timeNow = "" + System.currentTimeMillis();
                    // The signature is built from the same timestamp that is sent along with it.
                    final String strSign = DialogUtils.createSign(timeNow);

                    String method = TikApplication.appMode;

                    String name = nickname;
                    // When no nickname is stored, the stored thumbnail value is sent as the name.
                    if (nickname.isEmpty()) name = thumbnail;


                    // Hiding the controls stops a new watch of the claimed campaign until
                    // loadCampaign shows them again.
                    btnGoTikTok.setVisibility(View.INVISIBLE);
                    ivPlay.setVisibility(View.INVISIBLE);
                    // VoteDialogHost receives this fragment and the coin text to handle the
                    // result.
                    CampaignApi.submitReward(method, timeNow, strSign, campaignId, name, avatarUrl, new VoteDialogHost(this, coin));
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View view = inflater.inflate(R.layout.dialog_create_campaign, null);
                final Button btnAgree = view.findViewById(R.id.btnAgree);
                btnAgree.setText(R.string.watch);
                final Button btnCancel = view.findViewById(R.id.btnCancel);
                TextView tvContent = view.findViewById(R.id.tvContent);
                tvContent.setText(R.string.no_watch_video);
                builder.setTitle(R.string.attention);
                builder.setView(view);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The watch and cancel actions are handled by AgreeClickListener and
                // CancelClickListener, each given this fragment and the dialog.
                btnAgree.setOnClickListener(new AgreeClickListener(this, alertDialog));
                btnCancel.setOnClickListener(new CancelClickListener(this, alertDialog));
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        firstLoad = true;
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        // isWatching starts from the host intent's extra; when it is true, the first onResume
        // measures against the startTime set when this fragment was created.
        isWatching = activity.getIntent().getBooleanExtra("intent_key_is_subscribed", false);

        btnSkip.setOnClickListener(onClickListener);
        btnGoTikTok.setOnClickListener(onClickListener);
        ivPlay.setOnClickListener(onClickListener);
        Random random = new Random();
        // Picks descending or ascending order at random, each paired with its matching starting
        // cursor as the lastCpId rule requires.
        if (random.nextInt(2) == 0) {
            lastCpId = "" + Integer.MAX_VALUE;
            orderBy = "1";
        } else {
            lastCpId = "-1";
            orderBy = "0";
        }
        loadCampaign(lastCpId);
    }

    @Override
    public void onApiErrorEvent(ApiErrEvent event) {
        super.onApiErrorEvent(event);
        if (event.errorCode == 607) {
            // A detached fragment has no activity to build the dialog with.
            if (getActivity() == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(false);
            builder.setMessage(R.string.sub_error_changing_campaign);
            builder.setPositiveButton(R.string.str_ok, (dialog, which) -> {
                btnGoTikTok.setVisibility(View.INVISIBLE);
                loadCampaign(lastCpId);
            });
            builder.create().show();
        }
    }

}
