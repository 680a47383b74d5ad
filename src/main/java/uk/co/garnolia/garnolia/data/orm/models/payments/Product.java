package uk.co.garnolia.garnolia.data.orm.models.payments;

public class Product {
    public String id;
    public String name;
    public String category;
    public int price;
    public int stock;
    public boolean waitingList;
}
