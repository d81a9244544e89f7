// Geocoding data of the stand-ins (the Places replacement, and Android's Geocoder under Robolectric,
// whose shadow is in src/test): a few dozen large cities from cities.csv beside this file. A search
// matches the words of a query, an id gives its city, and a point gives the nearest city.
package geocoding;

import android.location.Location;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class City {
    private static List<City> all;

    public final String id, name, locality, countryCode;
    public final double latitude, longitude;

    private City(String[] row) {
        name = row[0];
        locality = row[1];
        countryCode = row[2];
        latitude = Double.parseDouble(row[3]);
        longitude = Double.parseDouble(row[4]);
        id = countryCode + ":" + name;
    }

    public static synchronized List<City> all() {
        if (all != null) return all;
        List<City> cities = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(City.class.getResourceAsStream("cities.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) cities.add(new City(line.split(",")));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all = Collections.unmodifiableList(cities);
    }

    /** The cities in which each word of the query starts a word of the name, locality or country code. */
    public static List<City> search(String query) {
        List<City> found = new ArrayList<>();
        List<String> wanted = words(query);
        for (City city : all()) {
            List<String> own = words(city.name + " " + city.locality + " " + city.countryCode);
            if (!wanted.isEmpty() && wanted.stream().allMatch(w -> own.stream().anyMatch(o -> o.startsWith(w)))) found.add(city);
        }
        return found;
    }

    public static City byId(String id) {
        for (City city : all()) if (city.id.equals(id)) return city;
        return null;
    }

    public static City nearest(double latitude, double longitude) {
        City best = null;
        float bestMeters = Float.MAX_VALUE;
        float[] meters = new float[1];
        for (City city : all()) {
            Location.distanceBetween(latitude, longitude, city.latitude, city.longitude, meters);
            if (meters[0] < bestMeters) {
                bestMeters = meters[0];
                best = city;
            }
        }
        return best;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }
}
