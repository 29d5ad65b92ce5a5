// Stand-in for AndroidX ArchTaskExecutor: d = the IO executor.
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class p3 {
    public static final Executor d = AsyncTask.THREAD_POOL_EXECUTOR;
}
