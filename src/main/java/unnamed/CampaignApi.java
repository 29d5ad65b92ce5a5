/*
 * Builds each backend request the same way. post turns a params map into a form body, sets the URL
 * to baseUrl plus the route with the token header, and returns an HttpCall. Instance methods take
 * the token from the caller and return the call for the caller to enqueue. Static methods read the
 * token from PrefStore, enqueue at once and hand the answer to an ApiListener through ApiCallback.
 * Both base URLs come from system properties, with fixed defaults.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import dev.selronex.tikfanspro.net.response.BaseResponse;
import dev.selronex.tikfanspro.net.response.CampaignsResponse;
import dev.selronex.tikfanspro.net.response.ChangeCoinResponse;
import dev.selronex.tikfanspro.net.response.CreateCampaignResponse;
import dev.selronex.tikfanspro.net.response.LoginResponse;
import dev.selronex.tikfanspro.net.response.PurchaseCoinResponse;
import dev.selronex.tikfanspro.net.response.SubViewResponse;
import dev.selronex.tikfanspro.net.response.ViewersResponse;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * The backend's routes: each call POSTs form params to a route under baseUrl, with the app token
 * in the "Authorization" header. Settings are read at each call, so tests can change them.
 */
public class CampaignApi {
    /**
     * Routes are added with no separator, so this must end in "/". A base "x/" and the route
     * "login" give "x/login".
     */
    public static String baseUrl = System.getProperty("tikfans.api", "https://api.tikfanspro.dev/");
    public static String tiktokUrl = System.getProperty("tikfans.tiktok", "https://www.tiktok.com");
    /**
     * One shared instance. Its methods keep no state, so every screen uses it.
     */
    public static final CampaignApi service = new CampaignApi();

    public HttpCall<LoginResponse> login(Map<String, String> params) {
        // Login sends an empty token, because no session exists yet.
        return post("login", "", params, LoginResponse.class);
    }

    /** View campaigns to watch (maxResult, lastCampaignId, orderBy). */
    public HttpCall<CampaignsResponse> fetchCampaigns(String token, Map<String, String> params) {
        return post("campaigns/view", token, params, CampaignsResponse.class);
    }

    /** Follow campaigns to follow (maxResult, lastCampaignId, orderBy). */
    public HttpCall<CampaignsResponse> getCampaigns(String token, Map<String, String> params) {
        return post("campaigns/sub", token, params, CampaignsResponse.class);
    }

    /** The user's own campaigns (lastCampaignId, maxResult). */
    public HttpCall<CampaignsResponse> getMyCampaigns(String token, Map<String, String> params) {
        return post("campaigns/mine", token, params, CampaignsResponse.class);
    }

    public HttpCall<ViewersResponse> getViewers(String token, Map<String, String> params) {
        return post("campaign/viewers", token, params, ViewersResponse.class);
    }

    public HttpCall<CreateCampaignResponse> submitCampaign(String token, Map<String, String> params) {
        return post("campaign/create", token, params, CreateCampaignResponse.class);
    }

    /** Verifies a store purchase and credits its coins. */
    public HttpCall<ChangeCoinResponse> updateCoin(String token, Map<String, String> params) {
        return post("coins/verify", token, params, ChangeCoinResponse.class);
    }

    /** The check before a watch (605 when the campaign is gone). */
    public static void checkCampaign(String mode, String campaignId, ApiListener<BaseResponse> listener) {
        Map<String, String> params = createParams();
        params.put("mode", mode);
        params.put("campaignId", campaignId);
        send("campaign/check", params, BaseResponse.class, listener);
    }

    /** The check before a follow. */
    public static void prepareSubscribe(String mode, String campaignId, ApiListener<BaseResponse> listener) {
        // The same route and params as checkCampaign; only the name differs, so changing one
        // changes both.
        checkCampaign(mode, campaignId, listener);
    }

    public static void getPurchaseCoins(ApiListener<PurchaseCoinResponse> listener) {
        send("coins/packs", createParams(), PurchaseCoinResponse.class, listener);
    }

    /** The reward for a watched video; sign = DialogUtils.createSign(time). */
    public static void submitReward(String mode, String time, String sign, String campaignId, String name, String avatar,
                                    ApiListener<SubViewResponse> listener) {
        // The watch reward and the follow reward send the same six fields and differ only in
        // route.
        send("campaign/view/reward", actionParams(mode, time, sign, campaignId, name, avatar), SubViewResponse.class, listener);
    }

    /** The reward for a follow; sign = DialogUtils.createSign(time). */
    public static void subscribe(String mode, String time, String sign, String campaignId, String name, String avatar,
                                 ApiListener<SubViewResponse> listener) {
        send("campaign/sub/reward", actionParams(mode, time, sign, campaignId, name, avatar), SubViewResponse.class, listener);
    }

    /**
     * A new mutable map on every call, so callers can add their own params without touching anyone
     * else's.
     */
    public static Map<String, String> createParams() {
        return new HashMap<>();
    }

    /**
     * Maps the arguments to the backend's field names: time goes as millis, sign as checksum, name
     * as userName and avatar as thumbUrl.
     */
    private static Map<String, String> actionParams(String mode, String time, String sign, String campaignId,
                                                    String name, String avatar) {
        Map<String, String> params = createParams();
        params.put("mode", mode);
        params.put("millis", time);
        params.put("checksum", sign);
        params.put("campaignId", campaignId);
        params.put("userName", name);
        params.put("thumbUrl", avatar);
        return params;
    }

    private static <T extends BaseResponse> void send(String route, Map<String, String> params, Class<T> type,
                                                      ApiListener<T> listener) {
        // The token is read at send time, so a token stored after sign-in applies to the next
        // call.
        post(route, PrefStore.getString("pref_app_token"), params, type).enqueue(new ApiCallback<>(listener));
    }

    private static <T> HttpCall<T> post(String route, String token, Map<String, String> params, Class<T> type) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value is sent as an empty field and not dropped, so the key is always in the
            // form.
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        // A null token gives an empty Authorization header, the same as the login call's "".
        Request request = new Request.Builder().url(baseUrl + route)
                .header("Authorization", token == null ? "" : token).post(form.build()).build();
        return new HttpCall<>(request, type);
    }
}
