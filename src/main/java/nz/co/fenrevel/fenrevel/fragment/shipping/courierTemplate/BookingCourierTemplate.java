/*
 * Collects the parts of one courier booking as a mutable holder with plain getters and setters.
 * These parts are the pickup and delivery addresses, the pickup date and instructions, the
 * seller's phone number and availability, a booking name, the purchase, the chosen packaging type
 * and the list of parcels. No method checks or derives anything: each setter replaces its field,
 * and nothing ties one field to another, so callers keep the booking consistent themselves.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the values that make up the state of a courier booking.
 */
@Instrumented
@Keep
public class BookingCourierTemplate {

    private DeliveryAddress pickupAddress;
    private Date pickupDate;
    private String pickupInstructions;
    private String sellerPhoneNumber;
    private DeliveryAddress deliveryAddress;
    private boolean sellerAvailable;
    private String bookingName;

    /**
     * Starts at -1 and stays there until setPurchaseId is called.
     */
    private int purchaseId = -1;

    /**
     * Starts at -1 and stays there until setSelectedPackagingTypeId is called.
     */
    private long selectedPackagingTypeId = -1;

    //keep list of all shipping dimensions
    @Keep
    private List<ShippingDimensions> shippingDimensionsList = new ArrayList<>();

    public BookingCourierTemplate() {
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(@NonNull DeliveryAddress buyerDeliveryAddress) {
        this.deliveryAddress = buyerDeliveryAddress;
    }

    public long getSelectedPackagingTypeId() {
        return selectedPackagingTypeId;
    }

    public void setSelectedPackagingTypeId(long selectedPackagingType) {
        this.selectedPackagingTypeId = selectedPackagingType;
    }

    /**
     * False until setSellerAvailable is called, as the boolean default.
     */
    public boolean getSellerAvailable() {
        return sellerAvailable;
    }

    public void setSellerAvailable(boolean sellerAvailable) {
        this.sellerAvailable = sellerAvailable;
    }

    public DeliveryAddress getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(@NonNull DeliveryAddress pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public Date getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(@NonNull Date pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPickupInstructions() {
        return pickupInstructions;
    }

    public void setPickupInstructions(String pickupInstructions) {
        this.pickupInstructions = pickupInstructions;
    }

    public String getSellerPhoneNumber() {
        return sellerPhoneNumber;
    }

    public void setSellerPhoneNumber(@NonNull String sellerPhoneNumber) {
        this.sellerPhoneNumber = sellerPhoneNumber;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing parcels through it changes
     * this booking directly.
     */
    @NonNull
    public List<ShippingDimensions> getShippingDimensionsList() {
        return shippingDimensionsList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list also show up in
     * this booking.
     */
    public void setShippingDimensionsList(@NonNull List<ShippingDimensions> shippingDimensionsList) {
        this.shippingDimensionsList = shippingDimensionsList;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }
}
