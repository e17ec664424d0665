/*
 * Routes one RxJava callback into MainActivity, chosen by kind. Kind 0 treats the item as a
 * LocationResult and passes it to the presenter's loadData with true. Any other kind treats it as
 * a Throwable, logs it and opens the location search.
 */
package at.idev.spritpreise.views.activities.main;

import at.idev.spritpreise.locationutils.models.LocationResult;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class MainActivityLocationConsumer implements Consumer {
    public final int kind;
    public final MainActivity mainActivity;

    public MainActivityLocationConsumer(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                mainActivity.mPresenter.loadData((LocationResult) obj, true);
                return;
            default:
                Timber.e((Throwable) obj);
                mainActivity.openLocationSearch();
                return;
        }
    }
}
