package unnamed;

import android.content.Context;

/** The search list's divider: the same as ListItemDecoration. */
public class ListDecoration extends ListItemDecoration {
    public ListDecoration(Context context) {
        super(context);
    }
}
