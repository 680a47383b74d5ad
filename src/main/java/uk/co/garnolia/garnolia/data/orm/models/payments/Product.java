/*
 * Shop product with whole-number price and stock, plus a waitingList flag.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class Product {
    public String id, name, category;
    public int price, stock;
    public boolean waitingList;
}
