// Stand-in for AndroidX CardView: a FrameLayout with a rounded, coloured background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // The radius is fixed at 4dp and cardCornerRadius is ignored, while AndroidX reads that
        // attribute.
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        setBackground(background);
    }
}
