package types;

/** Payment system of a saved card; PaymentCardAdapter shows a brand for VISA, MASTERCARD and UNIONPAY. */
public enum PaymentSystemType {
    UNKNOWN, VISA, MASTERCARD, UNIONPAY;

    /** The payment system of a card number, by its first digits (spaces are not allowed). */
    public static PaymentSystemType detect(String cardNumber) {
        if (cardNumber == null || cardNumber.length() < 2) return UNKNOWN;
        if (cardNumber.startsWith("4")) return VISA;
        if (cardNumber.startsWith("62")) return UNIONPAY;
        String digits = cardNumber.length() >= 4 ? cardNumber.substring(0, 4) : cardNumber.substring(0, 2);
        if (!digits.chars().allMatch(Character::isDigit)) return UNKNOWN;
        int two = Integer.parseInt(digits.substring(0, 2));
        if (two >= 51 && two <= 55) return MASTERCARD;
        int four = digits.length() == 4 ? Integer.parseInt(digits) : 0;
        return four >= 2221 && four <= 2720 ? MASTERCARD : UNKNOWN;
    }
}
