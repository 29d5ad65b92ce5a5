/*
 * Builds LoadedAd results for ad responses that carry a renderer, and holds the executor, config,
 * context, store, request and cache that the load step uses. load starts from an already completed
 * null future and chains an AdLoadStep onto it through the executor, so the step runs there rather
 * than on the caller. canLoad decides whether a response qualifies by checking its render config.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdTaskFactory implements AdLoader<LoadedAd> {
    public final Executor executor;
    public final AdConfig config;
    public final Context context;
    public final ResponseStore store;
    public final RequestInfo request;
    public final ResultCache<AdResponseInfo, AdapterResult> cache;

    public AdTaskFactory(AdConfig config, Context context, Executor executor, ResponseStore store, RequestInfo request, ResultCache<AdResponseInfo, AdapterResult> cache) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.store = store;
        this.request = request;
        this.cache = cache;
    }

    @Override
    public final FutureResult<LoadedAd> load(AdRequestContext requestContext, AdResponseInfo responseInfo) {
        return FutureChains.transformAsync(PrefStore.completedFuture(null), new AdLoadStep(this, requestContext, responseInfo), this.executor);
    }

    @Override
    public final boolean canLoad(AdRequestContext requestContext, AdResponseInfo responseInfo) {
        RenderConfig renderConfig = responseInfo.renderConfig;
        // Both the render config and its renderer must be present; a response that lacks either
        // returns false.
        return renderConfig != null && renderConfig.renderer != null;
    }
}
