/*
 * Immutable body for payWithNewCard. sessionToken must be the current one from getPaymentSession,
 * or checkout expects a 403. With saveCard true, the card appears in getSavedCards.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentsNewCardRequest {
    public final String sid, sessionToken, cardNumber, expiry;
    public final boolean saveCard;

    public PaymentsNewCardRequest(final String sid, final String sessionToken, final String cardNumber, final String expiry, final boolean saveCard) {
        this.sid = sid;
        this.sessionToken = sessionToken;
        this.cardNumber = cardNumber;
        this.expiry = expiry;
        this.saveCard = saveCard;
    }
}
