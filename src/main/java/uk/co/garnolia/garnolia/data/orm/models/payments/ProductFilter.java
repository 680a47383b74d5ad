/*
 * Named filter with its values, as returned by fetchFilters.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

import java.util.List;

public class ProductFilter {
    public String name;
    public List<String> values;
}
