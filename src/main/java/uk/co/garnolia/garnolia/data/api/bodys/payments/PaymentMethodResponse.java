/*
 * One fetchPaymentMethods entry; checkout expects the second to be named saved_card.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PaymentMethodResponse {
    public String name;
}
