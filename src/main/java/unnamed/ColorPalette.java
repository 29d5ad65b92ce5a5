/*
 * Picks a display colour for a string from a fixed palette of hex strings, choosing the entry by
 * the string's first lowercased character.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorPalette {

    /**
     * There are 37 entries; adding or removing any entry changes the colour that almost every key
     * maps to, because the index is taken modulo the length.
     */
    public static String[] COLORS = new String[]{
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4",
            "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFC107", "#FF9800", "#FF5722", "#795548", "#607D8B",
            "#D32F2F", "#C2185B", "#7B1FA2", "#512DA8", "#303F9F", "#1976D2", "#0288D1", "#0097A7", "#00796B",
            "#388E3C", "#689F38", "#AFB42B", "#FFA000", "#F57C00", "#E64A19", "#5D4037", "#455A64", "#616161",
            "#00897B", "#9E9E9E"
    };

    public static int colorFor(String key) {
        if (TextUtils.isEmpty(key)) {
            // A null or empty key gets the last entry.
            return Color.parseColor(COLORS[COLORS.length - 1]);
        }
        char firstChar = key.toLowerCase().charAt(0);
        // For "Alice", 'a' is 97, and 97 % 37 = 23, so COLORS[23] is used.
        return Color.parseColor(COLORS[firstChar % COLORS.length]);
    }
}
