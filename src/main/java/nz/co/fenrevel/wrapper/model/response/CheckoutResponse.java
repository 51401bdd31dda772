package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;

/**
 * What the member needs to check out the cart: Ping payment details, the cart and addresses.
 */
@Instrumented
public class CheckoutResponse extends GenericResponse {

    PaymentStatusResponse pingPaymentInformation;
    ShoppingCartResponse cart;
    boolean phoneNumberRequired;
    List<DeliveryAddress> deliveryAddresses;

    public CheckoutResponse() {
    }

    public PaymentStatusResponse getPingPaymentInformation() {
        return pingPaymentInformation;
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public boolean isPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }
}
