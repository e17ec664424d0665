/*
 * Binds three views of a LocationSearchActivity to its fields when constructed, and clears them
 * again in unbind. The constructor looks up each id under the given root view and casts it to the
 * field's type; a missing id fails the binding at once. Unbind nulls the same fields and works
 * only once per binding.
 */
package at.idev.spritpreise.views.activities;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class LocationSearchActivity_ViewBinding
implements Unbinder {
    public LocationSearchActivity target;

    public LocationSearchActivity_ViewBinding(LocationSearchActivity locationSearchActivity, View view) {
        this.target = locationSearchActivity;
        locationSearchActivity.searchEditText = Utils.findRequiredViewAsType(view, R.id.edittext_search, "field 'searchEditText'", EditText.class);
        locationSearchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        locationSearchActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        // Copying target to a local and then nulling it means a second unbind call reaches the
        // exception below instead of clearing already-null fields again.
        LocationSearchActivity locationSearchActivity = this.target;
        if (locationSearchActivity != null) {
            this.target = null;
            locationSearchActivity.searchEditText = null;
            locationSearchActivity.toolbar = null;
            locationSearchActivity.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
