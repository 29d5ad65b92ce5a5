// Compile-only stand-in for ads SDK internals: types used by AdEventForwarder, AdTaskFactory, VideoControllerAdapter and UrlBuildTask.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzdlr;
import com.google.android.gms.internal.ads.zzef;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// AdEventForwarder
interface wrapper {
}

class RewardInfo {
}

interface AdEventListener {
    void onAdLoaded(wrapper w) throws RemoteException;
    void onInitializationFailed(wrapper w, int error) throws RemoteException;
    void onAdFailedToLoad(wrapper w, int error) throws RemoteException;
    void onInitializationSucceeded(wrapper w) throws RemoteException;
    void onAdOpened(wrapper w) throws RemoteException;
    void onAdClosed(wrapper w) throws RemoteException;
    void onAdMetadataChanged(Bundle metadata) throws RemoteException;
    void onVideoStarted(wrapper w) throws RemoteException;
    void onAdLeftApplication(wrapper w) throws RemoteException;
    void onRewarded(wrapper w, RewardInfo reward) throws RemoteException;
    void onVideoCompleted(wrapper w) throws RemoteException;
    void onAdClicked(wrapper w) throws RemoteException;
}

abstract class AdListenerStub implements AdEventListener {
}

interface LoadListenerSetter {
    void setLoadListener(AdLoadTracker tracker);
}

class AdLoadTracker {
    Callback callback;

    void onFailed(int error) {
    }

    interface Callback {
        void onComplete(Object result);
    }
}

class AdapterInitializer {
    AdapterInfo adapterInfo;
    Owner owner;
    Object adapter;
    Object listener;

    static class AdapterInfo {
        String name;
    }

    static class Owner {
        Executor executor;
    }
}

class InitSuccessTask implements Runnable {
    InitSuccessTask(AdapterInitializer initializer, Object adapter, Object listener, AdapterInitializer.AdapterInfo info) {
    }

    public void run() {
    }
}

// AdTaskFactory (PrefStore.completedFuture makes a FutureResult)
class FutureResult<V> extends CompletableFuture<V> {
}

interface AdLoader<T> {
    FutureResult<T> load(AdRequestContext requestContext, AdResponseInfo responseInfo);

    boolean canLoad(AdRequestContext requestContext, AdResponseInfo responseInfo);
}

class FutureChains {
    static <I, O> FutureResult<O> transformAsync(FutureResult<I> input, AdLoadStep step, Executor executor) {
        return null;
    }
}

class AdLoadStep {
    AdLoadStep(AdTaskFactory factory, AdRequestContext requestContext, AdResponseInfo responseInfo) {
    }
}

class AdResponseInfo {
    RenderConfig renderConfig;
}

class RenderConfig {
    Object renderer;
}

class AdConfig {
}

class AdRequestContext {
}

class AdapterResult {
}

class LoadedAd {
}

class RequestInfo {
}

class ResponseStore {
}

interface ResultCache<K, V> {
}

// VideoControllerAdapter
interface VideoControllerApi {
    VideoController getVideoController() throws zzdlr;
}

interface VideoService {
    VideoController getVideoController() throws RemoteException;
}

class VideoController {
}

class AdapterRef {
    Object service;
}

// UrlBuildTask
class UrlBuildOptions {
}

class UserAgentConfig {
    static final UserAgentConfig DEFAULT = new UserAgentConfig();

    String build() {
        return "";
    }
}

class UrlRequestState {
    WebView webView;
    Context context;
    Future<CookieJar> cookieJarFuture;
    CookieJar cookieJar;
    Params params;

    String userAgent() {
        return null;
    }

    static class CookieJar {
        Signer signer;

        Uri signUri(Uri uri, String signature) throws zzef {
            return uri;
        }
    }

    static class Signer {
        String getSignature(Context context) {
            return null;
        }
    }

    static class Params {
        String query;
        String emptyKeyValue;
        Map<String, String> extraParams;
    }
}
