// Stand-in for AndroidX ArchTaskExecutor: its IO executor.
package androidx.arch.core.executor;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class ArchTaskExecutor {
    public static final Executor sIOThreadExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
}
