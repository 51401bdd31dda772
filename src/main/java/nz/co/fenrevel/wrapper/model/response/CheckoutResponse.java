/*
 * Gathers what checkout needs, the Ping payment details, the cart, the member's delivery addresses
 * and two flags, and carries it across a Parcel. The Parcel constructor and writeToParcel walk the
 * five fields declared here in the same order. A field added to one must go in at the same
 * position in the other, or every later value is misread.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;

/**
 * What the member needs to check out the cart: Ping payment details, the cart and addresses.
 */
@Instrumented
public class CheckoutResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<CheckoutResponse> CREATOR = new Parcelable.Creator<CheckoutResponse>() {
        @Override
        public CheckoutResponse createFromParcel(Parcel in) {
            return new CheckoutResponse(in);
        }

        @Override
        public CheckoutResponse[] newArray(int size) {
            return new CheckoutResponse[size];
        }
    };

    PaymentStatusResponse pingPaymentInformation;
    ShoppingCartResponse cart;
    boolean phoneNumberRequired;
    List<DeliveryAddress> deliveryAddresses;
    boolean canPurchaseCart;

    public CheckoutResponse() {
    }

    protected CheckoutResponse(Parcel in) {
        // Nested responses are read with their own class's loader so Parcel can find their
        // CREATOR; a null written by writeParcelable comes back as null.
        pingPaymentInformation = in.readParcelable(PaymentStatusResponse.class.getClassLoader());
        cart = in.readParcelable(ShoppingCartResponse.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        phoneNumberRequired = in.readByte() != 0;
        deliveryAddresses = in.createTypedArrayList(DeliveryAddress.CREATOR);
        canPurchaseCart = in.readByte() != 0;
    }

    public PaymentStatusResponse getPingPaymentInformation() {
        return pingPaymentInformation;
    }

    /**
     * This is the only setter in the class, so the payment details can be replaced on a built
     * response while the other fields keep what was read.
     */
    public void setPingPaymentInformation(PaymentStatusResponse pingPaymentInformation) {
        this.pingPaymentInformation = pingPaymentInformation;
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

    /**
     * Whether the cart can be bought as it is; when false the cart is handed back for review.
     */
    public boolean isCanPurchaseCart() {
        return canPurchaseCart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(pingPaymentInformation, flags);
        dest.writeParcelable(cart, flags);
        dest.writeByte((byte) (phoneNumberRequired ? 1 : 0));
        dest.writeTypedList(deliveryAddresses);
        dest.writeByte((byte) (canPurchaseCart ? 1 : 0));
    }
}
