package at.idev.spritpreise.customviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRecyclerViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView recyclerView;

    public EmptyRecyclerViewObserver(EmptyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Only full data-set changes update the empty view; item-range notifications leave it
     * unchanged.
     */
    @Override
    public final void onChanged() {
        if (recyclerView.emptyView != null) {
            recyclerView.emptyView.setVisibility(recyclerView.getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
