package unnamed;

import dev.selronex.tikfanspro.coin.CoinAdapter;
import dev.selronex.tikfanspro.coin.CoinFragment;

/** Carries the coins tab to CoinAdapter's tap handler. */
public class CoinItemClickListener implements CoinAdapter.ClickListener {
    public final CoinFragment fragment;

    public CoinItemClickListener(CoinFragment fragment) {
        this.fragment = fragment;
    }
}
