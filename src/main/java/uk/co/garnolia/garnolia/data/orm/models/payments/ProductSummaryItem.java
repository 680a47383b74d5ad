/*
 * Short product record holding only the id, name and stock.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class ProductSummaryItem {
    public String id, name;
    public int stock;
}
