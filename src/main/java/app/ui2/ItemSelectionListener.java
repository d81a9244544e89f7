package app.ui2;

/**
 * Single callback that receives the UserProfile that was picked.
 */
public interface ItemSelectionListener {
    void onItemSelected(app.model2.UserProfile user);

    /** A tap on a friend's card picks that user. */
    default void onFriendClick(app.model2.UserProfile user) {
        onItemSelected(user);
    }
}
