/*
 * Basket line from addToBasket or deleteFromBasket, which inherits the error field.
 */
package uk.co.garnolia.garnolia.data.api.bodys.payments;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;

public class PaymentBasketItemOrError extends ErrorResponseBody {
    public String id, productId;
    public int quantity, total;
}
