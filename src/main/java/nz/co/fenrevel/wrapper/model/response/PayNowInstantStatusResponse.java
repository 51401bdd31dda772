package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;

/**
 * Where an instant payment stands, with the member's delivery addresses and whether the seller
 * needs a contact phone number.
 */
@Instrumented
public class PayNowInstantStatusResponse extends GenericResponse {

    String status;
    List<DeliveryAddress> deliveryAddresses;
    DeliveryAddress savedAddress;
    boolean phoneNumberRequired;

    public PayNowInstantStatusResponse() {
    }

    public String getStatus() {
        return status;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public DeliveryAddress getSavedAddress() {
        return savedAddress;
    }

    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }
}
