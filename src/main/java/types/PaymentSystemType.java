package types;

/** Payment system of a saved card; PaymentCardAdapter shows a brand for VISA, MASTERCARD and UNIONPAY. */
public enum PaymentSystemType {
    UNKNOWN, VISA, MASTERCARD, UNIONPAY
}
