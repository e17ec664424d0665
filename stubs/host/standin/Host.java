// Host configuration for the start and the tests: runs the stand-in servers on 127.0.0.1 and points
// the app's settings at them; see README.
package standin;

import java.io.IOException;

public final class Host {
    private static FuelPriceServer fuelPrices;
    private static DirectionsServer directions;

    private Host() {
    }

    /** Starts both servers once per JVM and sets the app's base URL properties. */
    public static synchronized void startServers() throws IOException {
        if (fuelPrices == null) {
            fuelPrices = new FuelPriceServer();
            directions = new DirectionsServer();
        }
        System.setProperty("spritpreise.api.url", fuelPrices.baseUrl());
        System.setProperty("spritpreise.directions.url", directions.baseUrl());
    }
}
