/*
 * Reads and writes strings in one private preference file reached through the application context;
 * writes use apply, so the value is visible to the next read at once while the disk write is
 * queued.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dev.selronex.tikfanspro.TikApplication;

public class PrefStore {

    private static SharedPreferences prefs() {
        return TikApplication.appContext.getSharedPreferences("tikfanspro", Context.MODE_PRIVATE);
    }

    // A missing key reads as "".
    public static String getString(String key) {
        // An unset key such as pref_user_point before sign-in reads as "", not null.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // Ads SDK internals (AdTaskFactory, SingletonSupplier, ServiceProvider): compile-only, no job reaches them.
    public static <V> FutureResult<V> completedFuture(V value) {
        return null;
    }

    public static <T> ServiceProviderApi<T> memoize(ServiceProviderApi<T> supplier) {
        return supplier;
    }
}
