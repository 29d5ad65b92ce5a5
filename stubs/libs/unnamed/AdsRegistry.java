// Stand-in for the Google Mobile Ads SDK registry: its flag store answers each flag's default.
package unnamed;

public class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        public Boolean get(AdsFlags.Flag flag) {
            return flag.defaultValue;
        }
    }
}
