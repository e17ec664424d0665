package at.idev.spritpreise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

// Intercepts all touch events so that child views never receive them
public class MapCardView extends CardView {
    public MapCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every gesture to this card's own onTouchEvent.
        return true;
    }
}
