package fragments;

import app.model2.PaymentCardEntity;

/** What the payment screen's card sheets report: a card picked, a new card asked for, loading states. */
public interface PaymentSheetCallback {
    void onSelectCard(PaymentCardEntity card);

    void onAddNewCardClicked();

    void onCancelLoad();

    void onAllConfirmLoad();
}
