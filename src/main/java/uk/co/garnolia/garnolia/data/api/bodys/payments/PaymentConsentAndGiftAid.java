/*
 * Immutable checkout body for payWithPayPal and payWithPayCash; the tests expect a 400 reply when
 * consent is false.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentConsentAndGiftAid {
    public final String sid, paymentMethod;
    public final boolean consent, giftAid;

    public PaymentConsentAndGiftAid(final String sid, final String paymentMethod, final boolean consent, final boolean giftAid) {
        this.sid = sid;
        this.paymentMethod = paymentMethod;
        this.consent = consent;
        this.giftAid = giftAid;
    }
}
