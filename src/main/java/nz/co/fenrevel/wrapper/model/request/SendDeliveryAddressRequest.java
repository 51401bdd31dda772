/*
 * Mutable body linking a purchase to a delivery address; only the two ids have setters.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SendDeliveryAddressRequest {
    /**
     * Boxed Integer, so an id left unset stays null rather than becoming 0; the phone, message and
     * flag keep their defaults.
     */
    private Integer purchaseId;
    private Integer deliveryAddressId;
    private String contactPhoneNumber;
    private String messageToSeller;
    private boolean returnListingDetails;

    public void setDeliveryAddressId(Integer deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setPurchaseId(Integer purchaseId) {
        this.purchaseId = purchaseId;
    }
}
