package app.ui2;

import app.model2.PaymentCardEntity;

/**
 * Events a screen reports to its host: back, dismiss, refresh and a chosen payment card.
 */
public interface ScreenCallbacks {
    void onBack();

    void onDismiss();

    void onItemSelected(PaymentCardEntity selectedCard);

    void onRefresh();

    /** The footer of the card list: adding a new card. */
    void onAddNewCardClicked();

    /** A finger on a payment card: the cards sheet stops dragging until it is lifted (TouchDispatcher). */
    void onCancelLoad();

    void onAllConfirmLoad();

    // A tap on a payment card (ActionClickListener5) reports it under this name.
    default void onCardSelected(PaymentCardEntity selectedCard) {
        onItemSelected(selectedCard);
    }
}
