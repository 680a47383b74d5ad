/*
 * Immutable body for addToBasket and editBasketItem; a quantity above the product's stock gets
 * 400.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

public class PostBasketItemBody {
    public final String sid, productId;
    public final int quantity;

    public PostBasketItemBody(final String sid, final String productId, final int quantity) {
        this.sid = sid;
        this.productId = productId;
        this.quantity = quantity;
    }
}
