// Stand-in for Material's BottomNavigationView: child 0 is the BottomMenuView with one button per
// item of the app:menu menu; a tapped or programmatically selected item goes to the item listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationView;

import unnamed.BottomMenuView;

public class BottomNavigationView extends FrameLayout {
    /** The listener the app's code registers through setOnNavigationItemSelectedListener. */
    public interface c {
        void a(String coin);

        void b(String coin);
    }

    public final Menu menu;
    public final BottomMenuView menuView;
    public c listener;
    public NavigationView.OnNavigationItemSelectedListener itemListener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = NavigationView.inflateMenu(this, attrs);
        menuView = new BottomMenuView(context, this);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (menu.size() > 0) menuView.selectedItemId = menu.getItem(0).getItemId();
        menuView.updateMenuView();
    }

    public void setOnNavigationItemSelectedListener(c listener) {
        this.listener = listener;
    }

    public void setOnItemSelectedListener(NavigationView.OnNavigationItemSelectedListener listener) {
        this.itemListener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) select(item);
    }

    /** Reports the item; it becomes the selected one unless the listener refuses it. */
    public void select(MenuItem item) {
        if (item.getItemId() == menuView.selectedItemId) return;
        if (itemListener != null && !itemListener.onNavigationItemSelected(item)) return;
        menuView.selectedItemId = item.getItemId();
        menuView.updateMenuView();
    }
}
