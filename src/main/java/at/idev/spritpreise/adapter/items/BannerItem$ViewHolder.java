/*
 * Shows a banner ad as a list row. Each bindView builds a new AdView sized as an inline adaptive
 * banner, makes it the only child of mAdViewContainer and loads the item's AdRequest into it. The
 * holder owns at most one AdView at a time, in mAdView. A rebind destroys the old AdView before
 * making the next, and unbindView detaches and destroys it, then sets the field to null. The
 * remove-ad view is wired to a SharedClickListener only while the item has a listener.
 */
package at.idev.spritpreise.adapter.items;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import at.idev.spritpreise.R;
import at.idev.spritpreise.adapter.SharedClickListener;

import butterknife.BindView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import timber.log.Timber;

public class BannerItem$ViewHolder extends FastAdapter.ViewHolder<BannerItem> {
    @BindView(R.id.ad_view_container)
    public FrameLayout mAdViewContainer;

    public AdView mAdView;

    @BindView(R.id.remove_ad)
    public View mRemoveAd;

    public BannerItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindView(BannerItem item, List payloads) {
        // A fresh AdView is made on every bind; the one of an earlier bind is destroyed here, and
        // unbindView destroys the last.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = new AdView(mAdViewContainer.getContext());
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // inline adaptive size: screen width in dp less padding, at most half the screen height
        DisplayMetrics displayMetrics = mAdViewContainer.getContext().getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // The cast to int drops the fraction before 16 dp are taken off: 1080 px at density 3.0
        // gives 360 dp, so the width is 344.
        int adWidth = (int) (displayMetrics.widthPixels / density) - 16;
        // heightPixels / 2 is integer division, done before the float divide, so 2160 px at
        // density 3.0 gives 1080 and then a maximum height of 360 dp.
        int adHeight = (int) (displayMetrics.heightPixels / 2 / density);
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight);
        mAdView.setAdSize(adSize);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load is only logged, and the unfilled AdView stays in the container.
                Timber.w("banner failed to load: %s", error);
            }
        });

        // replace ad view
        mAdViewContainer.removeAllViews();
        mAdViewContainer.addView(mAdView);
        mAdView.loadAd(item.mAdRequest);

        // Clearing the listener in the other branch keeps a recycled holder from acting for the
        // item it showed before.
        if (item.mListener != null) {
            mRemoveAd.setOnClickListener(new SharedClickListener(1, item));
        } else {
            mRemoveAd.setOnClickListener(null);
        }
    }

    @Override
    public void unbindView(BannerItem item) {
        // Detaching before destroy leaves no destroyed view in the container, and nulling the
        // field keeps the next bindView from destroying it a second time.
        if (mAdView != null) {
            // remove ad view
            ViewParent parent = mAdView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mAdView);
            }

            // destroy ad view
            mAdView.destroy();
        }
        mAdView = null;
        mRemoveAd.setOnClickListener(null);
    }
}
