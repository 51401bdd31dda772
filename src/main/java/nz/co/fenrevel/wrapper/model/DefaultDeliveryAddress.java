package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The member's default delivery address, by id, and the location its postcode gives.
 */
@Instrumented
public class DefaultDeliveryAddress {

    Integer deliveryAddressId;
    String postCode;
    String locationFromPostCode;

    public DefaultDeliveryAddress() {
    }

    public Integer getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getLocationFromPostCode() {
        return locationFromPostCode;
    }
}
