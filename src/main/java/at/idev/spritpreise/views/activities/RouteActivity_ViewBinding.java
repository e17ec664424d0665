/*
 * Binds six views of a RouteActivity to its fields and wires clicks on the from and to containers
 * to onFromClick and onToClick. The two clickable containers are also kept in this binding's own
 * fields so unbind can detach their listeners. Unbind then nulls every field it set, and it may
 * run only once.
 */
package at.idev.spritpreise.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class RouteActivity_ViewBinding
implements Unbinder {
    public RouteActivity target;
    public View fromView;
    public View toView;

    public RouteActivity_ViewBinding(final RouteActivity routeActivity, View view) {
        this.target = routeActivity;
        routeActivity.coordinatorLayout = Utils.findRequiredView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
        routeActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        routeActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        routeActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        routeActivity.sourceText = Utils.findRequiredViewAsType(view, R.id.text_source, "field 'sourceText'", TextView.class);
        routeActivity.destinationText = Utils.findRequiredViewAsType(view, R.id.text_destination, "field 'destinationText'", TextView.class);
        // The description string names the method in ButterKnife's error message if container_from
        // is missing from the layout.
        View from = Utils.findRequiredView(view, R.id.container_from, "method 'onFromClick'");
        this.fromView = from;
        // DebouncingOnClickListener drops clicks that come in quick succession before calling
        // doClick, so onFromClick runs once per burst of taps.
        from.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                routeActivity.onFromClick();
            }
        });
        View to = Utils.findRequiredView(view, R.id.container_to, "method 'onToClick'");
        this.toView = to;
        to.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                routeActivity.onToClick();
            }
        });
    }

    @Override
    public final void unbind() {
        RouteActivity routeActivity = this.target;
        if (routeActivity != null) {
            this.target = null;
            routeActivity.coordinatorLayout = null;
            routeActivity.viewPager = null;
            routeActivity.recyclerView = null;
            routeActivity.toolbar = null;
            routeActivity.sourceText = null;
            routeActivity.destinationText = null;
            // Listeners are removed before the view references are dropped. The anonymous
            // listeners capture routeActivity, and would otherwise keep the activity reachable
            // from the views.
            this.fromView.setOnClickListener(null);
            this.fromView = null;
            this.toView.setOnClickListener(null);
            this.toView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
