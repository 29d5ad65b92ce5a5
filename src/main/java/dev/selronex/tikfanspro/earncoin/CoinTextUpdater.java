/*
 * Shows a point count, received as a decimal string, in the activity's coin text view. Both
 * callbacks do the same thing: they parse the string to a long, wrap it in a BigInteger and format
 * it with DialogUtils.formatCoin.
 */
package dev.selronex.tikfanspro.earncoin;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.math.BigInteger;

import unnamed.DialogUtils;

public class CoinTextUpdater implements BottomNavigationView.c {
    public final TrangChuActivity activity;

    public CoinTextUpdater(TrangChuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String coin) {
        // A string that is not numeric or is outside the long range makes Long.parseLong throw
        // NumberFormatException before the text changes.
        this.activity.coinText.setText(DialogUtils.formatCoin(BigInteger.valueOf(Long.parseLong(coin))));
    }

    @Override
    public void b(String coin) {
        this.activity.coinText.setText(DialogUtils.formatCoin(BigInteger.valueOf(Long.parseLong(coin))));
    }
}
