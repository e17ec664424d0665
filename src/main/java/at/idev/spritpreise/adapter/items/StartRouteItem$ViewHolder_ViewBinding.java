/*
 * Looks up the route item's LinearLayout and TextView by id into a StartRouteItem$ViewHolder, and
 * throws if either id is missing or the view has another type. unbind clears both fields and the
 * target; calling it again throws IllegalStateException.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StartRouteItem$ViewHolder_ViewBinding implements Unbinder {
    public StartRouteItem$ViewHolder target;

    public StartRouteItem$ViewHolder_ViewBinding(StartRouteItem$ViewHolder target, View source) {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout_route_item, "field 'layout'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    /**
     * A null target marks the bindings as already cleared.
     */
    public void unbind() {
        StartRouteItem$ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.layout = null;
            target.text = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
