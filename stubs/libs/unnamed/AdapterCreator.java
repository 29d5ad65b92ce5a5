// Stand-in for the Google Mobile Ads SDK mediation adapter creator (no adapters here).
package unnamed;

public class AdapterCreator {
}
