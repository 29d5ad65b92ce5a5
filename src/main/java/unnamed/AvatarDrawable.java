/*
 * Draws a circle filling the shorter side of its bounds, centred, with one white letter of the
 * name centred on it. The text size is given in sp and turned into pixels with the display
 * metrics. Alpha and colour filter go to both paints alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

/**
 * A filled circle in the given colour with the name's first letter, for rows without a picture.
 */
public class AvatarDrawable extends Drawable {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String letter;

    public AvatarDrawable(Context context, int color, String name, int textSizeSp) {
        circlePaint.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
        // A null or empty name gives "?", and "bob" gives "B". toUpperCase with no locale uses the
        // default one.
        letter = TextUtils.isEmpty(name) ? "?" : name.substring(0, 1).toUpperCase();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Bounds of 100 by 60 give a radius of 30.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
        // ascent is negative, so taking half of descent plus ascent puts the glyph's middle on the
        // centre. An ascent of -30 and a descent of 8 give y = centre + 11.
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(letter, bounds.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        circlePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the circle stay clear.
        return PixelFormat.TRANSLUCENT;
    }
}
