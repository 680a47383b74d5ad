/*
 * Frequency setting, sent and returned by the balance frequency calls.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class BalanceFrequency {
    public String frequency;
}
