/*
 * Runs when the consent form step ends. It logs any form error and, if ads may be requested,
 * builds an AdRequest from the comma-separated keywords and inserts one BannerItem into the
 * fragment's itemAdapter. It continues after a reported error, so the banner decision rests only
 * on canRequestAds.
 */
package at.idev.spritpreise.views.fragments;

import at.idev.spritpreise.adapter.items.BannerItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.Collections;

import timber.log.Timber;

public final class ListFragmentConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ListFragment listFragment;
    public final String keywords;

    public ListFragmentConsentFormDismissedListener(ListFragment listFragment, String keywords) {
        this.listFragment = listFragment;
        this.keywords = keywords;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ModelAdapter itemsAdapter = listFragment.itemAdapter;
        if (formError != null) {
            Timber.e(formError.getMessage());
        }
        // Needs consentInformation, which ListFragmentAdsAllowedConsumer sets before the form is
        // loaded.
        if (listFragment.consentInformation.canRequestAds()) {
            Timber.i("ads may be requested");
            AdRequest.Builder builder = new AdRequest.Builder();
            // Keywords are split on commas only, so "a, b" yields "a" and " b" with the space
            // kept.
            for (String keyword : keywords.split(",")) {
                builder.addKeyword(keyword);
            }
            AdRequest adRequest = builder.build();
            // If a banner is already present, nothing is added, so this path never puts a second
            // banner in the list.
            for (int i = 0; i < itemsAdapter.getAdapterItemCount(); i++) {
                if (itemsAdapter.getAdapterItem(i) instanceof BannerItem) {
                    return;
                }
            }
            // Index 3 puts the banner after the start-route item and the first two stations. With
            // only two items, the index is 2 and the banner goes at the end.
            int min = Math.min(3, itemsAdapter.getAdapterItemCount());
            BannerItem bannerItem = new BannerItem();
            bannerItem.mAdRequest = adRequest;
            // Banner callbacks go to the default branch of ListFragmentConsumer, which logs and
            // shows the premium-info toast.
            bannerItem.mListener = new ListFragmentConsumer(listFragment, 0);
            itemsAdapter.add(min, Collections.singletonList(bannerItem));
        }
    }
}
