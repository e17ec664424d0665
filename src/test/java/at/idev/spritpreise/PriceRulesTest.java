/*
 * Checks PriceComparator and PriceInfo on hand-built stations that all stand at longitude 16.37
 * and differ only in latitude and diesel price. The comparator is given a fuel and a reference
 * point and orders by price, then by distance. PriceInfo reads the tank volume from the
 * preferences and derives each station's saving and indicator colour from the spread of prices.
 */
package at.idev.spritpreise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import at.idev.spritpreise.model.PriceComparator;
import at.idev.spritpreise.model.PriceInfo;
import at.idev.spritpreise.model.server.GasPrice;
import at.idev.spritpreise.model.server.GasStation;
import at.idev.spritpreise.model.server.GasType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the list rests on: price order, savings for a tank and the indicator colour. */
public class PriceRulesTest extends AppTestBase {

    /**
     * The station's only price is diesel, and latitude alone sets its distance from the reference
     * point at 48.20, 16.37.
     */
    private static GasStation station(String id, String price, double latitude) {
        GasStation station = new GasStation();
        station.setId(id);
        station.setLatitude(latitude);
        station.setLongitude(16.37);
        station.getPrices().put(GasType.DIE, new GasPrice("die", price));
        return station;
    }

    @Test
    public void cheaperFirstAndAtEqualPricesTheNearerFirst() {
        GasStation far = station("far", "1.40", 48.30);
        GasStation near = station("near", "1.40", 48.21);
        GasStation dear = station("dear", "1.60", 48.20);
        List<GasStation> stations = new ArrayList<>(Arrays.asList(dear, far, near));

        // near and far tie at 1.40; near lies 0.01 degrees from the reference and far 0.10, so
        // near sorts first and dear, at 1.60, last.
        Collections.sort(stations, new PriceComparator(GasType.DIE, 48.20, 16.37));

        assertEquals(Arrays.asList(near, far, dear), stations);
    }

    @Test
    public void savingIsTheGapToTheDearestTimesTheTankAndColoursSplitItInThirds() {
        chooseFuel("DIE");
        // packageName + "_preferences" in mode 0 is the default shared preferences file, so this
        // sets a 40-litre tank.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("tank_volume", 40).commit();
        GasStation cheap = station("cheap", "1.40", 48.2);
        GasStation middle = station("middle", "1.50", 48.2);
        GasStation dear = station("dear", "1.70", 48.2);
        PriceInfo info = new PriceInfo(app, Arrays.asList(cheap, middle, dear));

        // The dearest 1.70 minus the cheapest 1.40 is 0.30 per litre, times 40 litres gives 12.
        assertEquals(12f, info.getMaxSaving(), 0.01f);
        assertEquals(12f, info.calculateSaving(cheap), 0.01f);
        // middle saves (1.70 - 1.50) * 40 = 8, and dear, the dearest itself, saves 0.
        assertEquals(8f, info.calculateSaving(middle), 0.01f);
        assertEquals(0f, info.calculateSaving(dear), 0.01f);
        // Over two thirds of the largest saving is green, over one third yellow, else red.
        assertEquals(R.color.price_low, info.getPriceIndicatorResource(cheap));
        // 8 is exactly two thirds of 12 and not over it, so middle is yellow, while cheap at 12 is
        // green and dear at 0 red.
        assertEquals(R.color.price_medium, info.getPriceIndicatorResource(middle));
        assertEquals(R.color.price_high, info.getPriceIndicatorResource(dear));
        // The resolved colours differ as well as the resource ids.
        assertTrue(info.getPriceIndicatorColor(cheap) != info.getPriceIndicatorColor(dear));
    }
}
