/*
 * Keeps an EmptyRecyclerView's empty view in step with its adapter: GONE when the item count is
 * above zero, VISIBLE when it is zero.
 */
package at.idev.spritpreise.customviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRecyclerViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView recyclerView;

    public EmptyRecyclerViewObserver(EmptyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Full data-set changes and inserted or removed item ranges update the empty view.
     */
    @Override
    public final void onChanged() {
        if (recyclerView.emptyView != null) {
            recyclerView.emptyView.setVisibility(recyclerView.getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Insertions and removals both change the item count, so they reuse the full check; for
        // example, removing the last item gives a count of 0 and shows the empty view.
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
