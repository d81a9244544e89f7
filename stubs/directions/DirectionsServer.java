// Replacement for the Google Directions web service (a server that can't be had here): a small HTTP
// server that answers GET .../maps/api/directions/json?origin=lat,lng&destination=lat,lng&mode=...
// with one route computed from the two points: one leg of straight steps (walking and driving: one
// step; transit: a walk to a stop, a ride, a walk from the stop), the distance from the coordinates
// (haversine), the duration from the distance and the mode, and encoded polylines.
// Start: java -cp <build classpath> directions.DirectionsServer [port]; then point the app at it
// with -Dgoogle.directions.url=http://127.0.0.1:<port>/maps/api/directions/
package directions;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DirectionsServer {
    /** Metres per second for each mode; transit rides at bus speed and its walks at walking speed. */
    private static final Map<String, Double> SPEED = Map.of("walking", 1.4, "driving", 11.0, "transit", 6.0, "bicycling", 4.2);
    private final HttpServer server;

    private DirectionsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port (0 takes a free one). */
    public static DirectionsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", DirectionsServer::handle);
        http.start();
        return new DirectionsServer(http);
    }

    /** The base URL for the app's Retrofit client. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/directions/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DirectionsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Directions replacement at " + server.baseUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        double[] from = point(query.get("origin")), to = point(query.get("destination"));
        String mode = query.getOrDefault("mode", "driving").toLowerCase();
        if (!exchange.getRequestURI().getPath().endsWith("/json")) {
            status = 404;
            body.put("status", "NOT_FOUND");
        } else if (from == null || to == null || !SPEED.containsKey(mode)) {
            status = 400;
            body.put("status", "INVALID_REQUEST");
            body.put("routes", List.of());
        } else {
            body.put("status", "OK");
            body.put("routes", List.of(route(from, to, mode)));
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return parts.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, Object> route(double[] from, double[] to, String mode) {
        List<Map<String, Object>> steps = new ArrayList<>();
        if (mode.equals("transit")) {
            double[] stopA = between(from, to, 0.1), stopB = between(from, to, 0.9);
            steps.add(step(from, stopA, "walking", "Walk to " + stopName(stopA), null));
            double rideMeters = distance(stopA, stopB);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("color", "#1e88e5");
            line.put("short_name", String.valueOf(1 + (int) (Math.abs(stopA[0] * 1000 + stopA[1] * 1000) % 99)));
            line.put("text_color", "#ffffff");
            line.put("vehicle", Map.of("name", "Bus", "type", "BUS"));
            Map<String, Object> transit = new LinkedHashMap<>();
            transit.put("arrival_stop", Map.of("name", stopName(stopB)));
            transit.put("departure_stop", Map.of("name", stopName(stopA)));
            transit.put("headsign", stopName(to));
            transit.put("headway", 600);
            transit.put("line", line);
            transit.put("num_stops", Math.max(1, (int) Math.round(rideMeters / 500)));
            steps.add(step(stopA, stopB, "transit", "Bus towards " + stopName(to), transit));
            steps.add(step(stopB, to, "walking", "Walk to " + stopName(to), null));
        } else {
            steps.add(step(from, to, mode, (mode.equals("driving") ? "Drive to " : "Walk to ") + stopName(to), null));
        }
        double meters = 0, seconds = 0;
        for (Map<String, Object> s : steps) {
            meters += ((Number) ((Map<?, ?>) s.get("distance")).get("value")).doubleValue();
            seconds += ((Number) ((Map<?, ?>) s.get("duration")).get("value")).doubleValue();
        }
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("distance", distanceOf(meters));
        leg.put("duration", durationOf(seconds));
        leg.put("end_address", stopName(to));
        leg.put("end_location", location(to));
        leg.put("start_address", stopName(from));
        leg.put("start_location", location(from));
        leg.put("steps", steps);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("legs", List.of(leg));
        List<double[]> path = new ArrayList<>();
        path.add(from);
        for (Map<String, Object> s : steps) path.add(point(((Map<?, ?>) s.get("end_location")).get("lat") + "," + ((Map<?, ?>) s.get("end_location")).get("lng")));
        route.put("overview_polyline", Map.of("points", encode(path)));
        return route;
    }

    private static Map<String, Object> step(double[] a, double[] b, String mode, String instructions, Map<String, Object> transit) {
        double meters = distance(a, b);
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("distance", distanceOf(meters));
        step.put("duration", durationOf(meters / SPEED.get(mode)));
        step.put("end_location", location(b));
        step.put("html_instructions", instructions);
        step.put("maneuver", "straight");
        step.put("polyline", Map.of("points", encode(List.of(a, b))));
        step.put("start_location", location(a));
        step.put("travel_mode", mode.toUpperCase());
        if (transit != null) step.put("transit_details", transit);
        return step;
    }

    private static double[] between(double[] a, double[] b, double f) {
        return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f};
    }

    private static String stopName(double[] p) {
        return String.format(java.util.Locale.ROOT, "%.5f,%.5f", p[0], p[1]);
    }

    private static Map<String, Object> location(double[] p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", p[0]);
        m.put("lng", p[1]);
        return m;
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static Map<String, Object> distanceOf(double meters) {
        long m = Math.round(meters);
        return Map.of("text", m < 1000 ? m + " m" : String.format(java.util.Locale.ROOT, "%.1f km", m / 1000.0), "value", m);
    }

    private static Map<String, Object> durationOf(double seconds) {
        long s = Math.round(seconds), minutes = Math.max(1, Math.round(seconds / 60.0));
        String text = minutes < 60 ? minutes + " mins" : minutes / 60 + " hours " + minutes % 60 + " mins";
        return Map.of("text", text, "value", s);
    }

    /** The encoded polyline format: each coordinate as a zig-zag delta in 1e-5 degrees, 5 bits a char. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
