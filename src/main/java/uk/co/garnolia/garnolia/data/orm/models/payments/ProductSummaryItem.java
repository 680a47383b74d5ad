package uk.co.garnolia.garnolia.data.orm.models.payments;

public class ProductSummaryItem {
    public String id;
    public String name;
    public int stock;
}
