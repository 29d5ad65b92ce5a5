/*
 * Builds a new WebView stack on each get(): a WebViewImpl configured with the stored options, a
 * WebViewBridge around it, a chrome client and a WebViewClient2, all linked through one
 * ChromeClientHolder. The constructor only stores its fourteen arguments, and all wiring happens
 * in get(). The object returned is the bridge, not the underlying impl.
 */
package unnamed;

import android.content.Context;

public final class WebViewProvider implements WebViewProviderApi {
    public final Context context;
    public final ClientConfig clientConfig;
    public final String tag;
    public final boolean privateMode;
    public final boolean debuggable;
    public final CookieJarHolder cookieStore;
    public final SettingsStore settings;
    public final AssetLoader assetLoader;
    public final FileLoader fileLoader;
    public final MessageBus messageBus;
    public final DependencyBundle messageRouter;
    public final Scheduler scheduler;
    public final Executor2 executor;
    public final boolean incognito;

    public WebViewProvider(Context context, ClientConfig clientConfig, String tag, boolean privateMode, boolean debuggable, CookieJarHolder cookieStore, SettingsStore settings, AssetLoader assetLoader, FileLoader fileLoader, MessageBus messageBus, DependencyBundle messageRouter, Scheduler scheduler, Executor2 executor, boolean incognito) {
        this.context = context;
        this.clientConfig = clientConfig;
        this.tag = tag;
        this.privateMode = privateMode;
        this.debuggable = debuggable;
        this.cookieStore = cookieStore;
        this.settings = settings;
        this.assetLoader = assetLoader;
        this.fileLoader = fileLoader;
        this.messageBus = messageBus;
        this.messageRouter = messageRouter;
        this.scheduler = scheduler;
        this.executor = executor;
        this.incognito = incognito;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        ClientConfig clientConfig = this.clientConfig;
        String tag = this.tag;
        boolean privateMode = this.privateMode;
        // debuggable is not passed to the impl; it is only used further down, to set a field on
        // the chrome client holder.
        boolean debuggable = this.debuggable;
        CookieJarHolder cookieStore = this.cookieStore;
        SettingsStore settings = this.settings;
        AssetLoader assetLoader = this.assetLoader;
        FileLoader fileLoader = this.fileLoader;
        MessageBus messageBus = this.messageBus;
        DependencyBundle messageRouter = this.messageRouter;
        Scheduler scheduler = this.scheduler;
        Executor2 executor = this.executor;
        boolean incognito = this.incognito;
        // The holder is handed to WebViewImpl while still empty and is filled only at the end of
        // this method, so the impl must not use it during its own construction.
        ChromeClientHolder chromeClient = new ChromeClientHolder();
        WebViewFactory factory = new WebViewFactory(context);
        WebViewImpl impl = new WebViewImpl(factory, chromeClient, clientConfig, tag, privateMode, cookieStore, settings, assetLoader, fileLoader, messageBus, messageRouter, scheduler, executor, incognito);
        WebViewBridge webViewBridge = new WebViewBridge(impl);
        // The chrome client needs the bridge, so it can only be attached once the bridge wraps the
        // impl.
        impl.setWebChromeClient(new WebChromeClientImpl(webViewBridge));
        // The web client is built from the bridge's state and context, so it also has to come
        // after the bridge.
        WebViewClient2 client = new WebViewClient2(webViewBridge, webViewBridge.getState(), new ContextHelper(webViewBridge.getContext()));
        chromeClient.bridge = webViewBridge;
        chromeClient.debuggable = debuggable;
        chromeClient.webClient = client;
        // fallback is set to null on the new holder.
        chromeClient.fallback = null;
        // The holder's nested chromeDelegate needs its own bridge reference, in addition to the
        // holder's own bridge field.
        chromeClient.chromeDelegate.bridge = webViewBridge;
        return webViewBridge;
    }
}
