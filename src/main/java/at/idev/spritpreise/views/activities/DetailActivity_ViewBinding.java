/*
 * Binds DetailActivity's toolbar, three cards and the animatedViews list from the source view
 * hierarchy when constructed, looking each id up through Utils.findRequiredView. unbind clears the
 * same fields and drops the target, so a second call throws IllegalStateException.
 * acceptedPaymentsCard is bound both as its own field and as the last element of the list.
 */
package at.idev.spritpreise.views.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.priceCard = Utils.findRequiredView(source, R.id.priceCard, "field 'priceCard'");
    target.openingHoursCard = Utils.findRequiredView(source, R.id.openingHoursCard, "field 'openingHoursCard'");
    target.acceptedPaymentsCard = Utils.findRequiredView(source, R.id.acceptedPaymentsCard, "field 'acceptedPaymentsCard'");
    // List order follows the @BindViews ids: station name, gas type, price, then the payment card.
    target.animatedViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.detail_gas_station, "field 'animatedViews'"), 
        Utils.findRequiredView(source, R.id.detail_gas_type, "field 'animatedViews'"), 
        Utils.findRequiredView(source, R.id.detail_gas_price, "field 'animatedViews'"), 
        Utils.findRequiredView(source, R.id.acceptedPaymentsCard, "field 'animatedViews'"));
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.priceCard = null;
    target.openingHoursCard = null;
    target.acceptedPaymentsCard = null;
    target.animatedViews = null;
  }
}
