/*
 * Mutable body with a cart item's shipping price as a float and free-text shipping details, each
 * written only by its setter.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShoppingCartItemShippingRequest {
    @SuppressWarnings("unused")
    private float shippingPrice;
    @SuppressWarnings("unused")
    private String shippingDetails;

    public void setShippingPrice(float shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setShippingDetails(String shippingDetails) {
        this.shippingDetails = shippingDetails;
    }
}
