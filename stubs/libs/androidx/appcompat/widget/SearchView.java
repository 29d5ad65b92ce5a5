// Stand-in for AppCompat's SearchView: a row holding the query EditText (id search_src_text).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import dev.selronex.tikfanspro.R;

/**
 * Holds only the query field, while AppCompat's SearchView also adds search, close and voice
 * buttons.
 */
public class SearchView extends LinearLayout {
    public final EditText query;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        query = new EditText(context);
        query.setId(R.id.search_src_text);
        query.setSingleLine(true);
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setQueryHint(CharSequence hint) {
        query.setHint(hint);
    }

    public void setIconifiedByDefault(boolean iconified) {
        // never iconified: the query field always shows
    }

    public void setImeOptions(int imeOptions) {
        query.setImeOptions(imeOptions);
    }

    public CharSequence getQuery() {
        return query.getText();
    }
}
