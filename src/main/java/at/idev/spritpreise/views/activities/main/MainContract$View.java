/*
 * Calls MainPresenter makes on its screen: show station data, show ads, end loading, open location
 * search.
 */
package at.idev.spritpreise.views.activities.main;

import at.idev.spritpreise.model.server.SpritClubResponse;

import com.google.android.gms.ads.AdRequest;

public interface MainContract$View {
    void setData(SpritClubResponse result);
    void showAds(AdRequest request);
    void hideLoading();
    void openLocationSearch();
}
