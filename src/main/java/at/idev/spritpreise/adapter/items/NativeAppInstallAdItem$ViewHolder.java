/*
 * Holds the six views of one native app install ad row: headline, description, image, call to
 * action, advertiser and the ad view. Its view binding fills these fields from the row layout.
 */
package at.idev.spritpreise.adapter.items;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.R;

public class NativeAppInstallAdItem$ViewHolder extends FastAdapter.ViewHolder<Object> {
    @BindView(2131296419)
    public TextView headline;
    @BindView(2131296383)
    public TextView description;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(2131296329)
    public TextView cta;
    @BindView(2131296297)
    public TextView advertiser;
    @BindView(2131296292)
    public NativeContentAdView adView;

    /**
     * Passes null to the FastAdapter base holder as the item view.
     */
    protected NativeAppInstallAdItem$ViewHolder() {
        super(null);
    }
}
