/*
 * Connects a SpritpreisItem$ViewHolder to the views of its row. The constructor looks up each
 * required child by id and casts every one except the price indicator to its widget type; unbind
 * sets every field and its own target to null. A missing id or a wrong view type makes the
 * constructor throw, so the row layout must contain all eight ids. unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpritpreisItem$ViewHolder_ViewBinding implements Unbinder {
    public SpritpreisItem$ViewHolder target;

    public SpritpreisItem$ViewHolder_ViewBinding(SpritpreisItem$ViewHolder target, View source) {
        this.target = target;
        // SpritpreisItem.getViewHolder makes this layout visible right after binding.
        target.gastationLayout = Utils.findRequiredViewAsType(source, R.id.layout_gasstation, "field 'gastationLayout'", LinearLayout.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressText'", TextView.class);
        target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceText'", TextView.class);
        target.savingText = Utils.findRequiredViewAsType(source, R.id.saving, "field 'savingText'", TextView.class);
        target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favoriteImage'", ImageView.class);
        // Kept as a plain View because the holder only sets its background colour.
        target.priceIndicator = Utils.findRequiredView(source, R.id.price_indicator, "field 'priceIndicator'");
    }

    public void unbind() {
        SpritpreisItem$ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.gastationLayout = null;
            target.nameText = null;
            target.addressText = null;
            target.cityText = null;
            target.priceText = null;
            target.savingText = null;
            target.favoriteImage = null;
            target.priceIndicator = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
