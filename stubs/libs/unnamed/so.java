// Stand-in for the Google Mobile Ads SDK AdRequest under its renamed name (so.a is its Builder, a() is build()).
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class so extends AdRequest {
    public static class a {
        public so a() {
            return new so();
        }
    }
}
