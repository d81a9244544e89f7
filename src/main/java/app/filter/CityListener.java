package app.filter;

/**
 * Receives the name of a city picked by the user.
 */
public interface CityListener {
    void onCitySelected(String city);
}
