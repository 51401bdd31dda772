package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;

/**
 * What is needed to book shipping for a sale: parcels, packaging, pick up dates and addresses.
 */
@Instrumented
public class QuotesStatusResponse extends ShippingGenericResponse {

    List<Parcel> parcels;
    List<PackagingType> packagingTypes;
    List<PickupDate> pickupDates;
    List<DeliveryAddress> pickUpAddresses;
    QuoteSoldItem quoteSoldItem;
    String defaultBookingName;
    String previousPickupInstructions;

    public QuotesStatusResponse() {
    }

    public List<Parcel> getParcels() {
        return parcels;
    }

    public List<PackagingType> getPackagingTypes() {
        return packagingTypes;
    }

    public List<PickupDate> getPickupDates() {
        return pickupDates;
    }

    public List<DeliveryAddress> getPickUpAddresses() {
        return pickUpAddresses;
    }

    public QuoteSoldItem getQuoteSoldItem() {
        return quoteSoldItem;
    }

    public String getDefaultBookingName() {
        return defaultBookingName;
    }

    public String getPreviousPickupInstructions() {
        return previousPickupInstructions;
    }
}
