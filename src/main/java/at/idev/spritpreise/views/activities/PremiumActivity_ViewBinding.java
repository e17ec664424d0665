/*
 * Binds PremiumActivity's toolbar, cast to Toolbar, and its products container, kept as a plain
 * View, from the given root view, and nulls both in unbind. A second unbind on the same binding
 * throws, because the first call clears target.
 */
package at.idev.spritpreise.views.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PremiumActivity_ViewBinding
implements Unbinder {
    public PremiumActivity target;

    public PremiumActivity_ViewBinding(PremiumActivity premiumActivity, View view) {
        this.target = premiumActivity;
        premiumActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        premiumActivity.productsContainer = Utils.findRequiredView(view, R.id.container_products, "field 'productsContainer'");
    }

    @Override
    public final void unbind() {
        PremiumActivity premiumActivity = this.target;
        if (premiumActivity != null) {
            this.target = null;
            premiumActivity.toolbar = null;
            premiumActivity.productsContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
