package unnamed;

import dev.selronex.tikfanspro.net.response.BaseResponse;

/** An ApiListener whose failures arrive at onError. */
public abstract class ResponseListener<T extends BaseResponse> implements ApiListener<T> {
    public abstract void onError(String errMsg, int errCode);

    @Override
    public void onFailure(String errMsg, int errCode) {
        onError(errMsg, errCode);
    }
}
