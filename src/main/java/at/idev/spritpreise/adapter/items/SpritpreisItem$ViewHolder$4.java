package at.idev.spritpreise.adapter.items;

import android.view.View;

import kotlin.ExceptionsKt;

public final class SpritpreisItem$ViewHolder$4 implements View.OnClickListener {
    /**
     * Needs only the view's context, not a fragment listener.
     */
    public void onClick(View v) {
        ExceptionsKt.showGasPriceInfoDialog(v.getContext()).show();
    }
}
