package store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop catalogue, by product key in the order the products were registered.
 */
public class Store {
    public static final Map<String, Product> products = new LinkedHashMap<>();
}
