// Stand-in for Retrofit's Callback: the answer (or failure) of an HttpCall, on the main thread.
package unnamed;

public interface HttpCallback<T> {
    void onResult(HttpCall<T> call, HttpResult<T> result);

    void onError(HttpCall<T> call, Throwable th);
}
