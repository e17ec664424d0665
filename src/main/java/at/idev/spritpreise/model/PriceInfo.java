/*
 * Rates gas stations against the highest price in a list, for the gas type and tank volume stored
 * in the default shared preferences. The constructor scans the list once to fix the maximum price
 * and the maximum saving. calculateSaving then gives what a full tank saves compared with the most
 * expensive station. The indicator methods split the maximum saving into three equal bands to pick
 * a color. Preferences are read only at construction, so later changes need a new instance.
 */
package at.idev.spritpreise.model;

import android.content.Context;
import android.preference.PreferenceManager;

import at.idev.spritpreise.R;
import at.idev.spritpreise.Spritpreise;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;

import java.util.List;

public class PriceInfo {

    private float mMaxPrice;

    private float mMaxSaving;

    private int mTankVolume;

    private Context mContext;

    private GasType mGasType;

    public PriceInfo(Context context, List<GasStation> gasStations) {
        mContext = context;

        setMaxPrice(gasStations);
    }

    /**
     * Stations without a price for the selected type are left out. With no priced station, max
     * stays 0 and min stays 1000, so the max saving is negative.
     */
    private void setMaxPrice(List<GasStation> gasStations) {
        // Enum.valueOf throws IllegalArgumentException if the stored name, or the "UNKNOWN"
        // default, is not a GasType constant. The tank volume defaults to 50.
        mGasType = GasType.valueOf(PreferenceManager.getDefaultSharedPreferences(Spritpreise._appContext).getString("gastype", "UNKNOWN"));
        mTankVolume = PreferenceManager
                .getDefaultSharedPreferences(Spritpreise._appContext).getInt("tank_volume", 50);
        mMaxPrice = 0;
        float minPrice = 1000;


        for (GasStation g : gasStations) {
            if (g.getPrices().get(mGasType) == null) {
                continue;
            }
            mMaxPrice = Math.max(mMaxPrice, g.getPrices().get(mGasType).getPrice());
            minPrice = Math.min(minPrice, g.getPrices().get(mGasType).getPrice());
        }

        mMaxSaving = (mMaxPrice - minPrice) * mTankVolume;

    }

    public float calculateSaving(GasStation gasStation) {
        // Cheaper stations give positive values, and the highest-priced station gives 0. The
        // station must have a price for the chosen type, since the lookup result is used directly.
        return (mMaxPrice - gasStation.getPrices().get(mGasType).getPrice()) * mTankVolume;
    }

    public float getMaxSaving() {
        return mMaxSaving;
    }

    public int getPriceIndicatorColor(GasStation gasStation) {
        return mContext.getResources().getColor(getPriceIndicatorResource(gasStation));
    }

    public int getPriceIndicatorResource(GasStation gasStation) {

        // Example: max price 1.60, min price 1.45 and tank 50 give a max saving of 7.5, so each
        // band is 2.5. A station at 1.48 saves 6.0, which is above 5.0, giving price_low. A
        // station at 1.58 saves 1.0, which is not above 2.5, giving price_high.
        float sector = mMaxSaving / 3;
        float price = calculateSaving(gasStation);

        // color resource ids, from highest to lowest saving
        if (price > sector * 2) {
            return R.color.price_low;
        } else if (price > sector) {
            return R.color.price_medium;
        } else {
            return R.color.price_high;
        }
    }
}
