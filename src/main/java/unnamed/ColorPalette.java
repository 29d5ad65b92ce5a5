package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorPalette {

    public static String[] COLORS = new String[]{
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "",
            "", ""
    };

    public static int colorFor(String key) {
        if (TextUtils.isEmpty(key)) {
            return Color.parseColor(COLORS[COLORS.length - 1]);
        }
        char firstChar = key.toLowerCase().charAt(0);
        return Color.parseColor(COLORS[firstChar % COLORS.length]);
    }
}
