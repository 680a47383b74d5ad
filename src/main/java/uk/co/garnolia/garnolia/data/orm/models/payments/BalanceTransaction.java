/*
 * One entry of a balance page: date, description and amount.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class BalanceTransaction {
    public String date, description;
    public int amount;
}
