/*
 * List item for a banner ad row. It holds the AdRequest and the optional listener that
 * BannerItem$ViewHolder reads on bind, and tells the adapter which layout to inflate and which
 * view type id to use.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.idev.spritpreise.R;
import at.idev.spritpreise.views.fragments.ListFragmentConsumer;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class BannerItem extends AbstractItem {

    public AdRequest mAdRequest;
    /**
     * When null, the holder leaves the remove-ad view without a click listener.
     */
    public ListFragmentConsumer mListener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        BannerItem$ViewHolder viewHolder = new BannerItem$ViewHolder(v);
        // ButterKnife.bind fills the holder's @BindView fields through
        // BannerItem$ViewHolder_ViewBinding before the holder is returned.
        ButterKnife.bind(viewHolder, v);
        return viewHolder;
    }

    @Override
    public int getType() {
        return R.id.banner_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_list_item_banner_ad;
    }
}
