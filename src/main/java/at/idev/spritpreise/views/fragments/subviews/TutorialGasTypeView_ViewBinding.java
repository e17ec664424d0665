/*
 * Connects TutorialGasTypeView to its layout. The constructor finds the six checkboxes and the
 * header by id and stores them into the view's fields. It also installs click listeners on the six
 * row containers, and each listener forwards to the matching select handler. unbind clears those
 * fields, removes the listeners and drops the stored container views, and it may be called once
 * only.
 */
package at.idev.spritpreise.views.fragments.subviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TutorialGasTypeView_ViewBinding implements Unbinder {
  public TutorialGasTypeView target;

  public View dieselView;

  public View benzinView;

  public View e10View;

  public View sppView;

  public View gplView;

  public View e85View;

  public TutorialGasTypeView_ViewBinding(final TutorialGasTypeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type.
    target.dieselCheckbox = Utils.findRequiredViewAsType(source, R.id.diesel_checkbox, "field 'dieselCheckbox'", CheckBox.class);
    target.benzinCheckbox = Utils.findRequiredViewAsType(source, R.id.benzin_checkbox, "field 'benzinCheckbox'", CheckBox.class);
    target.e10Checkbox = Utils.findRequiredViewAsType(source, R.id.e10_checkbox, "field 'e10Checkbox'", CheckBox.class);
    target.sppCheckbox = Utils.findRequiredViewAsType(source, R.id.spp_checkbox, "field 'sppCheckbox'", CheckBox.class);
    target.gplCheckbox = Utils.findRequiredViewAsType(source, R.id.gpl_checkbox, "field 'gplCheckbox'", CheckBox.class);
    target.e85Checkbox = Utils.findRequiredViewAsType(source, R.id.e85_checkbox, "field 'e85Checkbox'", CheckBox.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    View view;
    // One local variable is reused for all six containers; each container is also copied into its
    // own field so that unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.diesel_container, "method 'onDieselContainerClick'");
    dieselView = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDieselContainerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.benzin_container, "method 'onBenzinContainerClick'");
    benzinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBenzinContainerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e10_container, "method 'onE10ContainerClick'");
    e10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onE10ContainerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spp_container, "method 'onSPPContainerClick'");
    sppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSPPContainerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gpl_container, "method 'onGPLContainerClick'");
    gplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGPLContainerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e85_container, "method 'onE85ContainerClick'");
    e85View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onE85ContainerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialGasTypeView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the page release its view references.
    target.dieselCheckbox = null;
    target.benzinCheckbox = null;
    target.e10Checkbox = null;
    target.sppCheckbox = null;
    target.gplCheckbox = null;
    target.e85Checkbox = null;
    target.headerText = null;

    // Each container loses its listener, so later taps no longer reach the cleared target.
    dieselView.setOnClickListener(null);
    dieselView = null;
    benzinView.setOnClickListener(null);
    benzinView = null;
    e10View.setOnClickListener(null);
    e10View = null;
    sppView.setOnClickListener(null);
    sppView = null;
    gplView.setOnClickListener(null);
    gplView = null;
    e85View.setOnClickListener(null);
    e85View = null;
  }
}
