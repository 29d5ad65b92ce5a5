package unnamed;

import dev.selronex.tikfanspro.net.response.BaseResponse;

/** Answer of a backend call, handed on by ApiCallback. */
public interface ApiListener<T extends BaseResponse> {
    void onSuccess(T response);

    void onFailure(String errMsg, int errCode);
}
