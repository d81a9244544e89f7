// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import ru.tinkoff.acquiring.sdk.models.Card;

/** The saved-cards screen: X1 is the card the user picked; y() returns it, w() closes the screen. */
public class SavedCardsActivity extends Activity {
    public Card X1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void y(Card card) {
        setResult(RESULT_OK, new Intent().putExtra("extra_card_id", card.cardId));
        finish();
    }

    public void w() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
