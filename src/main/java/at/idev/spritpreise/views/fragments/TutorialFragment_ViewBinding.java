/*
 * Wires TutorialFragment to its inflated layout. The constructor finds the pager, the indicator
 * and the continue button by id, stores them into the fragment's fields, and sends button clicks
 * through a debouncing listener to onContinueButtonClick. unbind reverses all of this and may run
 * only once.
 */
package at.idev.spritpreise.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import at.idev.spritpreise.R;
import at.idev.spritpreise.customviews.NonSwipeableViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TutorialFragment_ViewBinding implements Unbinder {
  public TutorialFragment target;

  public View continueButtonView;

  public TutorialFragment_ViewBinding(final TutorialFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueButtonClick'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    // Kept here so that unbind can still remove the listener after the target's fields are
    // cleared.
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialFragment target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerIndicator = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
