package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of adding an item to the cart, with the item's cart id.
 */
@Instrumented
public class ShoppingCartItemAddResponse extends ShoppingCartGenericResponse {

    long cartItemId;

    public ShoppingCartItemAddResponse() {
    }

    public long getCartItemId() {
        return cartItemId;
    }
}
