package app.ui2;

/**
 * Takes one string and has a single abstract method, so a lambda can implement it.
 */
public interface StringCallback {
    void accept(String str);

    /** The name the account settings screen gives a tapped hobby; accept passes it on there. */
    default void onHobbyClicked(String hobby) {
    }
}
