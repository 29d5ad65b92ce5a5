package unnamed;

import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichActivity;

/**
 * Another name for ViewerActionHandler (ReportClickListener casts it to that).
 */
public class ViewerClickListener extends ViewerActionHandler {
    public ViewerClickListener(ChiTietChienDichActivity activity) {
        super(activity);
    }
}
