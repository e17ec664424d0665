/*
 * Connects a TutorialLocationView to the views inside a source view: it fills the target's
 * activateGpsButton, enterLocationButton and headerText fields and routes each button's clicks to
 * the matching handler on the target. The constructor does all the binding, and unbind reverses it
 * by clearing the target's fields and both click listeners. Calling unbind a second time throws,
 * because the first call already set target to null.
 */
package at.idev.spritpreise.views.fragments.subviews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import at.idev.spritpreise.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TutorialLocationView_ViewBinding implements Unbinder {
  public TutorialLocationView target;

  /**
   * Keeps the GPS button view so that unbind can detach its listener after the target's own field
   * has been cleared.
   */
  public View view2131296384;

  public View view2131296387;

  public TutorialLocationView_ViewBinding(final TutorialLocationView target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the error Butter Knife
    // raises for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.activate_gps_button, "field 'activateGpsButton' and method 'onActivateGPSButtonClick'");
    target.activateGpsButton = Utils.castView(view, R.id.activate_gps_button, "field 'activateGpsButton'", Button.class);
    view2131296384 = view;
    // Through the debouncing base class, rapid repeat clicks are dropped before they reach
    // onActivateGPSButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onActivateGPSButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_location_button, "field 'enterLocationButton' and method 'onEnterLocationButtonClick'");
    target.enterLocationButton = Utils.castView(view, R.id.enter_location_button, "field 'enterLocationButton'", Button.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onEnterLocationButtonClick(clickedView);
      }
    });
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
  }

  @Override
  public final void unbind() {
    TutorialLocationView target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateGpsButton = null;
    target.enterLocationButton = null;
    target.headerText = null;

    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
