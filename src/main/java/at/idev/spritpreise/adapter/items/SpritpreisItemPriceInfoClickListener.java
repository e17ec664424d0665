/*
 * Opens the gas price info dialog with the tapped view's context, so it needs no item or fragment.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;

import at.idev.spritpreise.util.AlertBuilder;

public final class SpritpreisItemPriceInfoClickListener implements View.OnClickListener {
    public void onClick(View v) {
        AlertBuilder.showGasPriceInfoDialog(v.getContext()).show();
    }
}
