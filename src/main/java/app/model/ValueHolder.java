package app.model;

/** Something that holds one text value. */
public interface ValueHolder {
    String getValue();
}
