package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpritpreisItem$ViewHolder_ViewBinding implements Unbinder {
    public SpritpreisItem$ViewHolder target;

    /**
     * Resolves every field from the row layout; a missing id or a view of another type than listed
     * throws IllegalStateException, so each id must exist in the layout with that type.
     */
    public SpritpreisItem$ViewHolder_ViewBinding(SpritpreisItem$ViewHolder target, View source) {
        this.target = target;
        target.gastationLayout = Utils.findRequiredViewAsType(source, 2131296579, "field 'gastationLayout'", LinearLayout.class);
        target.nameText = Utils.findRequiredViewAsType(source, 2131296672, "field 'nameText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, 2131296339, "field 'addressText'", TextView.class);
        target.cityText = Utils.findRequiredViewAsType(source, 2131296419, "field 'cityText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, 2131296736, "field 'priceText'", TextView.class);
        target.savingText = Utils.findRequiredViewAsType(source, 2131296785, "field 'savingText'", TextView.class);
        target.favoriteImage = Utils.findRequiredViewAsType(source, 2131296516, "field 'favoriteImage'", ImageView.class);
        target.priceIndicator = Utils.findRequiredView(source, 2131296738, "field 'priceIndicator'");
    }

    /**
     * Clears all eight fields so the holder drops its view references; calling it twice throws
     * IllegalStateException because target is already null.
     */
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
