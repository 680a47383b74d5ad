/*
 * Result of getPayPalStatus; checkout expects status unpaid straight after paying.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PayPalPollResponse {
    public String status;
}
