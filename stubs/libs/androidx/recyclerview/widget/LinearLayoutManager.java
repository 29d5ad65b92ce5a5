// Stand-in for AndroidX LinearLayoutManager (vertical): reports the last item on screen.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /** The last item at least partly inside the list's viewport, or -1. */
    public int findLastVisibleItemPosition() {
        if (recyclerView == null || recyclerView.getHeight() == 0) return -1;
        int top = recyclerView.getScrollY();
        int bottom = top + recyclerView.getHeight();
        for (int i = recyclerView.items.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.items.getChildAt(i);
            if (child.getBottom() > top && child.getTop() < bottom) return i;
        }
        return -1;
    }
}
