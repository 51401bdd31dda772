/*
 * Mutable holder for a courier booking. It keeps a purchase id, booking name, delivery and pickup
 * addresses, pickup date and instructions, seller phone and availability, the chosen packaging
 * type and a list of shipping dimensions. @Keep on the class and on the dimensions list stops code
 * shrinking from removing or renaming them, which matters if the object is read or written by
 * reflection.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
@Keep
public class BookingCourierTemplate {
    // A new template starts with -1 here and in selectedPackagingTypeId rather than 0; nothing in
    // this class checks either value.
    private int purchaseId = -1;
    private String bookingName;

    private DeliveryAddress deliveryAddress;
    private long selectedPackagingTypeId = -1;

    private boolean sellerAvailable;
    private DeliveryAddress pickupAddress;
    private Date pickupDate;
    private String pickupInstructions;
    private String sellerPhoneNumber;

    @Keep
    private List<ShippingDimensions> shippingDimensionsList;

    // Filling the list here lets getShippingDimensionsList honor @NonNull on a fresh object; every
    // other object field starts as null.
    public BookingCourierTemplate() {
        shippingDimensionsList = new ArrayList<>();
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

    // @NonNull on this and the other setters is only an annotation; the matching fields stay null
    // until set, and their getters are not marked @NonNull.
    public void setDeliveryAddress(@NonNull DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public long getSelectedPackagingTypeId() {
        return selectedPackagingTypeId;
    }

    public void setSelectedPackagingTypeId(long selectedPackagingTypeId) {
        this.selectedPackagingTypeId = selectedPackagingTypeId;
    }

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

    // Returns the stored Date itself, and java.util.Date is mutable, so changing the returned
    // object changes this template.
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

    @NonNull
    public List<ShippingDimensions> getShippingDimensionsList() {
        return shippingDimensionsList;
    }

    // Keeps the caller's list itself, so later changes to it show through the getter.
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
