/*
 * Lets the user enter how many units a campaign should get, shows the coin cost, and asks for
 * confirmation before submitting. onCreate reads the campaign from the launching intent, fills the
 * header and watch-time controls by campaign type, and wires the save button to a confirmation
 * dialog. A text watcher and a spinner listener both recompute the cost from the entered amount,
 * the spinner position and pointsPerUnit. Those three fields start with defaults and are
 * overwritten at the end of onCreate from TikApplication values. The static helpers build the
 * confirmation and duplicate dialogs and forward messages to the instance.
 */
package dev.selronex.tikfanspro.myaccount.newcampaign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.utils.Constant;

import java.math.BigInteger;

import unnamed.BaseActivity;
import unnamed.CampaignSubmitListener;
import unnamed.CancelClickListener;
import unnamed.DialogUtils;
import unnamed.DuplicateCancelListener;
import unnamed.DuplicateOkListener;
import unnamed.PrefStore;
import unnamed.UrlUtils;

public class TaoChienDichActivity extends BaseActivity {

  @BindView(R.id.btnSave)
  public Button btnSave;

  @BindView(R.id.edValue)
  public EditText edValue;

  @BindView(R.id.ivCpThumb)
  public ImageView ivThumb;

  @BindView(R.id.tvFirstLine)
  public TextView tvFirstLine;

  @BindView(R.id.tvSecondLine)
  public TextView tvSecondLine;

  @BindView(R.id.tvInputEstimate)
  public TextView tvInputEstimate;

  @BindView(R.id.tvCoinConverted)
  public TextView tvCoinConverted;

  @BindView(R.id.spnWatchTime)
  public Spinner spnWatchTime;

  @BindView(R.id.coin)
  public TextView tvCoin;

  @BindView(R.id.tvMaxMin)
  public TextView tvMaxMin;

  @BindView(R.id.lnrWatchTime)
  public LinearLayout lnrWatchTime;

  @BindView(R.id.tvSubWatchTime)
  public TextView tvSubWatchTime;

  /**
   * Coins charged per entered unit, before the watch-time multiplier is applied.
   */
  public int pointsPerUnit;
  /**
   * minValue and maxValue are inclusive bounds for the entered amount; onCreate replaces both
   * defaults.
   */
  public int minValue;
  public int maxValue;

  public TaoChienDichActivity() {

    pointsPerUnit = 5;
    minValue = 0;
    maxValue = 1000;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_create_campaign);
    // Binding must follow setContentView, because it looks the views up in the window content just
    // set, and a missing required view throws.
    ButterKnife.bind(this);

    // Makes the window pan instead of resizing when the keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(view -> finish());

    Intent intent = getIntent();
    // The caller must put a CampaignResult under this key; without one, campaign is null and the
    // getThumb call below throws.
    final CampaignResult campaign = (CampaignResult) intent.getSerializableExtra("intent_key_camp_info");

    if (URLUtil.isValidUrl(campaign.getThumb())) {
      Picasso.get()
              .load(UrlUtils.normalizeUrl(campaign.getThumb()))
              .into(ivThumb, null);
    }

    // SUB campaigns disable and hide the spinner and show TikApplication.timeWaitSub with an "s"
    // suffix, so 30 shows as "30s". The hidden spinner's selected position still feeds the cost
    // multiplier in both listeners.
    if (campaign.type.equals(Constant.CampaignType.SUB.getString())) {
      tvFirstLine.setTextColor(getResources().getColor(R.color.colorPrimary));
      tvFirstLine.setText(TextUtils.isEmpty(campaign.getAuthorName()) ? "@Unknown" : new StringBuilder("@").append(campaign.getAuthorName()).toString());
      tvSecondLine.setText(TextUtils.isEmpty(campaign.getVideoName()) ? new StringBuilder("Video Id : ").append(campaign.getVideoId()).toString() : campaign.getVideoName());

      spnWatchTime.setEnabled(false);
      spnWatchTime.setVisibility(View.GONE);
      tvSubWatchTime.setVisibility(View.VISIBLE);
      tvSubWatchTime.setText(TikApplication.timeWaitSub + "s");
    } else {
      tvFirstLine.setTextColor(getResources().getColor(R.color.colorAccent));
      tvFirstLine.setText(TextUtils.isEmpty(campaign.getVideoName()) ? "Video" : campaign.getVideoName());
      tvSecondLine.setText(new StringBuilder("Video Id: ").append(campaign.getVideoId()).toString());

      spnWatchTime.setEnabled(true);
      spnWatchTime.setVisibility(View.VISIBLE);
      tvSubWatchTime.setVisibility(View.GONE);
    }

    AdView mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

    // Save only opens the confirmation dialog; the campaign is passed on so the accept button can
    // submit it.
    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showCreateDialog(TaoChienDichActivity.this, campaign);
      }
    });

    edValue.addTextChangedListener(new TextWatcher() {

      public void afterTextChanged(Editable s) {

        // The input is trimmed before checking. Requiring fewer than 9 characters caps it at 8
        // digits, which keeps parseInt inside int range, and the amount must lie within
        // minValue..maxValue.
        String input = s.toString().trim();

        // check if the number is valid
        if (DialogUtils.isNumeric(input) && input.length() < 9 && Integer.parseInt(input) >= minValue && Integer.parseInt(input) <= maxValue) {
          // cost = amount * price per unit * watch-time multiplier
          double times = (double) spnWatchTime.getSelectedItemPosition() + 1;
          // With pointsPerUnit 5, input 200 and spinner position 2, times is 3 and the cost is 5 ×
          // 200 × 3 = 3000.0, formatted through coin_converted.
          tvCoinConverted.setText(getString(R.string.coin_converted, (double) (pointsPerUnit * Integer.parseInt(input)) * times));
          tvCoinConverted.setTextColor(getResources().getColor(R.color.colorPrimary));

        } else {
          // Input that fails any check replaces the cost with the invalid_number text in red.
          tvCoinConverted.setText(getString(R.string.invalid_number));
          tvCoinConverted.setTextColor(getResources().getColor(R.color.red_F44336));
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });

    spnWatchTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // With an empty field the label is left as it is, so changing watch time before typing
        // shows no cost.
        if (edValue.getText().toString().length() == 0) {
          return;
        }

        // check if the number is valid
        if (DialogUtils.isNumeric(edValue.getText().toString()) && edValue.getText().length() < 9 && Integer.parseInt(edValue.getText().toString()) >= minValue && Integer.parseInt(edValue.getText().toString()) <= maxValue) {
          // This branch is reached only for minValue..maxValue. Otherwise the label keeps whatever
          // the text watcher last set.
          double times = (double) spnWatchTime.getSelectedItemPosition() + 1;
          tvCoinConverted.setText(getString(R.string.coin_converted, (double) (pointsPerUnit * Integer.parseInt(edValue.getText().toString())) * times));
          tvCoinConverted.setTextColor(getResources().getColor(R.color.colorPrimary));

        }
      }

      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // The stored balance must be decimal long text; otherwise Long.valueOf throws
    // NumberFormatException and onCreate fails.
    String points = PrefStore.getString("pref_user_point");
    tvCoin.setText(DialogUtils.formatCoin(BigInteger.valueOf(Long.valueOf(points))));

    // campaignMax and campaignMin must be integer strings for parseInt. They set the bounds both
    // listeners check and are shown as, for example, "(min: 100, max: 5000)".
    maxValue = Integer.parseInt(TikApplication.campaignMax);
    minValue = Integer.parseInt(TikApplication.campaignMin);
    tvMaxMin.setText(new StringBuilder("(min: ")
            .append(minValue)
            .append(", max: ")
            .append(maxValue)
            .append(")").toString());

    // The campaign type picks both the price per unit and the label that says what the amount
    // counts.
    if (campaign.type.equals(Constant.CampaignType.SUB.getString())) {
      pointsPerUnit = Integer.parseInt(TikApplication.coinCreateCampaignSub);
      tvInputEstimate.setText(R.string.no_of_followers);
    } else {
      pointsPerUnit = Integer.parseInt(TikApplication.coinCreateCampaignView);
      tvInputEstimate.setText(R.string.no_of_views_hearts);
    }
  }

  /**
   * Reuses the confirmation layout with the cancel button hidden, so only accept is visible. The
   * text names a channel or a video by campaign type, and accept hands the dialog to
   * DuplicateOkListener.
   */
  public static void showDuplicateDialog(TaoChienDichActivity instance, CampaignResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(instance);
    LayoutInflater inflater = LayoutInflater.from(instance);
    final View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null);
    Button btnAccept = dialogView.findViewById(R.id.btnAgree);
    Button btnCancel = dialogView.findViewById(R.id.btnCancel);
    btnCancel.setVisibility(View.GONE);

    TextView tvContent = dialogView.findViewById(R.id.tvContent);

    String type = result.type.equals(Constant.CampaignType.SUB.getString()) ? instance.getString(R.string.titkok_channel) : instance.getString(R.string.tiktok_video);
    tvContent.setText(String.format(instance.getString(R.string.create_duplicate_campaign), type));

    builder.setView(dialogView);
    final Dialog dialog = builder.create();
    dialog.show();

    btnAccept.setOnClickListener(new DuplicateOkListener(instance, dialog));

    btnCancel.setOnClickListener(new DuplicateCancelListener(instance, dialog));
  }

  /**
   * Accept passes the dialog and the campaign to CampaignSubmitListener, and cancel passes only
   * the dialog to CancelClickListener.
   */
  public static void showCreateDialog(TaoChienDichActivity instance, CampaignResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(instance);
    LayoutInflater inflater = LayoutInflater.from(instance);
    final View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null);
    Button btnAccept = dialogView.findViewById(R.id.btnAgree);
    Button btnCancel = dialogView.findViewById(R.id.btnCancel);

    TextView tvContent = dialogView.findViewById(R.id.tvContent);
    tvContent.setText(instance.getString(R.string.confirm_create_campaign));

    builder.setView(dialogView);
    final Dialog dialog = builder.create();
    dialog.show();

    btnAccept.setOnClickListener(new CampaignSubmitListener(instance, dialog, result));

    btnCancel.setOnClickListener(new CancelClickListener(instance, dialog));
  }

  /**
   * Both wrappers forward to the instance's showMessage; the second first resolves the string
   * resource by id.
   */
  public static void showMessage(TaoChienDichActivity instance, String message) {
    instance.showMessage(message);
  }

  public static void showMessageById(TaoChienDichActivity instance, int strId) {
    instance.showMessage(instance.getString(strId));
  }

}
