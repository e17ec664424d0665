// Stand-in for the directions web service that google-maps-services calls (not reachable here):
// a small working replacement on 127.0.0.1; see README.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * /maps/api/directions/json?origin=lat,lng&destination=lat,lng answers with the straight way and,
 * when alternatives=true, a second way through a point aside of the middle; each route has a
 * summary and an encoded overview polyline. Trips of up to 10 km have only the straight way.
 */
public final class DirectionsServer {
    static final int POINTS = 20;
    /** Shorter trips have no alternative. */
    static final double ALTERNATIVE_KM = 10;

    private final HttpServer server;

    public DirectionsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/maps/api/directions/json", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = FuelPriceServer.parse(exchange.getRequestURI().getRawQuery());
        JsonObject response = new JsonObject();
        try {
            LatLng from = point(params.get("origin"));
            LatLng to = point(params.get("destination"));
            JsonArray routes = new JsonArray();
            routes.add(route("Direct", way(from, to, 0)));
            if ("true".equals(params.get("alternatives")) && FuelPriceServer.km(from.lat, from.lng, to.lat, to.lng) > ALTERNATIVE_KM) {
                routes.add(route("Via a detour", way(from, to, 0.25)));
            }
            response.addProperty("status", "OK");
            response.add("routes", routes);
        } catch (RuntimeException e) {
            response.addProperty("status", "INVALID_REQUEST");
            response.addProperty("error_message", String.valueOf(e.getMessage()));
        }
        byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Points from one end to the other, bent aside by the given share of the distance at the middle. */
    static List<LatLng> way(LatLng from, LatLng to, double aside) {
        List<LatLng> points = new ArrayList<>();
        double dLat = to.lat - from.lat, dLng = to.lng - from.lng;
        for (int i = 0; i <= POINTS; i++) {
            double t = (double) i / POINTS;
            double bend = aside * Math.sin(Math.PI * t);
            points.add(new LatLng(from.lat + t * dLat + bend * dLng, from.lng + t * dLng - bend * dLat));
        }
        return points;
    }

    private static JsonObject route(String summary, List<LatLng> points) {
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", PolylineEncoding.encode(points));
        JsonObject route = new JsonObject();
        route.addProperty("summary", summary);
        route.add("overview_polyline", polyline);
        route.add("legs", new JsonArray());
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        return route;
    }

    private static LatLng point(String text) {
        String[] parts = text.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }
}
