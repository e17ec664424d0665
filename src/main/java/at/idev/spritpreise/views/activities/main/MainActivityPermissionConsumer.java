/*
 * Routes a boolean result to the main activity: true requests the location with the stored loading
 * flag, false opens the location search instead.
 */
package at.idev.spritpreise.views.activities.main;

import io.reactivex.functions.Consumer;

public final class MainActivityPermissionConsumer implements Consumer {
    public final MainActivity mainActivity;
    public final boolean showLoading;

    public MainActivityPermissionConsumer(MainActivity mainActivity, boolean showLoading) {
        this.mainActivity = mainActivity;
        this.showLoading = showLoading;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer accepts any object, but this cast requires a Boolean; null or another
        // type throws here.
        if (((Boolean) obj).booleanValue()) {
            mainActivity.getLocation( null, showLoading);
        } else {
            mainActivity.openLocationSearch();
        }
    }
}
