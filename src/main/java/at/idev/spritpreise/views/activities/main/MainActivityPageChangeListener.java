/*
 * Reacts only to page selection, showing mainActivity.fab on later pages; the two scroll callbacks
 * are empty, so drags and settling change nothing.
 */
package at.idev.spritpreise.views.activities.main;

import androidx.viewpager.widget.ViewPager;

public final class MainActivityPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity mainActivity;

    public MainActivityPageChangeListener( MainActivity mainActivity ) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {

    }

    @Override
    public final void onPageSelected( int position ) {
        // Pages after the first show the search button; selecting page 0 leaves its visibility
        // unchanged.
        if (position > 0) {
            // Runs on each such selection, even when the page before already showed it, e.g.
            // moving from page 1 to page 2.
            mainActivity.fab.show();

        }
    }

    @Override
    public final void onPageScrollStateChanged( int state ) {

    }

}
