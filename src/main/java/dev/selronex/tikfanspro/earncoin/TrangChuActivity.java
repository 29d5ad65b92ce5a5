/*
 * Runs the main screen. It sets up a navigation drawer and a bottom bar whose tab fragments share
 * one container and are switched by hiding and showing them, and it keeps the coin balance text
 * current. It also sets up the Play billing connection, starts mobile ads once per process and
 * forwards notification extras to NotiActivity. A purchase goes from CoinFragment's SKU lookup
 * (coinListener) to launchBillingFlow, then to purchaseListener, which stores a PurchaseRecord in
 * purchaseData. verifyPurchase then posts that record to the server, and consumePurchase consumes
 * the purchase through the same billingClient. onCreate must run first, because it sets
 * fragmentManager, coinText and billingClient, which the later paths use without creating them.
 */
package dev.selronex.tikfanspro.earncoin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.coin.CoinFragment;
import dev.selronex.tikfanspro.myaccount.ChienDichFragment;
import dev.selronex.tikfanspro.net.response.PurchaseCoinInfo;
import dev.selronex.tikfanspro.noti.NotiActivity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import unnamed.AdapterCreator;
import unnamed.AdapterRegistry;
import unnamed.AdsClient;
import unnamed.AdsFlags;
import unnamed.AdsRegistry;
import unnamed.ApiCallback;
import unnamed.BackStackRecord;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BillingClient;
import unnamed.BillingClientImpl;
import unnamed.BillingFlowParams;
import unnamed.BillingLogger;
import unnamed.BillingResult;
import unnamed.BillingResults;
import unnamed.BillingServiceConnection;
import unnamed.BillingSetupListener;
import unnamed.BottomMenuView;
import unnamed.BroadcastManager;
import unnamed.CampaignApi;
import unnamed.CoinUpdateCallback;
import unnamed.ConsumeParams;
import unnamed.ConsumeResponseListener;
import unnamed.ConsumeTask;
import unnamed.ConsumeTimeoutTask;
import unnamed.DefaultStatusCallback;
import unnamed.DialogUtils;
import unnamed.DrawerArrow;
import unnamed.DrawerToggle;
import unnamed.ErrorDialogClickListener;
import unnamed.FifthStarClickListener;
import unnamed.FirstStarClickListener;
import unnamed.FourthStarClickListener;
import unnamed.FragmentManager;
import unnamed.FragmentManagerImpl;
import unnamed.FragmentTransaction;
import unnamed.InitStatusCallback;
import unnamed.MobileAdsManager;
import unnamed.ObjectWrapper;
import unnamed.PrefStore;
import unnamed.Purchase;
import unnamed.PurchaseRecord;
import unnamed.PurchasesReceiver;
import unnamed.PurchasesUpdatedListener;
import unnamed.RequestConfigParcel;
import unnamed.SecondStarClickListener;
import unnamed.SendEmailClickListener;
import unnamed.SkuDetails;
import unnamed.ThirdStarClickListener;
import unnamed.ThumbnailCallback;
import unnamed.UrlUtils;
import unnamed.VoteAgreeClickListener;
import unnamed.VoteCheckChangeListener;
import unnamed.VoteDismissClickListener;

/**
 * The activity is the drawer's item listener and is also registered on the bottom bar, so one
 * method handles tab choices from both.
 */
public class TrangChuActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public Context context;
    public DrawerLayout drawerLayout;
    public TextView coinText;

    public CoinFragment coinFragment;
    public ChienDichFragment campaignFragment;
    public XemVideoFragment videoFragment;
    public TheodoiFragment followFragment;

    /**
     * The tab fragment chosen last. Each navigation path assigns it after deciding which fragment
     * to show.
     */
    public BaseFragment currentFragment;
    public FragmentManager fragmentManager;

    //InAppPurchase
    public BillingClient billingClient;
    /**
     * Built from the most recent successful purchase in purchaseListener. verifyPurchase reads it,
     * so it must be assigned before that call.
     */
    public PurchaseRecord purchaseData;
    /**
     * verifyPurchase sends this object's id as coinType and dereferences it, so it must hold the
     * chosen coin package before a purchase completes.
     */
    public PurchaseCoinInfo purchase;
    /**
     * Back presses within the current two-second window. A delayed Runnable in onBackPressed
     * resets it to zero.
     */
    public int backPressCount = 0;
    /**
     * Loaded from preferences in onCreate. While it is false, every back press opens the rating
     * dialog instead of moving toward exit.
     */
    public boolean showVote = false;

    public CoinFragment.Listener coinListener = new CoinFragment.Listener() {
        @Override
        public void onSkuDetailsLoaded(BillingResult billingResult, List skuDetailsList) {
            // Only the first SkuDetails entry is used. A null or empty list launches no billing
            // flow. With two entries, only index 0 is bought.
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                BillingFlowParams.Builder build = new BillingFlowParams.Builder();
                build.setSkuDetails((SkuDetails) skuDetailsList.get(0));
                BillingFlowParams flowParams = build.build();
                billingClient.launchBillingFlow(TrangChuActivity.this, flowParams);
            }
        }
    };

    /**
     * This one listener is registered on the bottom bar and is also passed to the follow tab as
     * its points callback, so both update coinText the same way.
     */
    public BottomNavigationView.c navListener = new CoinTextUpdater(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_coin);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        this.context = TrangChuActivity.this;
        this.drawerLayout = findViewById(R.id.drawer_layout);
        // The preference file name and key both come from string resources. The default of false
        // means that, until the flag is stored, back presses show the vote dialog.
        this.showVote = getSharedPreferences(this.context.getString(R.string.pref_show_vote), Context.MODE_PRIVATE)
                .getBoolean(this.context.getString(R.string.str_show_vote_dialog), false);
        DrawerToggle actionBarDrawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The drawer's listener list can be null before anything has registered. Creating it lets
        // the toggle receive drawer slide and open or close events.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(actionBarDrawerToggle);

        // Day la quan trong vi no hien thi hoac an cai icon lien quan den navigation drawer < hoac =
        boolean drawerOpen = false;
        // Sets the toggle's position from the current drawer state: 1.0 when the start drawer is
        // open and 0.0 otherwise, so the toolbar icon matches the drawer at startup.
        View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false) {
            actionBarDrawerToggle.setPosition(1.0f);
        } else {
            actionBarDrawerToggle.setPosition(0.0f);
        }
        if (actionBarDrawerToggle.indicatorEnabled) {
            DrawerArrow arrow = actionBarDrawerToggle.arrowDrawable;
            View openDrawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
            if (openDrawerView != null) {
                drawerOpen = drawerLayout.isDrawerOpen(openDrawerView);
            }
            // The accessibility description names the action the icon performs next. If the drawer
            // is open it uses the close text, otherwise the open text.
            int descRes = drawerOpen ? actionBarDrawerToggle.closeDescRes : actionBarDrawerToggle.openDescRes;
            if (!actionBarDrawerToggle.iconChecked && !actionBarDrawerToggle.delegate.isNavigationVisible()) {
                actionBarDrawerToggle.iconChecked = true;
            }
            actionBarDrawerToggle.delegate.setNavigationIcon(arrow, descRes);
        }

        NavigationView nvDrawer = findViewById(R.id.nav_view);
        nvDrawer.setNavigationItemSelectedListener(this);
        TextView accountName = nvDrawer.getHeaderView(0).findViewById(R.id.account_name);
        TextView jointAt = nvDrawer.getHeaderView(0).findViewById(R.id.jointAt);
        this.coinText = findViewById(R.id.coin);
        ImageView thumbnail = nvDrawer.getHeaderView(0).findViewById(R.id.thumbnail);
        String name = PrefStore.getString("PREF_TIK_NICKNAME");
        String thumb = PrefStore.getString("PREF_TIK_THUMB");
        Picasso.get().load(UrlUtils.normalizeUrl(thumb)).into(thumbnail, new ThumbnailCallback(this, name, thumbnail));

        //Hien thi member name
        if (name.length() > 0) {
            // Reached only for a non-empty nickname. An empty one shows PREF_TIK_NAME_ID instead.
            // A null nickname would throw at length().
            accountName.setText(name);
        } else
            accountName.setText(PrefStore.getString("PREF_TIK_NAME_ID"));
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navi);
        // The item is selected before either listener is attached, so this initial selection
        // reaches neither of them. The video tab is put on screen by showVideoFragment below.
        bottomNavigationView.setSelectedItemId(R.id.action_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(navListener);
        bottomNavigationView.setOnItemSelectedListener(this);
        BottomMenuView menuView;
        menuView = (BottomMenuView) bottomNavigationView.getChildAt(0);
        menuView.setLabelVisibilityMode(1);
        menuView.updateMenuView();

        // Must be set before showVideoFragment runs, because that method uses the field without a
        // null check.
        this.fragmentManager = getFragmentManagerCompat();
        // Only the value "1", in any letter case, counts as agreed. Anything else, including null,
        // shows the terms dialog. Both dialog buttons end in showVideoFragment, but only OK stores
        // agreement, so after Cancel the dialog returns on the next launch.
        String agreed = PrefStore.getString("pref_agreed_term");
        if (agreed != null && agreed.equalsIgnoreCase("1")) {
            showVideoFragment();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_terms, null);
            Button btnOk = dialogView.findViewById(R.id.btnOk);
            Button btnCancle = dialogView.findViewById(R.id.btnCancel);
            CheckBox cbAgree = dialogView.findViewById(R.id.cbAgree);
            builder.setView(dialogView);
            Dialog dialog = builder.create();
            // The dialog is not cancelable, so back and outside taps cannot close it. Only its two
            // buttons dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            btnOk.setOnClickListener(v1 -> {
                // An unchecked box keeps the dialog open and shows a toast. Nothing is stored.
                if (!cbAgree.isChecked())
                    Toast.makeText(TrangChuActivity.this, getString(R.string.str_pls_check_term), Toast.LENGTH_LONG).show();
                else {

                    PrefStore.putString("pref_agreed_term", "1");
                    dialog.dismiss();
                    showVideoFragment();
                }
            });
            btnCancle.setOnClickListener(v1 -> {
                dialog.dismiss();
                showVideoFragment();
            });

        }

        // purchaseListener is declared further down, but field initializers run when the object is
        // constructed, before onCreate, so it is already set here.
        PurchasesUpdatedListener listener = this.purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            BillingClientImpl client = new BillingClientImpl(null, this, listener);
            this.billingClient = client;
            BillingSetupListener setupListener = new BillingSetupListener(this);
            // Setup follows the client state. State 1 means a connection is already under way and
            // 3 means the client is closed. Any other state starts a new connection.
            if (client.isReady()) {
                BillingLogger.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupListener.onSetupFinished(BillingResults.OK);
            } else {
                int state = client.state;
                if (state == 1) {
                    BillingLogger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                    setupListener.onSetupFinished(BillingResults.CLIENT_CONNECTING);
                } else if (state == 3) {
                    BillingLogger.warn("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    setupListener.onSetupFinished(BillingResults.SERVICE_DISCONNECTED);
                } else {
                    // Start connecting to the billing service
                    client.state = 1;
                    BroadcastManager broadcastManager = client.broadcastManager;
                    PurchasesReceiver receiver = broadcastManager.receiver;
                    Context receiverContext = broadcastManager.context;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The registered flag keeps the purchases-updated receiver from being
                    // registered twice on the same context.
                    if (!receiver.registered) {
                        receiverContext.registerReceiver(receiver.manager.receiver, filter);
                        receiver.registered = true;
                    }
                    BillingLogger.debug("BillingClient", "Starting in-app billing setup.");
                    client.connection = new BillingServiceConnection(client, setupListener);
                    Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    bindIntent.setPackage("com.android.vending");
                    // The bind intent is resolved to a service. Binding goes ahead only when the
                    // first match is in the com.android.vending package and has a class name.
                    // Every failure path sets the state back to 0 and reports BILLING_UNAVAILABLE,
                    // so a later setup can try again.
                    List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(bindIntent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String servicePackage = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if ("com.android.vending".equals(servicePackage) && serviceName != null) {
                                ComponentName component = new ComponentName(servicePackage, serviceName);
                                Intent serviceIntent = new Intent(bindIntent);
                                serviceIntent.setComponent(component);
                                serviceIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE. A true return only means the
                                // bind request was accepted, and no setup result is reported on
                                // this path.
                                if (client.context.bindService(serviceIntent, client.connection, 1)) {
                                    BillingLogger.debug("BillingClient", "Service was bonded successfully.");
                                } else {
                                    BillingLogger.warn("BillingClient", "Connection to Billing service is blocked.");
                                    client.state = 0;
                                    BillingLogger.debug("BillingClient", "Billing service unavailable on device.");
                                    setupListener.onSetupFinished(BillingResults.BILLING_UNAVAILABLE);
                                }
                            } else {
                                BillingLogger.warn("BillingClient", "The device doesn't have valid Play Store.");
                                client.state = 0;
                                BillingLogger.debug("BillingClient", "Billing service unavailable on device.");
                                setupListener.onSetupFinished(BillingResults.BILLING_UNAVAILABLE);
                            }
                        } else {
                            client.state = 0;
                            BillingLogger.debug("BillingClient", "Billing service unavailable on device.");
                            setupListener.onSetupFinished(BillingResults.BILLING_UNAVAILABLE);
                        }
                    } else {
                        client.state = 0;
                        BillingLogger.debug("BillingClient", "Billing service unavailable on device.");
                        setupListener.onSetupFinished(BillingResults.BILLING_UNAVAILABLE);
                    }
                }
            }
            // The join time is stored in seconds and multiplied by 1000 to give milliseconds, so
            // "1500" becomes 1500000. A missing or non-numeric value makes Long.parseLong throw.
            String pref_user_joint_at = PrefStore.getString("pref_user_joint_at");
            jointAt.setText(String.format("%s : %s", this.getString(R.string.string_joint_at), DialogUtils.formatTimestamp(Long.parseLong(pref_user_joint_at) * 1000L)));
            MobileAdsManager adsManager = MobileAdsManager.getInstance();
            // The lock and the initialized flag make the ads setup run once per process, even when
            // the activity is created again.
            synchronized (adsManager.lock) {
                if (!adsManager.initialized) {
                    try {
                        // The adapter registry singleton is created on first use, before it is
                        // initialized with the app id.
                        if (AdapterRegistry.instance == null) {
                            AdapterRegistry.instance = new AdapterRegistry();
                        }
                        AdapterRegistry.instance.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
                        adsManager.ensureClient(this);
                        // The flag is set before the remaining calls, so a RemoteException thrown
                        // after this point still leaves setup marked as done and it is not
                        // retried.
                        adsManager.initialized = true;
                        adsManager.client.setAdapterCreator(new AdapterCreator());
                        adsManager.client.start();
                        AdsClient adsClient = adsManager.client;
                        InitStatusCallback statusCallback = new InitStatusCallback(adsManager, this);
                        adsClient.startWithListener("ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", new ObjectWrapper<>(statusCallback));
                        // The request configuration is sent only when at least one of the two tags
                        // differs from -1. When both are -1, nothing is sent.
                        if (!(adsManager.requestConfig.childDirectedTag == -1 && adsManager.requestConfig.underAgeTag == -1)) {
                            try {
                                adsManager.client.setRequestConfig(new RequestConfigParcel(adsManager.requestConfig));
                            } catch (RemoteException ignored) {
                            }
                        }
                        AdsFlags.init(this);
                        // DefaultStatusCallback is installed only when the init-status flag is off
                        // and the version string does not end in "0".
                        if (!AdsRegistry.instance.flags.get(AdsFlags.initStatusFlag).booleanValue()) {
                            if (!adsManager.getVersion().endsWith("0")) {
                                adsManager.statusCallback = new DefaultStatusCallback(adsManager);
                            }
                        }
                    } catch (RemoteException ignored) {
                    }
                }
            }

            Intent intent = getIntent();
            String notification_title = intent.getStringExtra("noti_title");
            String notification_content = intent.getStringExtra("noti_content");
            String noti_extra_content = intent.getStringExtra("noti_extra_content");
            // Any one of the three notification extras is enough to open NotiActivity. Missing
            // extras are passed on as empty strings, so the receiver always gets all three keys.
            if (noti_extra_content != null || notification_title != null || notification_content != null) {
                if (notification_title == null) notification_title = "";
                if (notification_content == null) notification_content = "";
                if (noti_extra_content == null) noti_extra_content = "";
                Intent i = new Intent(this, NotiActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("noti_title", notification_title);
                i.putExtra("noti_content", notification_content);
                i.putExtra("noti_extra_content", noti_extra_content);
                startActivity(i);
            }
        }
    }

    /**
     * Hides the first fragment of the same class as f and every tab fragment for which isVisible() holds,
     * then shows f. The show op is added last, so f ends up visible even if it was also hidden
     * above.
     */
    public final void showFragment(Fragment f) {
        // The manager is fetched lazily, so this method also works if it is called before onCreate
        // has stored it.
        if (fragmentManager == null)
            fragmentManager = getFragmentManagerCompat();
        FragmentManagerImpl fm = (FragmentManagerImpl) this.fragmentManager;
        BackStackRecord transaction = new BackStackRecord(fm);
        List<Fragment> fs = this.fragmentManager.getFragments();
        for (Fragment fragment : fs) {
            if (fragment.getClass().equals(f.getClass())) {
                transaction.hide(fragment);
                break;
            }
        }

        if (campaignFragment != null && campaignFragment.isVisible())
            transaction.hide(campaignFragment);

        if (videoFragment != null && videoFragment.isVisible())
            transaction.hide(videoFragment);

        if (followFragment != null && followFragment.isVisible())
            transaction.hide(followFragment);

        if (coinFragment != null && coinFragment.isVisible())
            transaction.hide(coinFragment);

        // A fragment not yet attached has a null manager and passes this check. Only a fragment
        // owned by a different manager is rejected.
        FragmentManagerImpl attachedManager = f.mFragmentManager;
        if (attachedManager != null && attachedManager != transaction.manager) {
            throw new IllegalStateException(new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                    .append(f.toString()).append(" is already attached to a FragmentManager.").toString());
        }
        transaction.addOp(new FragmentTransaction.Op(FragmentTransaction.OP_SHOW, f));
        transaction.commit();
    }

    /**
     * Always creates a fresh video fragment. The replace removes every fragment currently in the
     * container, including tab fragments added earlier.
     */
    public final void showVideoFragment() {
        videoFragment = new XemVideoFragment();
        // Points reported by the video tab update coinText the same way CoinTextUpdater does.
        videoFragment.resultListener = value -> {
            coinText.setText(DialogUtils.formatCoin(BigInteger.valueOf(Long.parseLong(value))));
        };
        // Replace
        FragmentManager fm = this.fragmentManager;

        FragmentTransaction transaction = new BackStackRecord((FragmentManagerImpl) fm);
        transaction.replace(R.id.fragment_container, videoFragment);
        transaction.commit();

        // The replace and the show are committed as two separate transactions. The second one
        // hides any other visible tab fragments and makes sure the new fragment is shown.
        showFragment(videoFragment);
        currentFragment = videoFragment;
    }

    /** Tab switch from the bottom bar or the drawer; a tab's fragment is made on first use. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        View drawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (drawer != null && drawerLayout.isDrawerOpen(drawer)) {
            // A drawer pick closes the drawer and goes through the bottom bar, so both agree.
            drawerLayout.closeDrawer(GravityCompat.START);
            ((BottomNavigationView) findViewById(R.id.bottom_navi)).setSelectedItemId(item.getItemId());
            return true;
        }
        int id = item.getItemId();
        if (id == R.id.action_follow) {
            if (followFragment == null) {
                followFragment = new TheodoiFragment();
                // The follow tab reports points through navListener's first callback, which parses
                // them and updates coinText.
                followFragment.pointsListener = navListener::a;
            }
            currentFragment = followFragment;
        } else if (id == R.id.action_campaigns) {
            if (campaignFragment == null) campaignFragment = new ChienDichFragment();
            currentFragment = campaignFragment;
        } else if (id == R.id.action_coins) {
            if (coinFragment == null) {
                coinFragment = new CoinFragment();
                // The coin tab gets coinListener, so a finished SKU lookup starts the billing flow
                // in this activity.
                coinFragment.listener = coinListener;
            }
            currentFragment = coinFragment;
        } else {
            // Any other id, including the video tab, maps to videoFragment. It is non-null only
            // after showVideoFragment has run.
            currentFragment = videoFragment;
        }
        if (currentFragment.mFragmentManager == null) {
            // First use, or dropped by showVideoFragment's replace: put it in the container again.
            new BackStackRecord((FragmentManagerImpl) fragmentManager).add(R.id.fragment_container, currentFragment).commit();
        }
        showFragment(currentFragment);
        return true;
    }

    public final void openStoreListing() {
        Intent localIntent = new Intent("android.intent.action.VIEW",
                Uri.parse(new StringBuilder("market://details?id=").append(context.getPackageName()).toString()));
        // NO_HISTORY keeps the store page out of history once the user leaves it, and NEW_DOCUMENT
        // with MULTIPLE_TASK opens it in a separate task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        context.getPackageName();

        try {
            startActivity(localIntent);
        } catch (ActivityNotFoundException localActivityNotFoundException) {

            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString())));

        }

    }

    @Override
    public void onBackPressed() {
        // Double-press exit: the first press sets the count to 1, shows a toast and schedules a
        // reset after 2000 ms. A second press inside that window reaches 2 and passes the press to
        // the dispatcher.
        if (this.showVote) {
            this.backPressCount++;
            if (this.backPressCount < 2) {
                this.showToast(R.string.press_again_to_exit);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                    }
                }, 2000L);
            } else {
                backPressedDispatcher.onBackPressed();
            }
        } else {
            // While showVote is false, each back press builds a new rating dialog and the activity
            // does not exit from here.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            LayoutInflater inflater = LayoutInflater.from(this.context);
            @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.activity_vote_dialog, null);
            Button btnAgree = dialogLayout.findViewById(R.id.agree);
            CheckBox checkbox = dialogLayout.findViewById(R.id.checkbox);
            Button btnDismiss = dialogLayout.findViewById(R.id.dismiss);
            ImageView star1 = dialogLayout.findViewById(R.id.star1);
            ImageView star2 = dialogLayout.findViewById(R.id.star2);
            ImageView star3 = dialogLayout.findViewById(R.id.star3);
            ImageView star4 = dialogLayout.findViewById(R.id.star4);
            ImageView star5 = dialogLayout.findViewById(R.id.star5);
            // Each star's listener receives all five star views together with the activity.
            star1.setOnClickListener(new FirstStarClickListener(this, star1, star2, star3, star4, star5));
            star2.setOnClickListener(new SecondStarClickListener(this, star1, star2, star3, star4, star5));
            star3.setOnClickListener(new ThirdStarClickListener(this, star1, star2, star3, star4, star5));
            star4.setOnClickListener(new FourthStarClickListener(this, star1, star2, star3, star4, star5));
            star5.setOnClickListener(new FifthStarClickListener(this, star1, star2, star3, star4, star5));

            // The whole vote layout is set as the dialog's custom title, not as its content view.
            builder.setCustomTitle(dialogLayout);
            AlertDialog dialog = builder.create();
            dialog.show();

            // The checkbox and button listeners are attached after show(). Each button listener
            // receives the dialog.
            checkbox.setOnCheckedChangeListener(new VoteCheckChangeListener(this));
            btnAgree.setOnClickListener(new VoteAgreeClickListener(this, dialog));
            btnDismiss.setOnClickListener(new VoteDismissClickListener(this, dialog));
        }
    }

    @Override
    public void onDestroy() {
        // Tears down the billing connection. The broadcast receiver is destroyed, the connection's
        // listener is cleared under its lock, the service is unbound if one is set, and the
        // executor is stopped.
        super.onDestroy();
        BillingClient client = this.billingClient;
        if (client != null) {
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            endConnection:
            {
                try {
                    clientImpl.broadcastManager.destroy();
                    if (clientImpl.connection != null) {
                        BillingServiceConnection connection = clientImpl.connection;
                        synchronized (connection.lock) {
                            // Clearing the listener and marking the connection disconnected under
                            // its lock stops any setup result that arrives later from reaching the
                            // destroyed activity.
                            connection.listener = null;
                            connection.disconnected = true;
                        }
                    }

                    // Unbinding happens only when a service was set. A connection that never got a
                    // service is only dropped from the client when the service field is cleared
                    // below.
                    if (clientImpl.connection != null && clientImpl.service != null) {
                        BillingLogger.debug("BillingClient", "Unbinding from service.");
                        clientImpl.context.unbindService(clientImpl.connection);
                        clientImpl.connection = null;
                    }

                    clientImpl.service = null;
                    if (clientImpl.executor != null) {
                        clientImpl.executor.shutdownNow();
                        clientImpl.executor = null;
                    }
                    break endConnection;
                } catch (Exception e) {
                    String message = String.valueOf(e);
                    StringBuilder builder = new StringBuilder(message.length() + 48);
                    builder.append("There was an exception while ending connection: ");
                    builder.append(message);
                    BillingLogger.warn("BillingClient", builder.toString());
                } finally {
                    // State 3 is written even when teardown throws, so any later setup on this
                    // client reports it as closed.
                    clientImpl.state = 3;
                }

            }
        }


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose "intent_key_is_success" extra is true refreshes the campaign tab.
        // Other new intents change nothing here.
        boolean isNotification = intent.getBooleanExtra("intent_key_is_success", false);
        if (isNotification) {
            ChienDichFragment fragment = campaignFragment;
            fragment.campaignList.clear();
            // The campaign list is cleared and lastId is reset to "-1", and the load also starts
            // from "-1", so the list is rebuilt from its beginning.
            fragment.lastId = "-1";
            fragment.loadCampaigns("-1");
            Fragment campaign = campaignFragment;
            // The tab is brought forward only if its fragment is already added. Otherwise the
            // refresh happens without switching tabs.
            if (campaign.mAdded) {
                showFragment(campaign);
                currentFragment = campaignFragment;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded from the stored pref_user_point on each resume, so changes made
        // while the activity was away are shown. A non-numeric value makes Long.parseLong throw.
        String pref_user_point = PrefStore.getString("pref_user_point");
        coinText.setText(DialogUtils.formatCoin(BigInteger.valueOf(Long.parseLong(pref_user_point))));
    }

    public static void verifyPurchase(TrangChuActivity trangChuActivity) {
        // Shows the loading indicator before the check, so it is also shown when the order id
        // fails the check below.
        trangChuActivity.showLoading("", false);
        final String username = PrefStore.getString("PREF_TIK_NAME_ID");
        String coinType = trangChuActivity.purchase.id; // loai coin can mua
        final PurchaseRecord record = trangChuActivity.purchaseData;
        // Only order ids starting with "GPA" are sent to the server. Any other id gets an error
        // dialog and no request is made.
        if (record.getOrderId().startsWith("GPA")) {
            CoinUpdateCallback callback = new CoinUpdateCallback(trangChuActivity);
            Map<String, String> params = CampaignApi.createParams();
            params.put("email", username);
            params.put("coinType", coinType);
            // Null fields are sent as empty strings, so every key is present in the request.
            params.put("packageName", record.packageName == null ? "" : record.packageName);
            params.put("productId", record.getProductId());
            params.put("token", record.token == null ? "" : record.token);
            params.put("purchaseTime", record.purchaseTime == null ? "" : record.purchaseTime);
            params.put("orderId", record.getOrderId());
            params.put("payload", record.payload == null ? "" : record.payload);
            params.put("signature", record.signature != null ? record.signature : "");
            String appToken = PrefStore.getString("pref_app_token");
            // The update is sent asynchronously with the stored app token. Its result reaches
            // CoinUpdateCallback through ApiCallback.
            CampaignApi.service.updateCoin(appToken, params).enqueue(new ApiCallback<>(callback));
        } else {
            AlertDialog.Builder cadBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? new AlertDialog.Builder(trangChuActivity, android.R.style.Theme_Material_Dialog_Alert)
                    : new AlertDialog.Builder(trangChuActivity);
            cadBuilder.setTitle(trangChuActivity.getString(R.string.error)).setMessage(trangChuActivity.getString(R.string.stop_hacking)).setPositiveButton(android.R.string.yes, new ErrorDialogClickListener(trangChuActivity)).setIcon(android.R.drawable.ic_dialog_alert).show();
        }
    }

    public final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            // Response 0 with a non-empty list processes only the first purchase, and 0 with an
            // empty list does nothing. Response 0 with a null list falls through to the error
            // toast, as does any code other than 1.
            if (result.responseCode == 0 && purchases != null) {
                if (purchases.size() > 0) {
                    Purchase purchase = purchases.get(0);
                    Toast.makeText(TrangChuActivity.this.context, "Buy Coin Success", Toast.LENGTH_LONG).show();
                    // JSON fields that are missing become "" through optString, and a missing
                    // purchaseTime becomes "0" through optLong, so the record never holds null for
                    // these.
                    TrangChuActivity.this.purchaseData = new PurchaseRecord(purchase.json.optString("packageName"),
                            purchase.json.optString("productId"), purchase.getPurchaseToken(),
                            purchase.json.optString("orderId"),
                            new StringBuilder("").append(purchase.json.optLong("purchaseTime")).toString(),
                            purchase.signature, purchase.json.optString("developerPayload"));
                    // The server request is only enqueued here, so consumePurchase runs right away
                    // and does not wait for the server's answer.
                    TrangChuActivity.verifyPurchase(TrangChuActivity.this);
                    TrangChuActivity.this.consumePurchase(purchase);
                }
            } else if (result.responseCode == 1) {
                Toast.makeText(TrangChuActivity.this.context, "Buy coin cancel", Toast.LENGTH_LONG).show();
            } else {
                String message = result.debugMessage;
                if (TextUtils.isEmpty(message)) {
                    // A null or empty debug message is replaced by a fixed text, so the toast is
                    // never blank.
                    message = "Buy coin error";
                }
                Toast.makeText(TrangChuActivity.this.context, message, Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * Paints all five stars with the same drawable.
     */
    public static void setStarBackgrounds(TrangChuActivity trangChuActivity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, int resID) {
        star1.setBackground(trangChuActivity.context.getResources().getDrawable(resID));
        star2.setBackground(trangChuActivity.context.getResources().getDrawable(resID));
        star3.setBackground(trangChuActivity.context.getResources().getDrawable(resID));
        star4.setBackground(trangChuActivity.context.getResources().getDrawable(resID));
        star5.setBackground(trangChuActivity.context.getResources().getDrawable(resID));
    }

    /**
     * Each list element is cast to ImageView, so any other element type throws ClassCastException.
     */
    public static void setStarListBackgrounds(TrangChuActivity trangChuActivity, ArrayList view, int resId) {
        for (int i = 0; i < view.size(); ++i) {
            ((ImageView) view.get(i)).setBackground(trangChuActivity.context.getResources().getDrawable(resId));
        }
    }

    /**
     * Reuses the coin-success layout for an error. It rewrites both texts, hides the coin field
     * and relabels the OK button as the send-email action.
     */
    public static void showUpdateErrorDialog(TrangChuActivity trangChuActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(trangChuActivity.context);
        LayoutInflater inflater = LayoutInflater.from(trangChuActivity.context);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_update_coin_success, null);
        ((TextView) dialogView.findViewById(R.id.tvContent)).setText(R.string.update_error);
        ((TextView) dialogView.findViewById(R.id.tv_content)).setText(R.string.update_error_content);
        ((TextView) dialogView.findViewById(R.id.tv_coin)).setVisibility(View.GONE);
        Button btnSendEmail = dialogView.findViewById(R.id.btnOk);
        btnSendEmail.setText(R.string.send_email_not_get_coin);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.show();

        btnSendEmail.setOnClickListener(new SendEmailClickListener(trangChuActivity, dialog));
        btnCancel.setOnClickListener(view -> dialog.dismiss());
    }

    public static void logPurchaseResult(BillingResult result, String token) {
        int responseCode = result.responseCode;
    }

    public ConsumeResponseListener purchaseHandler = TrangChuActivity::logPurchaseResult;

    public int mode = 1;

    /**
     * Consumes the purchase through billingClient, and every outcome is reported to
     * purchaseHandler.
     */
    public final void consumePurchase(Purchase purchase) {
        String token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = token;
            BillingClient client = this.billingClient;
            ConsumeResponseListener handler = this.purchaseHandler;
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            // When the client is not ready, the result is reported at once as SERVICE_DISCONNECTED
            // with the token, and nothing runs in the background.
            if (!clientImpl.isReady()) {
                handler.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, consumeParams.purchaseToken);
            } else {
                // ConsumeTask runs with a 30000 ms limit. ConsumeTimeoutTask is passed as the
                // timeout handler with the same listener and params.
                Future<?> future = clientImpl.executeAsync(new ConsumeTask(clientImpl, consumeParams, handler), 30000L,
                        new ConsumeTimeoutTask(handler, consumeParams));
                // A null future means the task was not scheduled. The client's connection result
                // is then reported at once.
                if (future == null) {
                    handler.onConsumeResponse(clientImpl.getConnectionResult(), consumeParams.purchaseToken);
                }
            }
        }
    }
}
