/*
 * Reserves the theme divider's height below every row and draws that divider across the list's
 * padded width at each visible child's bottom; when the theme gives no divider nothing is drawn
 * and no space is reserved.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider (the theme's list divider) below every row of a list.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public ListItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public int height() {
        // A divider with no intrinsic height (-1) or zero height still gets a 1 px line.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, height());
    }

    @Override
    public void onDraw(Canvas canvas, ViewGroup items) {
        if (divider == null) return;
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            // e.g. a child ending at 200 with bottom margin 8 and a 2 px divider gets a band from
            // 206 to 208.
            int top = child.getBottom() + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin - height();
            divider.setBounds(items.getPaddingLeft(), top, items.getWidth() - items.getPaddingRight(), top + height());
            divider.draw(canvas);
        }
    }
}
