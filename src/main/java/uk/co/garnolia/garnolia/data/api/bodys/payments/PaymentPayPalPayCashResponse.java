/*
 * Pay-call result: orderId for later lookups, plus the order total.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentPayPalPayCashResponse {
    public String orderId;
    public int total;
}
