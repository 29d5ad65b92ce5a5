// Stand-in for ButterKnife's runtime Utils: required view look-ups that name the field on failure.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

public final class Utils {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        // ButterKnife's message goes on to suggest @Nullable or @Optional; this stub's ends here.
        throw new IllegalStateException("Required view '" + name(source, id) + "' with ID " + id + " for " + who
                + " was not found.");
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        if (cls.isInstance(view)) return cls.cast(view);
        throw new IllegalStateException("View '" + name(source, id) + "' with ID " + id + " for " + who
                + " was of the wrong type: " + view.getClass().getName() + ", not " + cls.getName() + ".");
    }

    static String name(View view, int id) {
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
