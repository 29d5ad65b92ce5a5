/*
 * Holds the ChiTietChienDichActivity that its ViewerActionListener and DialogOwner roles act on;
 * no method is declared in this class.
 */
package unnamed;

import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichActivity;
import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichAdapter;

/**
 * The viewer list's listener.
 */
public class ViewerActionHandler implements ChiTietChienDichAdapter.ViewerActionListener, DialogOwner {
    public final ChiTietChienDichActivity activity;

    public ViewerActionHandler(ChiTietChienDichActivity activity) {
        this.activity = activity;
    }
}
