package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of a change to the shopping cart, with the cart as it now is.
 */
@Instrumented
public class ShoppingCartGenericResponse extends GenericResponse {

    ShoppingCartResponse cart;

    public ShoppingCartGenericResponse() {
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }
}
