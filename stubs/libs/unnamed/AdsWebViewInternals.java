// Compile-only stand-in for ads SDK internals: types used by WebViewProvider, TaskRunnable and TaskSource.
package unnamed;

import android.content.Context;

interface WebViewProviderApi {
    Object get();
}

class ClientConfig {
}

class CookieJarHolder {
}

class SettingsStore {
}

class AssetLoader {
}

class FileLoader {
}

class MessageBus {
}

class Scheduler {
}

class Executor2 {
}

class WebViewController {
    static void process(WebViewController controller) {
    }
}

class WebViewFactory {
    WebViewFactory(Context context) {
    }
}

class WebViewImpl {
    WebViewImpl(WebViewFactory factory, ChromeClientHolder chromeClient, ClientConfig clientConfig, String tag, boolean privateMode,
                CookieJarHolder cookieStore, SettingsStore settings, AssetLoader assetLoader, FileLoader fileLoader, MessageBus messageBus,
                DependencyBundle messageRouter, Scheduler scheduler, Executor2 executor, boolean incognito) {
    }

    void setWebChromeClient(WebChromeClientImpl client) {
    }
}

class WebViewBridge {
    WebViewBridge(WebViewImpl impl) {
    }

    Object getState() {
        return null;
    }

    Context getContext() {
        return null;
    }
}

class WebChromeClientImpl {
    WebChromeClientImpl(WebViewBridge bridge) {
    }
}

class WebViewClient2 {
    WebViewClient2(WebViewBridge bridge, Object state, ContextHelper helper) {
    }
}

class ContextHelper {
    ContextHelper(Context context) {
    }
}

class ChromeClientHolder {
    WebViewBridge bridge;
    boolean debuggable;
    WebViewClient2 webClient;
    Object fallback;
    final Delegate chromeDelegate = new Delegate();

    static class Delegate {
        WebViewBridge bridge;
    }
}
