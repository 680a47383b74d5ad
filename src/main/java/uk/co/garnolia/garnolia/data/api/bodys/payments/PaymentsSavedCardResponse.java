/*
 * One getSavedCards entry; lastDigits holds the final digits of the card number.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentsSavedCardResponse {
    public String id, lastDigits, expiry;
}
