/*
 * Supplies the two pages of MainActivity's pager: position 0 is the station list and position 1
 * the map, and any other position gives null. getCount fixes the number of pages at two, which
 * also bounds the tab loops in MainActivity. The titles reach the tabs through setupWithViewPager,
 * and MainActivity then replaces their default views with icons.
 */
package at.idev.spritpreise.views.activities.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import at.idev.spritpreise.views.fragments.ListFragment;
import at.idev.spritpreise.views.fragments.MapFragment;

public final class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Set by MainActivity right after construction and used there as the context for the tab
     * icons.
     */
    public MainActivity mContext;

    public ViewPagerAdapter( FragmentManager fm ) {
        super(fm );

    }

    @Override
    public final Fragment getItem( int position ) {
        switch ( position ) {
            case 0:
                return new ListFragment();
            case 1:
                return new MapFragment();
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        return  2;
    }


    @Override
    public final CharSequence getPageTitle( int position) {
        switch ( position ) {
            case 0:
                return "list";
            case 1:
                return "map";
            default:
                return null;
        }
    }

}
