/*
 * Keeps the pager page in step with the chosen tab, and for tabs 0 and 1 shows a short toast with
 * the position number. Unselecting or reselecting a tab does nothing.
 */
package at.idev.spritpreise.views.activities;

import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

public final class RouteActivityTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RouteActivity routeActivity;

    public RouteActivityTabSelectedListener(RouteActivity routeActivity) {
        this.routeActivity = routeActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Pager pages and tabs share positions, since setupWithViewPager made one tab per page.
        this.routeActivity.viewPager.setCurrentItem(tab.getPosition());
        int position = tab.getPosition();
        switch(position) {
            case 0:
                Toast.makeText(this.routeActivity, String.valueOf(position), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this.routeActivity, String.valueOf(position), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
