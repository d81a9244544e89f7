package app.filter;

/**
 * Receives the name of a city picked by the user.
 */
public interface CityListener {
    void onCitySelected(String city);

    /** A tapped gallery photo hands on its address as a pick does. */
    default void onGalleryItemClicked(String item) {
        onCitySelected(item);
    }
}
