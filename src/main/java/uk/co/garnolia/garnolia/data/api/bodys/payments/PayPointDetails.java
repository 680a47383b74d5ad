/*
 * Result of getPaypointDetails; checkout reads its currency field.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PayPointDetails {
    public String merchantId, currency;
}
