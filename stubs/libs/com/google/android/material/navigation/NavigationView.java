// Stand-in for Material's NavigationView: the app:headerLayout header above one clickable row per
// item of the app:menu menu; a tapped row goes to the item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends LinearLayout {
    /** Item-selected listener: returns whether the item is now the selected one. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final List<View> headers = new ArrayList<>();
    public final Menu menu;
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        setClickable(true);
        menu = inflateMenu(this, attrs);
        int header = attrValue(attrs, "headerLayout");
        if (header != 0) {
            View view = LayoutInflater.from(context).inflate(header, this, false);
            headers.add(view);
            addView(view);
        }
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(row);
        }
    }

    /** The app:<name> reference value, found by scanning the attributes by name. */
    public static int attrValue(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    /** The menu named by app:menu, inflated into a framework menu. */
    public static Menu inflateMenu(View anchor, AttributeSet attrs) {
        Menu menu = new PopupMenu(anchor.getContext(), anchor).getMenu();
        int res = attrValue(attrs, "menu");
        if (res != 0) new MenuInflater(anchor.getContext()).inflate(res, menu);
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public View getHeaderView(int index) {
        return headers.get(index);
    }
}
