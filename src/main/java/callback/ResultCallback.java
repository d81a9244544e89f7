package callback;

/** Serializes a collected device value (a list or an array) to the JSON text stored in its item. */
public interface ResultCallback {
    String serialize(Object value);
}
