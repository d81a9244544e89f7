// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.ui.customview.editcard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Card entry field: number, expiry date and CVC, drawn with the paints below (the callers animate
 * their alphas and the fade/slide factors m2 and x2, then call invalidate()).
 */
public class EditCard extends View {
    public static int K2;
    public final Paint c2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint f2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint g2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint h2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint j2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float m2 = 1f;
    public float x2;
    private String cardNumber = "";
    private String cardDate = "";
    private String cardCvc = "";

    public EditCard(Context context) {
        super(context);
    }

    public EditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCardNumber() { return cardNumber; }

    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; invalidate(); }

    public String getCardDate() { return cardDate; }

    public void setCardDate(String cardDate) { this.cardDate = cardDate; invalidate(); }

    public String getCardCvc() { return cardCvc; }

    public void setCardCvc(String cardCvc) { this.cardCvc = cardCvc; invalidate(); }

    /** Shows the field again after a scan or a mode change. */
    public void v() {
        requestFocus();
        invalidate();
    }

    /** Animator step of the text colour. */
    public static void a(EditCard editCard, ValueAnimator animator) {
        editCard.c2.setColor((Integer) animator.getAnimatedValue());
        editCard.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        c2.setTextSize(getHeight() / 2f);
        canvas.drawText(cardNumber + " " + cardDate, x2, getHeight() * 0.7f * m2, c2);
    }
}
