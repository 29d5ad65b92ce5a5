// Stand-in for the Google Mobile Ads SDK flags: every flag keeps its default.
package unnamed;

import android.content.Context;

public class AdsFlags {
    public static final Flag initStatusFlag = new Flag(false);

    public static void init(Context context) {
    }

    public static class Flag {
        public final boolean defaultValue;

        public Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
