/*
 * Extends RecyclerView so that a separate view is shown while the adapter has no items and hidden
 * once it has some. setAdapter moves the shared observer from the old adapter to the new one, and
 * that observer then updates the empty view whenever the data changes.
 */
package at.idev.spritpreise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    @Nullable public View emptyView;
    public final EmptyRecyclerViewObserver observer = new EmptyRecyclerViewObserver(this);

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is unregistered from the previous adapter so that adapter can no longer
        // toggle the empty view after it is replaced.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(getAdapter().getItemCount() > 0 ? GONE : VISIBLE);
        }
    }
}
