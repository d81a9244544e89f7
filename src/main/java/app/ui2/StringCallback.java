package app.ui2;

/**
 * Takes one string and has a single abstract method, so a lambda can implement it.
 */
public interface StringCallback {
    void accept(String str);
}
