/*
 * Mutable body carrying just the quantity to set for a cart item; the field is written only by its
 * setter.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShoppingCartItemRequest {
    @SuppressWarnings("unused")
    private int quantity;                // quantity of the listing to buy

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
