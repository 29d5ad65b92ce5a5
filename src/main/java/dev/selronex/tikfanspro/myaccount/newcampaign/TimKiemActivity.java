/*
 * Lets the user find a video by typing a URL or by picking from stored search history, which is
 * shown in pages of up to ten rows from a Room database. onCreate binds the views, wires the
 * keyboard action, the text watcher, the search button and the list, builds the database by hand,
 * then starts the first SearchHistoryTask. startSearch sends a query that matches the video
 * pattern straight to VideoInfoLoader. Any other non-empty query is loaded in webViewCheck, whose
 * VideoWebViewClient passes on the first finished page that matches, while timeoutRunnable on the
 * shared handler ends the wait after 10 seconds. lastSearchId, hasMore and results are paging
 * state shared by the task, the text watcher and startSearch.
 */
package dev.selronex.tikfanspro.myaccount.newcampaign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.db.TikDatabase;
import dev.selronex.tikfanspro.db.TikDatabase_Impl;
import dev.selronex.tikfanspro.guide.GuideActivity;
import dev.selronex.tikfanspro.utils.Constant;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.HistoryScrollListener;
import unnamed.ListItemDecoration;
import unnamed.PrefStore;
import unnamed.SearchHistory;
import unnamed.SearchItem;
import unnamed.SearchItemListener;
import unnamed.TikDao;
import unnamed.TikDao_Impl;
import unnamed.TikDatabaseDelegate;
import unnamed.VideoInfoCallback;
import unnamed.VideoInfoLoader;

public class TimKiemActivity extends BaseActivity {

    @BindView(R.id.searchView)
    public SearchView searchView;

    @BindView(R.id.rcvCampaignResult)
    public RecyclerView recyclerView;

    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;

    @BindView(R.id.tvGuide)
    public TextView tvGuide;

    @BindView(R.id.tvHistory)
    public TextView tvHistory;

    @BindView(R.id.webViewCheck)
    public WebView webViewCheck;

    /**
     * Set back to true when the search box is emptied, and set to false when a history page comes
     * back with no rows.
     */
    public boolean hasMore = true;

    public TikDatabase database;
    public Constant.CampaignType campaignType;
    public SearchAdapter adapter;

    public Handler handler;

    public String searchText;
    /**
     * Paging cursor holding the searchId of the last history row loaded; each page asks only for
     * smaller ids. Integer.MAX_VALUE means "start from the newest", and
     * SearchHistoryTask.onPreExecute treats that value as a fresh load that clears the list first.
     */
    public int lastSearchId = Integer.MAX_VALUE;

    /**
     * History rows loaded so far, in display order; cleared on a fresh history load and at the
     * start of every search.
     */
    public List<SearchHistory> results = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        ButterKnife.bind(this);

        // Chooses the hint text and is handed to the adapter; a missing extra gives null, which
        // falls to the channel hint.
        campaignType = (Constant.CampaignType) getIntent().getSerializableExtra("CampaignType");

        tvGuide.setPaintFlags(tvGuide.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvGuide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(TimKiemActivity.this, GuideActivity.class));
            }
        });

        if (campaignType == Constant.CampaignType.VIEW)
            searchView.setQueryHint(getString(R.string.hint_new_video_campaign));
        else
            searchView.setQueryHint(getString(R.string.hint_new_tikchannel_cp));

        tvGuide.setText(getString(R.string.get_video_url_guide));

        searchView.setFocusable(true);
        searchView.setIconifiedByDefault(false);
        searchView.requestFocusFromTouch();
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The listeners go on the SearchView's inner text field, so the keyboard's search key and
        // each text change can be caught.
        EditText et = searchView.findViewById(R.id.search_src_text);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, earlier results are dropped and the trimmed
                // text is searched; returning false lets the default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = "";
                    adapter.clearResults();

                    DialogUtils.hideKeyboard(TimKiemActivity.this);

                    String query = v.getText().toString().trim();
                    startSearch(TimKiemActivity.this, query);
                }
                return false;
            }
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box resets paging to the newest entry, so the task's onPreExecute
                // clears the list and history reloads from the top.
                if (s.toString().isEmpty()) {
                    hasMore = true;
                    lastSearchId = Integer.MAX_VALUE;
                    tvHistory.setVisibility(View.VISIBLE);

                    new SearchHistoryTask().execute();
                }
            }
        });

        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText = "";
                adapter.clearResults();

                DialogUtils.hideKeyboard(TimKiemActivity.this);

                // The button passes the query untrimmed, so a leading space makes it miss the
                // anchored video pattern and sends it down the WebView path.
                String query = searchView.getQuery().toString();
                startSearch(TimKiemActivity.this, query);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ListItemDecoration(TikApplication.appContext));
        recyclerView.addOnScrollListener(new HistoryScrollListener(this, linearLayoutManager));

        // The adapter starts empty and gets its listener before it is attached, so the first
        // history rows already have click handling.
        adapter = new SearchAdapter(new ArrayList<>(), this, campaignType);
        adapter.listener = new SearchItemListener(this);
        recyclerView.setAdapter(adapter);

        // Room database set up by hand
        Context context = getApplicationContext();
        // AUTOMATIC is resolved against the device below, and that result decides whether
        // write-ahead logging is turned on.
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer builder = new RoomDatabase.MigrationContainer();
        // Checked before anything is built, so a missing context fails before the configuration
        // exists.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }

        Executor executor = ArchTaskExecutor.sIOThreadExecutor;
        FrameworkSQLiteOpenHelperFactory callback = new FrameworkSQLiteOpenHelperFactory();
        // The database file is named "Sub_Database", and one IO executor serves as both the query
        // and the transaction executor.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "Sub_Database", callback, builder, null, false, journalMode.resolve(context), executor, executor, false, true, false, null, null, null);

        // Derives the generated class name. For TikDatabase in dev.selronex.tikfanspro.db, the
        // name minus the package is "TikDatabase". Nested-class dots become '_', and "_Impl" is
        // appended, giving dev.selronex.tikfanspro.db.TikDatabase_Impl.
        String packageName = TikDatabase.class.getPackage().getName();
        String canonicalName = TikDatabase.class.getCanonicalName();
        String substring = canonicalName;
        if (!packageName.isEmpty())
            substring = canonicalName.substring(packageName.length() + 1);
        substring = substring.replace('.', '_');
        substring = substring + "_Impl";
        Object instance;
        try {
            String absoluteLoad = packageName.isEmpty() ? substring : packageName + "." + substring;
            // newInstance needs a public no-argument constructor; each of the three failures is
            // rethrown as a RuntimeException that names the database class.
            instance = Class.forName(absoluteLoad).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + TikDatabase.class.getCanonicalName() + ". " + substring + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + TikDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + TikDatabase.class.getCanonicalName());
        }

        RoomDatabase roomDatabase = (RoomDatabase) instance;
        TikDatabase_Impl db = (TikDatabase_Impl) roomDatabase;

        // RoomOpenHelper receives the configuration, a delegate built on db, and two fixed
        // identity strings, which Room checks against the stored schema when the file is opened.
        RoomOpenHelper openHelperFactory = new RoomOpenHelper(configuration, new TikDatabaseDelegate(db, 1), "35bede90b583de7a2aa8c7b8478c8fb5", "5d850aaef9a196c60027e4c632d02f51");

        Context context1 = configuration.context;
        String name = configuration.name;
        if (context1 != null) {
            SupportSQLiteOpenHelper.Configuration configBuilder = new SupportSQLiteOpenHelper.Configuration(context1, name, openHelperFactory);
            // The framework factory builds the real SQLite helper with RoomOpenHelper as its
            // callback, so creation, upgrade and the identity check go through the delegate.
            SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(configBuilder);
            db.mOpenHelper = helper;
            // This applies only when the factory returns a copying helper, which then needs the
            // configuration as well.
            if (helper instanceof SQLiteCopyOpenHelper) {
                ((SQLiteCopyOpenHelper) helper).mDatabaseConfiguration = configuration;
            }
            boolean wal = false;
            // WAL is enabled only when AUTOMATIC resolved to WRITE_AHEAD_LOGGING on this device;
            // otherwise the helper and db both record it as off.
            if (configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                wal = true;
            }
            db.mOpenHelper.setWriteAheadLoggingEnabled(wal);
            db.mCallbacks = configuration.callbacks;
            db.mQueryExecutor = configuration.queryExecutor;
            new ArrayDeque();
            db.mAllowMainThreadQueries = configuration.allowMainThreadQueries;
            db.mWriteAheadLoggingEnabled = wal;
            // A multi-instance invalidation client is created only when the configuration asks for
            // it.
            if (configuration.multiInstanceInvalidation) {
                InvalidationTracker tracker = db.mInvalidationTracker;
                Context trackerContext = configuration.context;
                String trackerName = configuration.name;
                new MultiInstanceInvalidationClient(trackerContext, trackerName, tracker, tracker.mDatabase.mQueryExecutor);
            }

            // Assigned before the first history load, because doInBackground reads database.
            database = (TikDatabase) roomDatabase;

            tvHistory.setVisibility(View.VISIBLE);
            new SearchHistoryTask().execute();

            // Created on the main thread, so it uses the main looper and timeoutRunnable runs on
            // the UI thread.
            handler = new Handler();
        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
    }

    /**
     * Loads one page of history rows older than lastSearchId on a background thread, then appends
     * them on the UI thread and moves the paging cursor forward.
     */
    public class SearchHistoryTask extends AsyncTask<Void, Void, List<SearchHistory>> {

        @Override
        protected void onPreExecute() {
            // Only a fresh load, with the cursor at Integer.MAX_VALUE, turns on delete mode and
            // clears what is shown; later pages append to the current list.
            if (lastSearchId == Integer.MAX_VALUE) {
                adapter.showDelete = true;
                adapter.notifyDataSetChanged();

                adapter.clearResults();
                results.clear();
            }
            pbLoadMore.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected List<SearchHistory> doInBackground(Void... voids) {
            TikDao tikDao = database.getTikDao();
            // The cursor is read once here. For example, if the last page ended at searchId 42,
            // this query returns up to 10 rows with ids 41 and lower, newest first.
            int beforeId = lastSearchId;
            TikDao_Impl daoImpl = (TikDao_Impl) tikDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE searchId < ?  ORDER BY searchId DESC LIMIT ?", 2);
            query.bindLong(1, beforeId);
            query.bindLong(2, 10);
            // Room throws on the main thread unless main-thread queries are allowed;
            // doInBackground runs off it.
            daoImpl.database.assertNotMainThread();
            Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
            List<SearchHistory> list;
            try {
                int searchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchId");
                int videoThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoThumb");
                int videoTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoTitle");
                int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
                int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                int authorUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorUrl");
                // Sized from the row count, which is at most 10 because of the LIMIT.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    SearchHistory history = new SearchHistory();
                    history.searchId = cursor.getInt(searchIdIndex);
                    history.videoThumb = cursor.getString(videoThumbIndex);
                    history.videoTitle = cursor.getString(videoTitleIndex);
                    history.videoId = cursor.getString(videoIdIndex);
                    history.videoUrl = cursor.getString(videoUrlIndex);
                    history.authorName = cursor.getString(authorNameIndex);
                    history.authorUrl = cursor.getString(authorUrlIndex);
                    list.add(history);
                }
            } finally {
                // The cursor is closed and the query returned to Room's pool even when a column is
                // missing and getColumnIndexOrThrow throws.
                cursor.close();
                query.release();
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<SearchHistory> res) {
            results.addAll(res);
            List<SearchItem> items = new ArrayList<>();
            for (SearchHistory vm : res) {
                items.add(new SearchItem(vm));
            }

            adapter.addResults(items);

            // For example, a page holding ids 50 down to 41 sets the cursor to 41; an empty page
            // leaves the cursor alone and clears hasMore.
            if (res.size() > 0) {
                lastSearchId = res.get(res.size() - 1).searchId;
            } else {
                hasMore = false;
            }

            pbLoadMore.setVisibility(View.INVISIBLE);
            super.onPostExecute(res);
        }
    }

    /**
     * Fires 10 seconds after a WebView search starts unless an error cancels it. It stops the
     * load, and shows the invalid-URL error only when no matching page was found in that time.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            hideLoading();
            webViewCheck.stopLoading();

            if (pageUrl.isEmpty())
                showError(R.string.invalid_video_url);
        }
    };

    /**
     * Stays empty until the WebView finishes a page that matches the video pattern; reset at the
     * start of each WebView search.
     */
    public String pageUrl = "";

    public static void startSearch(TimKiemActivity activity, String query) {
        // An earlier search's timeout must not fire into this one.
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.tvHistory.setVisibility(View.INVISIBLE);

        // Turns off delete mode and drops stored history rows; the shown items are cleared by the
        // callers before they get here.
        activity.adapter.showDelete = false;
        activity.adapter.notifyDataSetChanged();
        activity.results.clear();
        boolean isValid = false;

        // An empty query skips both paths, leaves isValid false, and ends in the invalid-URL
        // error.
        if (!query.isEmpty()) {
            activity.showLoading("", false);

            // Text that matches the pattern (an @ user segment, then /video/) goes straight to
            // VideoInfoLoader with no WebView and no timeout.
            if (isTikTokVideoUrl(query)) {
                VideoInfoLoader.load(query, new VideoInfoCallback(activity, query));
                isValid = true;
            } else {
                // Any other text is opened in the WebView; if no matching page appears within the
                // 10-second window, the timeout reports it.
                activity.handler.postDelayed(activity.timeoutRunnable, 10000L);

                // Cleared so onPageFinished accepts a new match and the timeout can tell whether
                // one arrived.
                activity.pageUrl = "";
                activity.showLoading(activity.getString(R.string.loading), false);

                WebView webView = activity.webViewCheck;

                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setPluginState(WebSettings.PluginState.ON);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowFileAccessFromFileURLs(false);

                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setScrollbarFadingEnabled(false);
                // Settings that may be missing on some API levels are set by reflection
                try {
                    WebSettings.class.getMethod("setDomStorageEnabled", boolean.class).invoke(settings, true);
                    WebSettings.class.getMethod("setDatabaseEnabled", boolean.class).invoke(settings, true);
                    WebSettings.class.getMethod("setDatabasePath", String.class)
                            .invoke(settings, "/data/data/" + activity.getPackageName() + "/databases/");
                    WebSettings.class.getMethod("setAppCacheMaxSize", long.class).invoke(settings, 8388608);
                    WebSettings.class.getMethod("setAppCachePath", String.class)
                            .invoke(settings, "/data/data/" + activity.getPackageName() + "/cache/");
                    WebSettings.class.getMethod("setAppCacheEnabled", boolean.class).invoke(settings, true);
                    WebSettings.class.getMethod("setLightTouchEnabled", boolean.class).invoke(settings, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.webViewCheck = webView;

                // A fresh inner client is set for each search, so its callbacks read this
                // activity's pageUrl and handler.
                activity.webViewCheck.setWebViewClient(activity.new VideoWebViewClient());
                activity.webViewCheck.setWebChromeClient(new WebChromeClient());

                activity.webViewCheck.loadUrl(query);
                isValid = true;
            }
        }

        if (!isValid) activity.showError(R.string.invalid_video_url);
    }

    public static String getTag(TimKiemActivity activity) {
        return activity.tag;
    }

    /**
     * The pattern is compiled on each call; because of its ^ and $ anchors, find only succeeds
     * when the whole string matches.
     */
    private static boolean isTikTokVideoUrl(String url) {
        return Pattern.compile(TIKTOK_VIDEO_REGEX).matcher(url).find();
    }

    private static final String TIKTOK_VIDEO_REGEX = "^(https://www\\.tiktok\\.com/@.*/video/.*)$";

    public class VideoWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        /**
         * Returning true cancels the WebView's own navigation, and the explicit loadUrl keeps it
         * in this view, so each page that follows reaches onPageFinished.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Only the first finished page whose URL matches the pattern is recorded and looked up.
            // Other pages are ignored until the timeout fires.
            if (isTikTokVideoUrl(url) && pageUrl.isEmpty()) {
                pageUrl = url;
                // The timeout is not cancelled here; when it fires, pageUrl is no longer empty, so
                // it only stops loading and hides the spinner.
                VideoInfoLoader.load(url, new VideoInfoCallback(TimKiemActivity.this, url));
            }
        }

        @Override
        public void onReceivedError(WebView webView, int id, String description, String failingUrl) {
            super.onReceivedError(webView, id, description, failingUrl);

            // The loading state is cleared before the error description is shown, and the timeout
            // no longer reports this search.
            handler.removeCallbacks(timeoutRunnable);
            hideLoading();
            onUrlLoadError(TimKiemActivity.this, description);
        }
    }

    public static void onUrlLoadError(TimKiemActivity activity, String err) {
        activity.showMessage(err);
    }

    public static void notifyUrlError(TimKiemActivity activity, String err) {
        activity.showMessage(err);
    }

    public static boolean isOwnVideo(TimKiemActivity activity, String videoUrl) {
        if (TextUtils.isEmpty(videoUrl) || !videoUrl.contains("/")) {
            activity.showNotOwnVideoDialog();
            return false;
        }
        String user = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
        user = user.replace("@", "").trim();
        String myUsername = PrefStore.getString("PREF_TIK_NAME_ID");
        if (user.equals(myUsername)) return true;

        activity.showNotOwnVideoDialog();

        return false;
    }

    /**
     * Shows an error dialog holding the stored username prefixed with '@'; OK only dismisses it.
     */
    public final void showNotOwnVideoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_video_not_of_acc, null);
        builder.setView(dialogView);

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.error));

        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        tvContent.setText(getString(R.string.msg_video_not_of_this_account));

        TextView tvUsername = dialogView.findViewById(R.id.tvUsername);
        tvUsername.setText(new StringBuilder("@").append(PrefStore.getString("PREF_TIK_NAME_ID")).toString());

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.create().show();
    }
}
