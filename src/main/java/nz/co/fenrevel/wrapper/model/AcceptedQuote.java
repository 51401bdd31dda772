/*
 * Holds one accepted shipping quote, read from JSON and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same sixteen fields in the same
 * order. AcceptedBooking reuses the constructor through super and inherits writeToParcel, so a
 * field added or moved here must change both methods at the same position. The fields are
 * package-private, so classes in this package can read them without the getters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The quote a shipping booking was made with, and how to follow the booking.
 */
@Instrumented
public class AcceptedQuote implements Parcelable {

    /**
     * Required by Parcelable to rebuild instances; AcceptedBooking declares its own so its parcels
     * come back as that subclass.
     */
    public static final Parcelable.Creator<AcceptedQuote> CREATOR = new Parcelable.Creator<AcceptedQuote>() {
        @Override
        public AcceptedQuote createFromParcel(Parcel in) {
            return new AcceptedQuote(in);
        }

        @Override
        public AcceptedQuote[] newArray(int size) {
            return new AcceptedQuote[size];
        }
    };

    Carrier carrier;
    int carrierId;
    double totalPrice;
    double basePrice;
    double tax;
    int currency;
    String deliveryMethod;
    /**
     * The JSON key is fixed here as written, not derived from the field name.
     */
    @JsonProperty("MinimumETA")
    int minimumETA;
    @JsonProperty("MaximumETA")
    int maximumETA;
    boolean isGuaranteed;
    String bookingName;
    String externalReferenceId;
    String externalTrackingUrl;
    String pickupInstructions;
    Tracking tracking;
    boolean willPrintLabel;

    public AcceptedQuote() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch shifts every later value.
     */
    protected AcceptedQuote(Parcel in) {
        // The class loader lets the nested Carrier be found when the parcel is read; a null
        // written by writeParcelable reads back as null.
        carrier = in.readParcelable(Carrier.class.getClassLoader());
        carrierId = in.readInt();
        totalPrice = in.readDouble();
        basePrice = in.readDouble();
        tax = in.readDouble();
        currency = in.readInt();
        deliveryMethod = in.readString();
        minimumETA = in.readInt();
        maximumETA = in.readInt();
        // Booleans travel as ints: only 1 reads as true, any other value as false.
        isGuaranteed = in.readInt() == 1;
        bookingName = in.readString();
        externalReferenceId = in.readString();
        externalTrackingUrl = in.readString();
        pickupInstructions = in.readString();
        tracking = in.readParcelable(Tracking.class.getClassLoader());
        willPrintLabel = in.readInt() == 1;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    public int getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public int getMinimumETA() {
        return minimumETA;
    }

    public void setMinimumETA(int minimumETA) {
        this.minimumETA = minimumETA;
    }

    public int getMaximumETA() {
        return maximumETA;
    }

    public void setMaximumETA(int maximumETA) {
        this.maximumETA = maximumETA;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public void setIsGuaranteed(boolean isGuaranteed) {
        this.isGuaranteed = isGuaranteed;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public String getExternalTrackingUrl() {
        return externalTrackingUrl;
    }

    public String getPickupInstructions() {
        return pickupInstructions;
    }

    public void setPickupInstructions(String pickupInstructions) {
        this.pickupInstructions = pickupInstructions;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }

    public boolean isWillPrintLabel() {
        return willPrintLabel;
    }

    /**
     * 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(carrier, flags);
        dest.writeInt(carrierId);
        dest.writeDouble(totalPrice);
        dest.writeDouble(basePrice);
        dest.writeDouble(tax);
        dest.writeInt(currency);
        dest.writeString(deliveryMethod);
        dest.writeInt(minimumETA);
        dest.writeInt(maximumETA);
        // Writes 1 or 0, matching the == 1 test on read.
        dest.writeInt(isGuaranteed ? 1 : 0);
        dest.writeString(bookingName);
        dest.writeString(externalReferenceId);
        dest.writeString(externalTrackingUrl);
        dest.writeString(pickupInstructions);
        // Nested Parcelables are written with the same flags as this object.
        dest.writeParcelable(tracking, flags);
        // Last value in the parcel, so the subclass constructor, which only calls super, reads
        // nothing after it.
        dest.writeInt(willPrintLabel ? 1 : 0);
    }
}
