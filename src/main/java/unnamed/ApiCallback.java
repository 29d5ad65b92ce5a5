/*
 * Turns an HTTP result into one call on an ApiListener, or into an event-bus post for a few error
 * codes. A null body fails with code -1. A success flag equal to "true", in any letter case, runs
 * ResponseProcessor on the body before onSuccess. Otherwise the body's error code is parsed and
 * either posted as ApiErrEvent or reported as a failure.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import dev.selronex.tikfanspro.eventbus.ApiErrEvent;
import dev.selronex.tikfanspro.net.response.BaseResponse;

public class ApiCallback<T extends BaseResponse> implements HttpCallback<T> {
    public ApiListener<T> cb;

    public ApiCallback(ApiListener<T> listener) {
        this.cb = listener;
    }

    @Override
    public void onResult(HttpCall<T> call, HttpResult<T> result) {
        String message = result.raw.message;
        if (result.body == null) {
            this.cb.onFailure(ErrorMessages.forCode(-1), -1);
        } else if (result.body.success.equalsIgnoreCase("true")) {
            new ResponseProcessor().process(result.body);
            this.cb.onSuccess(result.body);
        } else {
            // A missing error code becomes -1; a code that is not numeric makes parseInt throw
            // NumberFormatException.
            int parseInt = result.body.errorCode != null ? Integer.parseInt(result.body.errorCode) : -1;
            // These error codes are handled app-wide through the event bus
            if (parseInt == 601 || parseInt == 602 || parseInt == 607 || parseInt == 401) {
                // Codes posted here never reach this callback's listener, so its onFailure is not
                // called for them.
                EventBus.getDefault().post(new ApiErrEvent(parseInt));
            } else {
                this.cb.onFailure(ErrorMessages.forCode(parseInt), parseInt);
            }
        }
    }

    @Override
    public void onError(HttpCall<T> call, Throwable th) {
        // Transport errors report -2 only when the message mentions certificate pinning failure. A
        // null localized message takes the -1 branch and is passed on as null.
        if (th.getLocalizedMessage() == null || !th.getLocalizedMessage().contains("Certificate pinning failure")) {
            this.cb.onFailure(th.getLocalizedMessage(), -1);
        } else {
            this.cb.onFailure(th.getLocalizedMessage(), -2);
        }
    }
}
