/*
 * A fragment pager adapter that adds, attaches and detaches page fragments through the
 * FragmentManager instead of creating views itself. Pages come from three lists that the caller
 * fills at matching indexes: fragment, title and tab icon. The ViewPager calls startUpdate, then
 * instantiateItem and destroyItem, then setPrimaryItem and finishUpdate. The first two share one
 * transaction, opened lazily and committed at once in finishUpdate. Fragments are tagged by
 * container id and position, so a page that comes back reattaches its existing fragment. Pager
 * state is neither saved nor restored.
 */
package at.idev.spritpreise.views.activities;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class RouteActivity$ViewPagerAdapter extends PagerAdapter {
    /**
     * The transaction pending in the current update, or null between updates.
     */
    public FragmentTransaction mCurTransaction = null;
    /**
     * True only while the commit runs; a finishUpdate call arriving then does not commit again and
     * only drops the pending transaction.
     */
    public boolean mExecutingFinishUpdate;
    /**
     * The page whose menu is visible and whose user-visible hint is true; at most one page has
     * them set.
     */
    public Fragment mCurrentPrimaryItem = null;
    /**
     * Page fragments by position; mFragmentTitleList must hold an entry for each index, or
     * getPageTitle throws.
     */
    public final ArrayList<Fragment> mFragmentList;
    public final ArrayList<String> mFragmentTitleList;
    public final ArrayList<Drawable> mFragmentIconList;
    public final FragmentManager mFragmentManager;

    public RouteActivity$ViewPagerAdapter(FragmentManager manager) {
        this.mFragmentManager = manager;
        mFragmentList = new ArrayList<>();
        mFragmentTitleList = new ArrayList<>();
        mFragmentIconList = new ArrayList<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Detach, unlike remove, keeps the fragment in the manager under its tag, so
        // instantiateItem can find and reattach it later.
        Fragment fragment = (Fragment) object;
        if (mCurTransaction == null) {
            FragmentManager fragmentManager = this.mFragmentManager;
            fragmentManager.getClass();
            this.mCurTransaction = fragmentManager.beginTransaction();
        }

        mCurTransaction.detach(fragment);
        // A detached page can no longer be primary; the next setPrimaryItem sets a new one.
        if (fragment.equals(mCurrentPrimaryItem)) {
            mCurrentPrimaryItem = null;
        }

    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction;
        if ((transaction = this.mCurTransaction) != null) {
            if (!mExecutingFinishUpdate) {
                try {
                    mExecutingFinishUpdate = true;
                    transaction = this.mCurTransaction;
                    // Commits synchronously, even after the activity's state was saved, so the
                    // fragments exist before the pager goes on.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    mExecutingFinishUpdate = false;
                }

            }

            this.mCurTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return mFragmentList.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Two spaces precede each title, e.g. "map" becomes "  map".
        return "  " + mFragmentTitleList.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction transaction;
        if ((transaction = this.mCurTransaction) == null) {
            FragmentManager fragmentManager = this.mFragmentManager;
            fragmentManager.getClass();
            this.mCurTransaction = fragmentManager.beginTransaction();
        }

        long itemId = (long)position;
        // For container id 42 and position 0 the tag is "android:switcher:42:0".
        Fragment fragment = this.mFragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            transaction = this.mCurTransaction;
            transaction.getClass();
            transaction.attach(fragment);
        } else {
            // Only on the first visit is the list's fragment added; later visits take the first
            // branch.
            fragment = mFragmentList.get(position);
            transaction = this.mCurTransaction;
            transaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }

        // Non-primary pages start hidden from menu and user, so only setPrimaryItem turns them on.
        if (fragment != this.mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The object is the fragment returned by instantiateItem; a view belongs to it if it is
        // its root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Hides the previous primary page's menu and hint before showing the new one; calling
        // again with the same fragment does nothing.
        Fragment fragment = (Fragment) object;
        if (fragment != this.mCurrentPrimaryItem) {
            Fragment primaryItem;
            if ((primaryItem = this.mCurrentPrimaryItem) != null) {
                primaryItem.setMenuVisibility(false);
                this.mCurrentPrimaryItem.setUserVisibleHint(false);
            }

            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // The container id is used in every fragment tag and as the add() target, so a pager
        // without one (View.NO_ID, -1) is refused.
        if (container.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
