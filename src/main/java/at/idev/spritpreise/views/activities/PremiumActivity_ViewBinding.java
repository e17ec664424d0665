package at.idev.spritpreise.views.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class PremiumActivity_ViewBinding
implements Unbinder {
    public PremiumActivity target;

    public PremiumActivity_ViewBinding(PremiumActivity premiumActivity, View view) {
        this.target = premiumActivity;
        premiumActivity.toolbar = Utils.findRequiredViewAsType(view, 2131296906, "field 'toolbar'", Toolbar.class);
        // productsContainer is bound as a plain View with no type cast, unlike toolbar.
        premiumActivity.productsContainer = Utils.findRequiredView(view, 2131296440, "field 'productsContainer'");
    }

    @Override
    public final void unbind() {
        // Nulling target before the fields makes a repeated unbind reach the "already cleared"
        // message.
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
