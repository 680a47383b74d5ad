/*
 * Token from getPaymentSession that payWithNewCard needs; an outdated token gets 403.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentSessionTokenResponse {
    public String token;
}
