/*
 * Shows one follow campaign at a time, sends the user to that campaign's video in another app, and
 * reports the finished action to the server for points. onViewCreated reads the user's profile
 * from PrefStore and fetches the first campaign through loadCampaigns, which keeps its paging
 * cursor and order in fields for later pages. A Follow tap runs some guards, an optional notice
 * dialog, checkAndSubscribe and then openVideoAndSubscribe. openVideoAndSubscribe starts
 * FloatAppService and leaves the app with isWaitingReturn set. When the user comes back, onResume
 * stops the service, checks watch time against lastActionTime and calls submitSubscription, whose
 * reply updates the daily count, the stored points and the PointsListener.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.android_service.FloatAppService;
import dev.selronex.tikfanspro.basemodel.CampaignInfo;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.eventbus.ApiErrEvent;
import dev.selronex.tikfanspro.net.response.BaseResponse;
import dev.selronex.tikfanspro.net.response.CampaignResponse;
import dev.selronex.tikfanspro.net.response.CampaignsResponse;
import dev.selronex.tikfanspro.net.response.SubViewResponse;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import unnamed.BaseFragment;
import unnamed.ResponseCallback;
import unnamed.ApiCallback;
import unnamed.ChannelChecker;
import unnamed.DailyLimitClickListener;
import unnamed.SubscribeSuccessCallback;
import unnamed.ThumbCallback;
import unnamed.ProfileThumbCallback;
import unnamed.UrlUtils;
import unnamed.ChannelVerifyCallback;
import unnamed.DialogUtils;
import unnamed.PrefStore;
import unnamed.CampaignApi;

/**
 * ButterKnife.bind in onCreateView injects these views, so none of these fields may be used before
 * that call. btnFollow's visibility also acts as state. onResume submits only while the button is
 * not INVISIBLE, and it hides the button first. A second resume therefore cannot send the same
 * action again until a new campaign loads or a non-605 error makes the button visible. tvNote
 * switches between two notices on Skip, and adView gets a plain ad request in onViewCreated.
 */
public class TheodoiFragment extends BaseFragment { @BindView(R.id.btnFollow) public Button btnFollow; @BindView(R.id.btnTutorial) public Button btnTutorial; @BindView(R.id.btnSkip) public Button btnSkip; @BindView(R.id.ivMyThumb) public ImageView ivMyThumb; @BindView(R.id.ivCpThumb) public ImageView ivCpThumb; @BindView(R.id.tvMyNikName) public TextView tvMyNikName; @BindView(R.id.tvCpAuthorName) public TextView tvCpAuthorName; @BindView(R.id.tvCpAuthorId) public TextView tvCpAuthorId; @BindView(R.id.note) public TextView tvNote; @BindView(R.id.adView) public AdView adView;
 @BindView(R.id.webViewCheck) public WebView webViewCheck;

 /**
  * lastCampaignId and orderBy form the paging cursor sent with each campaign request.
  * onViewCreated picks one of two starts at random, and each successful load replaces
  * lastCampaignId with the server's value. lastSubscribedId lets checkAndSubscribe skip the
  * prepare call when the same campaign is retried. isWaitingReturn marks that the user left for
  * the video, and lastActionTime records when. Once isCreateDialogOpen is true, later Follow taps
  * skip the notice dialog. canShowRandomDialog allows the "Action not completed" dialog at most
  * once per view creation, and launchedFromFloat marks a retry started from that dialog.
  */
 public String lastCampaignId = String.valueOf(Integer.MAX_VALUE); public String orderBy = "1"; public String lastSubscribedId = ""; public CampaignInfo campaignInfo; public boolean isWaitingReturn = false; public boolean isCreateDialogOpen = false; public long lastActionTime = System.currentTimeMillis(); public boolean isEnabled = true; public boolean isUnsubscribe; public boolean canShowRandomDialog = true; public AlertDialog activeDialog; public boolean launchedFromFloat = false;
 /**
  * onViewCreated sets this to the host activity, and it is then used for dialogs, toasts, services
  * and resources, so every method that touches it needs onViewCreated to have run first.
  */
 public Context context;
 /**
  * dailyRemaining counts the actions left today. It starts at 50, and onViewCreated replaces it
  * with TikApplication.todayCount when that is non-empty. After each accepted submission it is set
  * from the server's todayCount, or decremented by one when that is empty, and then written back
  * to TikApplication.todayCount. A Follow tap at zero or below opens the limit dialog instead.
  * When pointsListener is non-null, it receives the new point string after each accepted
  * submission.
  */
 public int dailyRemaining = 50; public interface PointsListener { void onPointsUpdated(String newPoints); } public PointsListener pointsListener;
 /**
  * Request code 100 belongs to the overlay-permission settings screen opened by
  * openVideoAndSubscribe and startSubscribeFlow. Android delivers this result before onResume, so
  * clearing isWaitingReturn here keeps that onResume from running the watch check or a submission.
  * The video was not opened on this path, so the user taps Follow again. Because
  * isCreateDialogOpen is already true, that tap goes straight to checkAndSubscribe.
  */
 @TargetApi(Build.VERSION_CODES.M) @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { if (requestCode == 100) { isWaitingReturn = false; } 


 } @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { View rootView = inflater.inflate(R.layout.fragment_follow, container, false); ButterKnife.bind(this, rootView); return rootView; } @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) { context = getActivity(); isUnsubscribe = true; isEnabled = true; canShowRandomDialog = true; isWaitingReturn = isCreateDialogOpen = Objects.requireNonNull(getActivity()).getIntent().getBooleanExtra("isSubscribe", false); AdRequest adRequest = new AdRequest.Builder() 
 .build(); adView.loadAd(adRequest); btnFollow.setOnClickListener(clickListener); btnTutorial.setOnClickListener(clickListener); btnSkip.setOnClickListener(clickListener); 
 // Clears any stored end time so the watch-time check in onResume only sees a value written after
 // this view was created. A non-empty TikApplication.todayCount replaces the default 50 and must be
 // numeric, otherwise parseInt throws.
 PrefStore.putString("endTime", ""); String dailyRemainingStr = TikApplication.todayCount; if (!TextUtils.isEmpty(dailyRemainingStr)) { dailyRemaining = Integer.parseInt(dailyRemainingStr); } String tikUserName = PrefStore.getString("PREF_TIK_NICKNAME"); String strThumbTikUserC = PrefStore.getString("PREF_TIK_THUMB"); String tikUserId = PrefStore.getString("PREF_TIK_NAME_ID"); 

 // The display name falls back from the nickname to the user id and then to a fixed placeholder.
 // The coin toss fixes the paging direction for this view: nextInt(2) returning 0 sends
 // lastCampaignId Integer.MAX_VALUE with orderBy "1", and returning 1 sends "-1" with "0".
 // loadCampaigns asks for one campaign (maxResult 1) using the stored app token, keeps
 // response.lastCampaignId and shows the first result through assignCampaign. An empty list hides
 // Skip and shows a wait message instead. Follow checks the limit, the campaign data and the
 // network in that order before its notice dialog.
 Picasso.get().load(UrlUtils.normalizeUrl(strThumbTikUserC)).into(ivMyThumb, new ProfileThumbCallback(getActivity(), tikUserName, ivMyThumb)); if (tikUserName.length() > 0) { tvMyNikName.setText(tikUserName); } else { if (tikUserId.length() > 0) { tvMyNikName.setText(tikUserId); } else { tvMyNikName.setText("#Account Name"); } } Random random = new Random(); if (random.nextInt(2) == 0) { lastCampaignId = String.valueOf(Integer.MAX_VALUE); orderBy = "1"; } else { lastCampaignId = "-1"; orderBy = "0"; } loadCampaigns(lastCampaignId); } public View.OnClickListener clickListener = (View view) -> { switch (view.getId()) { case R.id.btnFollow:
 if (dailyRemaining <= 0) { showDailyLimitDialog(); return; } if (campaignInfo == null || TextUtils.isEmpty(campaignInfo.getVideoUrl()) || TextUtils.isEmpty(campaignInfo.getCampagnId())) { showMessage("Campaign error. Please try another campaign."); return; } if (!DialogUtils.isNetworkAvailable(context)) { Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_LONG).show(); return; } if (isCreateDialogOpen) { checkAndSubscribe(); return; } isCreateDialogOpen = true; AlertDialog.Builder builder = new AlertDialog.Builder(TheodoiFragment.this.context); LayoutInflater inflater_ = LayoutInflater.from(TheodoiFragment.this.context); View dialogView_ = inflater_.inflate(R.layout.dialog_create_campaign, null); Button agreeButton = dialogView_.findViewById(R.id.btnAgree); Button cancelButton = dialogView_.findViewById(R.id.btnCancel); TextView tvContent = dialogView_.findViewById(R.id.tvContent); tvContent.setText(R.string.before_sub_notice); builder.setTitle(R.string.attention); builder.setView(dialogView_); final AlertDialog dialog = builder.create(); dialog.show(); agreeButton.setOnClickListener(view1 -> onAgreeClicked(dialog, view1)); cancelButton.setOnClickListener((view3) -> dismissDialog(dialog, view3)); break; case R.id.btnTutorial: try { final Intent appIntent = new Intent(Intent.ACTION_VIEW); appIntent.setPackage("com.google.android.youtube"); appIntent.setData(Uri.parse("https://www.youtube.com/watch?v=4WbrwJET_OU")); startActivity(appIntent); } catch (ActivityNotFoundException e) { final Intent intent = new Intent(Intent.ACTION_VIEW); intent.setData(Uri.parse("https://www.youtube.com/watch?v=4WbrwJET_OU")); startActivity(intent); } break; case R.id.btnSkip: isUnsubscribe = !isUnsubscribe; if (isUnsubscribe) { tvNote.setText(requireContext().getString(R.string.unsubscribe_notice)); } else {

 // Skip flips isUnsubscribe, shows the matching notice and loads the next campaign from the
 // current cursor. checkAndSubscribe calls CampaignApi.prepareSubscribe only when
 // TikApplication.needCheckFollow is "1" and this campaign has not already been prepared. If that
 // call fails with code 605, the dialog's OK loads another campaign, and for other codes it just
 // closes. openVideoAndSubscribe starts FloatAppService with the campaign, the order and type
 // "sub". From API 23 on this needs the overlay permission, and without it only the settings
 // screen opens. Once the service is started, it records lastActionTime and opens the video URL in
 // a fixed app package, falling back to any viewer.
 tvNote.setText(requireContext().getString(R.string.sub_notice_1)); } showLoading(getString(R.string.loading), false); loadCampaigns(lastCampaignId); break; } }; public static void dismissDialog(Dialog dialog, View view) { dialog.dismiss(); } public void onAgreeClicked(Dialog dialog, View view) { dialog.dismiss(); checkAndSubscribe(); } public final void checkAndSubscribe() { String subBy = TikApplication.needCheckFollow; if (lastSubscribedId.equals(campaignInfo.getCampagnId()) || !subBy.equals("1")) { hideLoading(); openVideoAndSubscribe(); } else { if (!DialogUtils.isNetworkAvailable(context)) { Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_LONG).show(); return; } showLoading(getString(R.string.loading), false); CampaignApi.prepareSubscribe(subBy, campaignInfo.getCampagnId(), new ResponseCallback<BaseResponse>() { @Override public void onSuccess(BaseResponse response) { lastSubscribedId = campaignInfo.getCampagnId(); hideLoading(); openVideoAndSubscribe(); } @Override public void onError(String errMsg, int errCode) { hideLoading(); AlertDialog.Builder builder = new AlertDialog.Builder(TheodoiFragment.this.context); builder.setCancelable(false); builder.setMessage(errMsg); if (errCode == 605) { builder.setPositiveButton(R.string.str_ok, (dialog, which) -> loadCampaigns(lastCampaignId)); } else { builder.setPositiveButton(R.string.str_ok, (dialog, which) -> dialog.dismiss()); } builder.create().show(); } }); } } public final void openVideoAndSubscribe() { String TIK_TOK_PACKAGE = "com.ss.android.ugc.trill"; final boolean hasPermission; if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) { Intent intent = new Intent(context, FloatAppService.class); intent.putExtra("intent_key_campaign_info", campaignInfo); intent.putExtra("intent_key_order_by", orderBy); intent.putExtra("floating_view_type", "sub"); context.startService(intent); hasPermission = true; } else { boolean hasOverlayPermission = Settings.canDrawOverlays(context); if (!hasOverlayPermission) { Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())); startActivityForResult(intent, 100); hasPermission = false; } else { Intent intent = new Intent(context, FloatAppService.class); intent.putExtra("intent_key_campaign_info", campaignInfo); intent.putExtra("intent_key_order_by", orderBy); intent.putExtra("floating_view_type", "sub"); context.startService(intent); hasPermission = true; } } if (hasPermission) { isWaitingReturn = true; lastActionTime = System.currentTimeMillis(); try { Intent appIntent = new Intent(Intent.ACTION_VIEW); appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); appIntent.setPackage(TIK_TOK_PACKAGE); appIntent.setData(Uri.parse(campaignInfo.getVideoUrl())); startActivity(appIntent); } catch (ActivityNotFoundException e) { Intent intent = new Intent(Intent.ACTION_VIEW); intent.setData(Uri.parse(campaignInfo.getVideoUrl())); startActivity(intent); } } } @Override public void onResume() { boolean watchedLongEnough = true; 
 // onResume stops FloatAppService every time but acts only after a return from the video. A retry
 // from startSubscribeFlow submits at once. Otherwise the stored endTime, or the current time when
 // it is empty, must be at least timeWaitSub seconds after lastActionTime. For example, with
 // timeWaitSub 20 and a 15000 ms gap, 15000 < 20000, so the dialog offers to reopen the video. A
 // campaign without an author URL submits nothing. On the first eligible return, a one-in-three
 // draw shows the retry dialog instead of submitting. That dialog's button runs
 // startSubscribeFlow, which passes an extra of "5" and skips the watch check on the next resume.
 super.onResume(); Intent intent = new Intent(context, FloatAppService.class); context.stopService(intent); context.stopService(new Intent(context, FloatAppService.class)); if (isWaitingReturn) { isWaitingReturn = false; if (launchedFromFloat) { launchedFromFloat = false; if (btnFollow.getVisibility() != View.INVISIBLE) { btnFollow.setVisibility(View.INVISIBLE); showLoading("", false); submitSubscription(); } } else { String endTimeStr = PrefStore.getString("endTime"); long endTime = endTimeStr.isEmpty() ? System.currentTimeMillis() : Long.parseLong(endTimeStr); PrefStore.putString("endTime", ""); String pauseVideo = TikApplication.timeWaitSub; int delayTime = pauseVideo.length() > 0 ? Integer.parseInt(pauseVideo) : 0; if ((pauseVideo.length() > 0) && (endTime - lastActionTime < delayTime * 1000)) { watchedLongEnough = false; } if (!watchedLongEnough) { AlertDialog.Builder builder = new AlertDialog.Builder(TheodoiFragment.this.context); LayoutInflater inflater = LayoutInflater.from(TheodoiFragment.this.context); View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null); final Button agreeButton = dialogView.findViewById(R.id.btnAgree); agreeButton.setText(R.string.watch); Button cancelButton = dialogView.findViewById(R.id.btnCancel); TextView tvContent = dialogView.findViewById(R.id.tvContent); tvContent.setText(R.string.no_watch_video); builder.setTitle(R.string.attention); builder.setView(dialogView); final AlertDialog dialog = builder.create(); dialog.show(); agreeButton.setOnClickListener(view -> { dialog.dismiss(); openVideoAndSubscribe(); }); cancelButton.setOnClickListener(view -> dialog.dismiss()); return; } if (campaignInfo != null && campaignInfo.getAuthorUrl() != null && campaignInfo.getAuthorUrl().length() > 0) { if (!canShowRandomDialog || new Random().nextInt(3) != 0) { if (btnFollow.getVisibility() != View.INVISIBLE) { btnFollow.setVisibility(View.INVISIBLE); showLoading("", false); submitSubscription(); } } else if (activeDialog == null || !activeDialog.isShowing()) { AlertDialog.Builder builder = new AlertDialog.Builder(context); View dialogView = View.inflate(context, R.layout.dialog_sub_view_fail, null); ImageView closeView = dialogView.findViewById(R.id.close); Button start = dialogView.findViewById(R.id.sub); TextView title_sub_success = dialogView.findViewById(R.id.title); title_sub_success.setText("Action not completed"); TextView content_sub_sucess = dialogView.findViewById(R.id.content); content_sub_sucess.setText(R.string.subscribe_channel_fail_notice); builder.setCustomTitle(dialogView); activeDialog = builder.create(); activeDialog.show(); closeView.setOnClickListener(view -> activeDialog.dismiss()); start.setOnClickListener(this::startSubscribeFlow); } canShowRandomDialog = false; } } } } public void startSubscribeFlow(View view) { activeDialog.dismiss(); final boolean hasPermission; if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) { Intent intent = new Intent(context, FloatAppService.class); intent.putExtra("intent_key_campaign_info", campaignInfo); intent.putExtra("intent_key_order_by", orderBy); intent.putExtra("intent_second_sub_time", "5"); intent.putExtra("floating_view_type", "sub"); context.startService(intent); hasPermission = true; } else { boolean hasOverlayPermission = Settings.canDrawOverlays(context); if (!hasOverlayPermission) { Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())); startActivityForResult(intent, 100); hasPermission = false; } else { Intent intent = new Intent(context, FloatAppService.class); intent.putExtra("intent_key_campaign_info", campaignInfo); intent.putExtra("intent_key_order_by", orderBy); intent.putExtra("intent_second_sub_time", "5"); intent.putExtra("floating_view_type", "sub"); context.startService(intent); hasPermission = true; } } if (hasPermission) { final String TIK_TOK_PACKAGE = "com.ss.android.ugc.trill"; launchedFromFloat = true; isWaitingReturn = true; lastActionTime = System.currentTimeMillis(); try { final Intent appIntent = new Intent(Intent.ACTION_VIEW); appIntent.setPackage(TIK_TOK_PACKAGE); appIntent.setData(Uri.parse(campaignInfo.getVideoUrl())); startActivity(appIntent); } catch (ActivityNotFoundException e) { final Intent intent = new Intent(Intent.ACTION_VIEW); intent.setData(Uri.parse(campaignInfo.getVideoUrl())); startActivity(intent); } } } public void checkChannel(String channel) { ChannelChecker.check(channel, new ChannelVerifyCallback(this)); } public final void loadCampaigns(final String lastCampaignId) { showLoading(getString(R.string.loading), false); final ResponseCallback<CampaignsResponse> callback = new ResponseCallback<CampaignsResponse>() { @Override public void onSuccess(CampaignsResponse response) { hideLoading(); TheodoiFragment.this.lastCampaignId = response.lastCampaignId; List<CampaignResponse> campaigns = response.campaigns; List<CampaignInfo> results = new ArrayList<>(); for (CampaignResponse c : campaigns) { results.add(new CampaignResult(c)); } if (results.size() > 0) { assignCampaign(results.get(0)); btnFollow.setVisibility(View.VISIBLE); String tag = TAG; String campaignId = response.campaigns.get(0).campaignId; } else { btnSkip.setVisibility(View.INVISIBLE); showMessage(requireContext().getString(R.string.wait_new_channel)); } } @Override public void onError(String errMsg, int errCode) { hideLoading(); Toast.makeText(context, getString(R.string.string_load_campaign_error), Toast.LENGTH_LONG).show(); } }; Map<String, String> params = CampaignApi.createParams(); params.put("maxResult", "1"); params.put("lastCampaignId", lastCampaignId); params.put("orderBy", orderBy); String appToken = PrefStore.getString("pref_app_token"); CampaignApi.service.getCampaigns(appToken, params).enqueue(new ApiCallback<>(callback)); } private void assignCampaign(CampaignInfo data) { if (data != null) { campaignInfo = data; tvCpAuthorName.setText(data.getAuthorName()); String authorUrl = data.getAuthorUrl(); String authorId; try { URI uri = new URI(authorUrl == null ? "" : authorUrl); String path = uri.getPath(); authorId = path.substring(path.lastIndexOf('/') + 1); } catch (URISyntaxException e) { e.printStackTrace(); authorId = ""; } tvCpAuthorId.setText(DialogUtils.formatAuthorId(authorId)); if (!TextUtils.isEmpty(data.getThumb())) { Picasso.get().load(UrlUtils.normalizeUrl(data.getThumb())).into(ivCpThumb, new ThumbCallback(this, data)); } } } public final void submitSubscription() { if (TextUtils.isEmpty(campaignInfo.getCampagnId())) { hideLoading(); return; } String uniqueId = PrefStore.getString("PREF_TIK_NAME_ID"); String imgTik = PrefStore.getString("PREF_TIK_THUMB"); String nickNameTik = PrefStore.getString("PREF_TIK_NICKNAME"); long currentTimestamp = System.currentTimeMillis(); String timeReceiver = String.valueOf(currentTimestamp); String signature = DialogUtils.createSign(timeReceiver); String subPass = TikApplication.needCheckFollow; CampaignApi.subscribe(subPass, timeReceiver, signature, campaignInfo.getCampagnId(), nickNameTik.isEmpty() ? uniqueId : nickNameTik, imgTik, new ResponseCallback<SubViewResponse>() { @Override public void onSuccess(SubViewResponse response) { hideLoading(); if (response != null && response.success.equals("true")) { if (TextUtils.isEmpty(response.todayCount)) { dailyRemaining--; } else { dailyRemaining = Integer.parseInt(response.todayCount); } TikApplication.todayCount = String.valueOf(dailyRemaining); String channelSubCount = TikApplication.coinReceiveCampaignSub; PrefStore.putString("pref_user_point", response.point); if (pointsListener !=
 null) { pointsListener.onPointsUpdated(response.point); } DialogUtils.showSuccessDialog(context, getString(R.string.string_title_sub_channel_success), getString(R.string.string_content_sub_channel_success), channelSubCount, new SubscribeSuccessCallback(TheodoiFragment.this)); } } @Override public void onError(String errMsg, int errCode) { hideLoading(); if (errCode != 605) { btnFollow.setVisibility(View.VISIBLE); } if (errCode == 605) { AlertDialog.Builder builder = new AlertDialog.Builder(context); builder.setCancelable(false); builder.setMessage(errMsg); builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) { loadCampaigns(lastCampaignId); } }); builder.create().show(); } else if (errCode == 606) { showDailyLimitDialog(); } else { Toast.makeText(context, getString(R.string.string_sub_error), Toast.LENGTH_LONG).show(); } } }); } public void showDailyLimitDialog() { AlertDialog.Builder builder = new AlertDialog.Builder(context); LayoutInflater inflater = LayoutInflater.from(context); View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null); final Button agreeButton = dialogView.findViewById(R.id.btnAgree); agreeButton.setText(R.string.watch); Button cancelButton = dialogView.findViewById(R.id.btnCancel); TextView tvContent = dialogView.findViewById(R.id.tvContent); tvContent.setText(context.getString(R.string.daily_limit_notice)); builder.setTitle("Daily Subscribe Limited!"); builder.setView(dialogView); final AlertDialog dialog = builder.create(); dialog.show(); agreeButton.setOnClickListener(new DailyLimitClickListener(this, dialog)); cancelButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { dialog.dismiss(); } }); } 
 // Star rating handlers: highlight the chosen number of stars, then thank the user or open the store page
 public void onRateOneStar(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog, View view) { resetStars(star1, star2, star3, star4, star5); ArrayList<ImageView> stars = new ArrayList<>(); stars.add(star1); highlightStars(stars); Toast.makeText(context, "Vote success", Toast.LENGTH_LONG).show(); dialog.dismiss(); } public void onRateTwoStars(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog, View view) { resetStars(star1, star2, star3, star4, star5); ArrayList<ImageView> stars = new ArrayList<>(); stars.add(star1); stars.add(star2); highlightStars(stars); Toast.makeText(context, "Vote success", Toast.LENGTH_LONG).show(); dialog.dismiss(); } public void onRateThreeStars(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog, View view) { resetStars(star1, star2, star3, star4, star5); ArrayList<ImageView> stars = new ArrayList<>(); stars.add(star1); stars.add(star2); stars.add(star3); highlightStars(stars); Toast.makeText(context, "Vote success", Toast.LENGTH_LONG).show(); dialog.dismiss(); } public void onRateFourStars(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog, View view) { resetStars(star1, star2, star3, star4, star5); ArrayList<ImageView> stars = new ArrayList<>(); stars.add(star1); stars.add(star2); stars.add(star3); stars.add(star4); highlightStars(stars); openPlayStore(); dialog.dismiss(); } public void onRateFiveStars(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog, View view) { resetStars(star1, star2, star3, star4, star5); ArrayList<ImageView> stars = new ArrayList<>(); stars.add(star1); stars.add(star2); stars.add(star3); stars.add(star4); stars.add(star5); highlightStars(stars); openPlayStore(); dialog.dismiss(); } public final void openPlayStore() { Uri uri = Uri.parse("market://details?id=" + context.getPackageName()); Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri); goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK); context.getPackageName(); try { startActivity(goToMarket); } catch (ActivityNotFoundException e) { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()))); } } public final void resetStars(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) { star1.setBackground(context.getResources().getDrawable(R.drawable.ic_star_gray)); star2.setBackground(context.getResources().getDrawable(R.drawable.ic_star_gray)); star3.setBackground(context.getResources().getDrawable(R.drawable.ic_star_gray)); star4.setBackground(context.getResources().getDrawable(R.drawable.ic_star_gray)); star5.setBackground(context.getResources().getDrawable(R.drawable.ic_star_gray)); } public final void highlightStars(ArrayList<ImageView> stars) { for (int i = 0; i < stars.size(); i++) { stars.get(i).setBackground(context.getResources().getDrawable(R.drawable.ic_star_yellow)); } }
 /**
  * This handler reacts only to event code 607, and it returns when the fragment has no activity
  * because the dialog needs one. The dialog's OK hides Follow and loads the next campaign from the
  * current cursor; Follow stays hidden until that load shows a campaign. In submitSubscription,
  * errors follow a similar pattern. Code 605 gives a non-cancelable dialog that reloads campaigns,
  * 606 opens the limit dialog, and any other code shows a toast. Every code except 605 makes
  * Follow visible again.
  */
 @Override public void onApiErrorEvent(ApiErrEvent event) { if (event.errorCode == 607) { if (getActivity() == null) { return; } AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()); builder.setCancelable(false); builder.setMessage(R.string.sub_error_changing_campaign); builder.setPositiveButton(R.string.str_ok, (dialog, which) -> { btnFollow.setVisibility(View.INVISIBLE); loadCampaigns(lastCampaignId); }); builder.create().show(); } } 




    }
