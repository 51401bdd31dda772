package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of saving a delivery address, with its id.
 */
@Instrumented
public class DeliveryAddressResponse extends GenericResponse {

    String deliveryAddressId;

    public DeliveryAddressResponse() {
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }
}
