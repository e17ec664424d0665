/*
 * Receives the boolean emitted by shouldShowBannerAds and, when it is true, refreshes the user's
 * consent information and shows the consent form if one is required.
 * ListFragmentConsentFormDismissedListener then decides whether a banner is added. The keywords
 * string is passed through unchanged for the ad request.
 */
package at.idev.spritpreise.views.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ListFragmentAdsAllowedConsumer implements Consumer {
    public final ListFragment listFragment;
    public final String keywords;

    public ListFragmentAdsAllowedConsumer(ListFragment listFragment, String keywords) {
        this.listFragment = listFragment;
        this.keywords = keywords;
    }

    @Override
    public final void accept(Object obj) {
        // A false value ends the flow here, with no consent request and no banner. Any value that
        // is not a Boolean fails at this cast.
        if (((Boolean) obj).booleanValue()) {
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(listFragment.requireContext());
            // Stored on the fragment because the dismissal listener reads canRequestAds from it.
            listFragment.consentInformation = consentInformation;
            FragmentActivity activity = listFragment.requireActivity();
            // Once the consent information is up to date, the form is shown if needed; its
            // dismissal adds the banner when ads may be requested.
            consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                    () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                            new ListFragmentConsentFormDismissedListener(listFragment, keywords)),
                    formError -> Timber.e(formError.getMessage()));
        }
    }
}
