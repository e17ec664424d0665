package at.idev.spritpreise.adapter;

import android.view.View;

import at.idev.spritpreise.locationutils.models.LocationResult;

/**
 * Forwards a bound result to the activity when a row is clicked; both ids behave the same.
 */
public final /* synthetic */ class LocationSearchAdapter$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LocationSearchAdapter f$0;
    public final /* synthetic */ LocationResult f$1;

    public /* synthetic */ LocationSearchAdapter$$ExternalSyntheticLambda1(LocationSearchAdapter adapter, LocationResult result, int classId) {
        this.$r8$classId = classId;
        this.f$0 = adapter;
        this.f$1 = result;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                LocationResult result = this.f$1;
                this.f$0.listener.onLocationClicked(result);
                return;
            }
            default: {
                LocationResult result = this.f$1;
                this.f$0.listener.onLocationClicked(result);
                return;
            }
        }
    }
}
