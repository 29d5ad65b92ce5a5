// Stand-in for Material's BottomNavigationMenuView: a row of item buttons (icon and label).
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomMenuView extends LinearLayout {
    public static final int LABEL_VISIBILITY_LABELED = 1;

    public final BottomNavigationView navigationView;
    public int selectedItemId;
    public int labelVisibilityMode = -1;

    public BottomMenuView(Context context, BottomNavigationView navigationView) {
        super(context);
        this.navigationView = navigationView;
        setOrientation(HORIZONTAL);
    }

    public void setLabelVisibilityMode(int mode) {
        labelVisibilityMode = mode;
    }

    /** Rebuilds the buttons; labels show on every item when labeled, else on the selected one. */
    public void updateMenuView() {
        removeAllViews();
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < navigationView.menu.size(); i++) {
            MenuItem item = navigationView.menu.getItem(i);
            boolean selected = item.getItemId() == selectedItemId;
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setPadding(pad, pad, pad, pad);
            button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            // Mode -1 (auto) labels only the selected item here whatever the item count, while
            // Material's auto mode labels every item when there are three or fewer.
            button.setText(labelVisibilityMode == LABEL_VISIBILITY_LABELED || selected ? item.getTitle() : null);
            button.setSelected(selected);
            button.setAlpha(selected ? 1f : 0.6f);
            button.setOnClickListener(v -> navigationView.select(item));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
