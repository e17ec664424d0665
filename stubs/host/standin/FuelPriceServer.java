// Stand-in for the fuel-price API (its server can't be had here): a small working replacement on
// 127.0.0.1 that answers from the station list in stations.json; see README.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getGasstations?lat=&lng= gives the stations within 15 km of the point, getGasstationsById?ids=
 * those with the given ids, and a form POST to getGasstationsForPolyline with "polyline" those
 * within 3 km of the encoded line. Each answer carries the cheapest price and the largest saving
 * for a 50 l tank among its stations.
 */
public final class FuelPriceServer {
    static final double NEAR_KM = 15;
    static final double ROUTE_KM = 3;
    static final int TANK_LITRES = 50;

    private final HttpServer server;
    private final JsonArray stations;

    public FuelPriceServer() throws IOException {
        try (Reader reader = new InputStreamReader(FuelPriceServer.class.getResourceAsStream("stations.json"), StandardCharsets.UTF_8)) {
            stations = JsonParser.parseReader(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's retrofit service takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        long start = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        JsonArray found = new JsonArray();
        int status = 200;
        try {
            if (path.endsWith("/getGasstations")) {
                double lat = Double.parseDouble(params.get("lat"));
                double lng = Double.parseDouble(params.get("lng"));
                for (JsonElement station : stations) {
                    if (km(lat, lng, station) <= NEAR_KM) {
                        found.add(station);
                    }
                }
            } else if (path.endsWith("/getGasstationsById")) {
                List<String> ids = Arrays.asList(params.getOrDefault("ids", "").split(","));
                for (JsonElement station : stations) {
                    if (ids.contains(station.getAsJsonObject().get("id").getAsString())) {
                        found.add(station);
                    }
                }
            } else if (path.endsWith("/getGasstationsForPolyline")) {
                List<LatLng> line = PolylineEncoding.decode(params.get("polyline"));
                for (JsonElement station : stations) {
                    if (nearLine(line, station)) {
                        found.add(station);
                    }
                }
            } else {
                status = 404;
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        JsonObject response = new JsonObject();
        response.add("gasstations", found);
        addFigures(response, found);
        response.addProperty("responseTime", System.currentTimeMillis() - start);
        response.addProperty("time", (double) System.currentTimeMillis());
        byte[] body = (status == 200 ? response.toString() : "{\"error\":\"bad request\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The cheapest price of any fuel, and the largest spread of one fuel's prices times a tank. */
    static void addFigures(JsonObject response, JsonArray found) {
        Map<String, float[]> ranges = new HashMap<>();
        float cheapest = 0;
        for (JsonElement station : found) {
            for (Map.Entry<String, JsonElement> price : station.getAsJsonObject().getAsJsonObject("prices").entrySet()) {
                float value = price.getValue().getAsJsonObject().get("price").getAsFloat();
                float[] range = ranges.computeIfAbsent(price.getKey(), k -> new float[]{value, value});
                range[0] = Math.min(range[0], value);
                range[1] = Math.max(range[1], value);
                cheapest = cheapest == 0 ? value : Math.min(cheapest, value);
            }
        }
        float maxSaving = 0;
        for (float[] range : ranges.values()) {
            maxSaving = Math.max(maxSaving, (range[1] - range[0]) * TANK_LITRES);
        }
        response.addProperty("cheapestPrice", cheapest);
        response.addProperty("maxSaving", maxSaving);
    }

    private static boolean nearLine(List<LatLng> line, JsonElement station) {
        JsonObject s = station.getAsJsonObject();
        double lat = s.get("latitude").getAsDouble();
        double lng = s.get("longitude").getAsDouble();
        for (int i = 0; i < line.size(); i++) {
            LatLng a = line.get(i);
            LatLng b = line.get(Math.min(i + 1, line.size() - 1));
            // The segment's nearest point, in a plane scaled by the latitude's cosine.
            double scale = Math.cos(Math.toRadians(lat));
            double ax = a.lng * scale, ay = a.lat, bx = b.lng * scale, by = b.lat, px = lng * scale;
            double len = (bx - ax) * (bx - ax) + (by - ay) * (by - ay);
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * (bx - ax) + (lat - ay) * (by - ay)) / len));
            if (km(lat, lng, ay + t * (by - ay), (ax + t * (bx - ax)) / scale) <= ROUTE_KM) {
                return true;
            }
        }
        return false;
    }

    private static double km(double lat, double lng, JsonElement station) {
        JsonObject s = station.getAsJsonObject();
        return km(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
