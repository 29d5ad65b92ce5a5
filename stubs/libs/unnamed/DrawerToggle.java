// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and
// closes the drawer, and the DrawerArrow icon follows the drawer's state.
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerArrow arrowDrawable;
    public final ToolbarDelegate delegate;
    public final int openDescRes;
    public final int closeDescRes;
    public boolean indicatorEnabled = true;
    public boolean iconChecked;

    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }

        public void setNavigationIcon(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        this.arrowDrawable = new DrawerArrow(activity);
        this.delegate = new ToolbarDelegate(toolbar);
        // This stub always toggles the START drawer and never checks indicatorEnabled, whereas
        // AppCompat toggles only while the drawer indicator is enabled.
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
            if (drawer != null && drawerLayout.isDrawerOpen(drawer)) drawerLayout.closeDrawer(GravityCompat.START);
            else drawerLayout.openDrawer(GravityCompat.START);
        });
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        delegate.toolbar.setNavigationContentDescription(closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.toolbar.setNavigationContentDescription(openDescRes);
    }
}
