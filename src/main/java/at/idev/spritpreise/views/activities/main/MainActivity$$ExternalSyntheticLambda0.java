package at.idev.spritpreise.views.activities.main;

import io.reactivex.functions.Consumer;

/**
 * Permission result handler: granted fetches the current position, passing on the captured
 * showLoading flag; denied opens the manual location search.
 */
public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda0 implements Consumer {
    public final /* synthetic */ MainActivity f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda0(MainActivity mainActivity, boolean z) {
        this.f$0 = mainActivity;
        this.f$1 = z;
    }

    @Override
    public final void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.f$0.getLocation( null, this.f$1);
        } else {
            this.f$0.openLocationSearch();
        }
    }
}
