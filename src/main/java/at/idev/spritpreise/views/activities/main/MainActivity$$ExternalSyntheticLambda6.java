package at.idev.spritpreise.views.activities.main;

import at.idev.spritpreise.locationutils.models.LocationResult;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Serves two callbacks chosen by the constructor int: 0 hands a LocationResult to the presenter,
 * any other value logs the error and opens manual location search.
 */
public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda6 implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MainActivity f$0;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda6(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.mPresenter.loadData((LocationResult) obj, true);
                return;
            default:
                Timber.e((Throwable) obj);
                this.f$0.openLocationSearch();
                return;
        }
    }
}
