// Stand-in for AppCompat's DrawerArrowDrawable: three bars (progress 0) that turn into a back
// arrow (progress 1).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrow extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public DrawerArrow(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        // The colour is fixed white here, whereas AppCompat takes it from the theme's drawer arrow
        // style.
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float left = b.left + b.width() * 0.2f, right = b.right - b.width() * 0.2f;
        float cy = b.exactCenterY(), gap = b.height() * 0.25f, p = progress;
        canvas.drawLine(left, cy, right, cy, paint);
        // outer bars: from full-width lines to the arrow head's two strokes
        float headEnd = left + (right - left) * 0.5f;
        canvas.drawLine(left, cy - gap + gap * p, right - (right - headEnd) * p, cy - gap, paint);
        canvas.drawLine(left, cy + gap - gap * p, right - (right - headEnd) * p, cy + gap, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
