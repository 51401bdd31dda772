package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The outcome of buying the cart: what was bought and what it cost.
 */
@Instrumented
public class ShoppingCartPurchaseResponse extends ShoppingCartGenericResponse {

    long cartId;
    List<Listing> cartItemDetails;
    double cartTotal;
    double cartShippingSubtotal;
    Date datePurchased;
    boolean isOverCustomsLimitForInternationalSellers;

    public ShoppingCartPurchaseResponse() {
    }

    public long getCartId() {
        return cartId;
    }

    public List<Listing> getCartItemDetails() {
        return cartItemDetails;
    }

    public double getCartTotal() {
        return cartTotal;
    }

    public double getCartShippingSubtotal() {
        return cartShippingSubtotal;
    }

    public Date getDatePurchased() {
        return datePurchased;
    }

    public boolean isOverCustomsLimitForInternationalSellers() {
        return isOverCustomsLimitForInternationalSellers;
    }
}
