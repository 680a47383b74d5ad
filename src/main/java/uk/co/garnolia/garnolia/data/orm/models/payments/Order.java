/*
 * Order as fetched from payment history: status, total, gift aid flag and its basket lines.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

import java.util.List;

import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentBasketItemOrError;

public class Order {
    public String id, status;
    public int total;
    public boolean giftAid;
    public List<PaymentBasketItemOrError> items;
}
