/*
 * Swiping is gated by one flag: while it is false, both touch handlers return false without
 * calling super, because && stops early, so the pager neither intercepts nor consumes drags.
 */
package at.idev.spritpreise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be switched off; setCurrentItem still moves it. */
public class NonSwipeableViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Declining to intercept lets touches reach the child pages while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
