/*
 * Immutable body for payWithSavedCard, naming the sid and the saved card to charge.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentSavedCardRequest {
    public final String sid, cardId;

    public PaymentSavedCardRequest(final String sid, final String cardId) {
        this.sid = sid;
        this.cardId = cardId;
    }
}
