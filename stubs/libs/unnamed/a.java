// Stand-in for AndroidX Room's CursorUtil: D = getColumnIndexOrThrow.
package unnamed;

import android.database.Cursor;

public class a {
    public static int D(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
