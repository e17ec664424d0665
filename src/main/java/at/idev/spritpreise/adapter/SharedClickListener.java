package at.idev.spritpreise.adapter;

import android.content.Intent;
import android.view.View;

import at.idev.spritpreise.adapter.items.BannerItem;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.util.PremiumHelper;
import at.idev.spritpreise.views.activities.LocationSearchActivity;
import at.idev.spritpreise.views.activities.main.MainActivity;
import at.idev.spritpreise.views.fragments.ListFragment;
import at.idev.spritpreise.views.fragments.ListFragmentConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One click listener that dispatches on its kind; the type of target depends on that kind, and a
 * mismatch fails the cast.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LocationSearchAdapter locationSearchAdapter = (LocationSearchAdapter) target;
                LocationSearchActivity locationSearchActivity = locationSearchAdapter.listener;
                // Same action as the current-position row: result 24942, then finish.
                locationSearchActivity.setResult(24942, new Intent());
                locationSearchActivity.finish();
                return;
            case 1:
                BannerItem bannerItem = (BannerItem) target;
                ListFragment fragment = bannerItem.mListener.listFragment;
                PremiumHelper premiumHelper = ServiceHelper.getInstance().premiumHelper;
                // Checks the "no_banner" in-app item; both outcomes are handled on the main thread
                // by the fragment's consumers of kind 3 and 4.
                premiumHelper.getProductDetails("no_banner", "inapp")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ListFragmentConsumer(fragment, 3),
                                new ListFragmentConsumer(fragment, 4));
                return;
            case 2:
                ((MainActivity) target).openLocationSearch();
                return;
            default:
                return;
        }
    }
}
