/*
 * Waits on three futures and packs their results into one ResponseEnvelope made of a header, a
 * JSON object and a response source.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CombinedResultCallable implements Callable {
    public final FutureResult firstFuture;
    public final FutureResult jsonFuture;
    public final FutureResult configFuture;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get blocks in turn, so call returns only after all three futures complete. A
        // failure in any future throws ExecutionException and no envelope is built, and a result
        // of the wrong type throws ClassCastException.
        return new ResponseEnvelope((ResponseHeader) firstFuture.get(), (JSONObject) jsonFuture.get(), (ResponseSource) configFuture.get());
    }

    public CombinedResultCallable(FutureResult firstFuture, FutureResult jsonFuture, FutureResult configFuture) {
        this.firstFuture = firstFuture;
        this.jsonFuture = jsonFuture;
        this.configFuture = configFuture;
    }
}
