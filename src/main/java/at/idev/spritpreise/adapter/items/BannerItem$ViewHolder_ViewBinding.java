/*
 * Fills the view fields of a BannerItem$ViewHolder from its row view and clears them again;
 * mAdView is left alone because bindView creates it. Each lookup throws if the id is missing or
 * the view has another type. unbind may run only once: it drops the target, and a second call
 * throws IllegalStateException.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.FrameLayout;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BannerItem$ViewHolder_ViewBinding implements Unbinder {
    public BannerItem$ViewHolder target;

    public BannerItem$ViewHolder_ViewBinding(BannerItem$ViewHolder target, View source) {
        this.target = target;
        target.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'mAdViewContainer'", FrameLayout.class);
        target.mRemoveAd = Utils.findRequiredView(source, R.id.remove_ad, "field 'mRemoveAd'");
    }

    public void unbind() {
        BannerItem$ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mAdViewContainer = null;
            target.mRemoveAd = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
