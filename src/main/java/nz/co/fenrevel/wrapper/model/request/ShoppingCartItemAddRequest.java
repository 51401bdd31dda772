package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for adding a listing to the cart.
 */
@Instrumented
public class ShoppingCartItemAddRequest {
    @SuppressWarnings("unused")
    private String listingId;            // listing ID to add to cart
    @SuppressWarnings("unused")
    private int quantity;                // quantity of the listing to buy

    public void setListingId(@NonNull String listingId) {
        this.listingId = listingId;
    }

    /**
     * Not range-checked, so zero or a negative quantity is sent as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
