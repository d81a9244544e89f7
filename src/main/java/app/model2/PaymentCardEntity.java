/*
 * Carries one saved payment card for display. The constructor stores its four values and mirrors
 * three of them into number, expiryDate and paymentSystem, while imageResId is set to 0. equals,
 * hashCode and toString read only the five original fields; the mirrors are final copies of the
 * same references, so leaving them out changes no result.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import types.PaymentSystemType;

public final class PaymentCardEntity {


    public final int imageResId;


    public final String cardId;


    public final PaymentSystemType paymentSystemType;


    public final String title;


    public final String cardDate;

    // The same values under the names the CVV sheet reads: the number, the MMYY expiry and the brand.
    public final String number;
    public final String expiryDate;
    public final PaymentSystemType paymentSystem;

    public PaymentCardEntity(String cardId, PaymentSystemType paymentSystemType, String title, String cardDate) {
        // No constructor argument sets it, so every card holds 0, and this field never tells two
        // cards apart in equals.
        this.imageResId = 0;
        this.cardId = cardId;
        this.paymentSystemType = paymentSystemType;
        this.title = title;
        this.cardDate = cardDate;
        this.number = title;
        this.expiryDate = cardDate;
        this.paymentSystem = paymentSystemType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentCardEntity)) {
            return false;
        }

        PaymentCardEntity that = (PaymentCardEntity) other;

        if (this.imageResId != that.imageResId) return false;
        if (!Intrinsics.areEqual(this.cardId, that.cardId)) return false;
        // Compared by reference with !=, not with equals.
        if (this.paymentSystemType != that.paymentSystemType) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.cardDate, that.cardDate)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Since imageResId is always 0, the running value starts at Integer.hashCode(0) = 0, so
        // after cardId it is just 31*0 plus cardId's hash.
        int result = Integer.hashCode(this.imageResId);
        result = 31 * result + this.cardId.hashCode();
        result = 31 * result + this.paymentSystemType.hashCode();
        result = 31 * result + this.title.hashCode();
        // cardDate alone is null-guarded; cardId, paymentSystemType and title are dereferenced
        // directly and must be non-null here.
        result = 31 * result + (this.cardDate != null ? this.cardDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        int imageResId = this.imageResId;
        String cardId = this.cardId;
        PaymentSystemType paymentSystemType = this.paymentSystemType;
        String title = this.title;
        String cardDate = this.cardDate;

        StringBuilder sb = new StringBuilder();
        sb.append("PaymentCardEntity(imageResId=")
                .append(imageResId)
                .append(", cardId=")
                .append(cardId)
                .append(", paymentSystemType=")
                .append(paymentSystemType)
                .append(", title=")
                .append(title)
                .append(", cardDate=")
                .append(cardDate)
                .append(')');

        return sb.toString();
    }
}
