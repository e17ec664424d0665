/*
 * Binds four views of a list screen into a ListFragment's fields and later clears them again. The
 * constructor looks up each view by id inside the given root view and casts it to the field's
 * type. unbind nulls those fields, and it can succeed only once, because a second call finds
 * target already null and throws.
 */
package at.idev.spritpreise.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by the first unbind, which lets a repeated unbind
     * be detected.
     */
    public ListFragment target;

    public ListFragment_ViewBinding(ListFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws when the id is absent from source, and the quoted
        // field name appears in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mswiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
        target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference, because the field is cleared before the views are released.
        ListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mSwipeRefreshLayout = null;
        target.recyclerView = null;
        target.loadingView = null;
        target.loadingContainer = null;
    }
}
