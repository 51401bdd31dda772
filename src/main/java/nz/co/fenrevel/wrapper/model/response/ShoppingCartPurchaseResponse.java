/*
 * Reports a cart purchase and parcels all of it: the cart, its id, the bought listings, the total
 * and shipping subtotal, the purchase date and a customs flag. The cart field comes from
 * ShoppingCartGenericResponse and goes first in the parcel as a nested Parcelable. The inherited
 * success flag and description go last. The Parcel constructor and writeToParcel must keep the
 * same order field by field.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The outcome of buying the cart: what was bought and what it cost.
 */
@Instrumented
public class ShoppingCartPurchaseResponse extends ShoppingCartGenericResponse implements Parcelable {

    /**
     * Builds the object through the protected Parcel constructor; newArray only sizes an array of
     * nulls.
     */
    public static final Parcelable.Creator<ShoppingCartPurchaseResponse> CREATOR = new Parcelable.Creator<ShoppingCartPurchaseResponse>() {
        @Override
        public ShoppingCartPurchaseResponse createFromParcel(Parcel in) {
            return new ShoppingCartPurchaseResponse(in);
        }

        @Override
        public ShoppingCartPurchaseResponse[] newArray(int size) {
            return new ShoppingCartPurchaseResponse[size];
        }
    };

    long cartId;
    List<Listing> cartItemDetails;
    double cartTotal;
    double cartShippingSubtotal;
    Date datePurchased;
    boolean isOverCustomsLimitForInternationalSellers;

    public ShoppingCartPurchaseResponse() {
    }

    protected ShoppingCartPurchaseResponse(Parcel in) {
        // Reading with ShoppingCartResponse's class loader lets Parcel find that class's CREATOR;
        // a null cart reads back as null.
        cart = in.readParcelable(ShoppingCartResponse.class.getClassLoader());
        cartId = in.readLong();
        cartItemDetails = in.createTypedArrayList(Listing.CREATOR);
        cartTotal = in.readDouble();
        cartShippingSubtotal = in.readDouble();
        // readValue returns what writeValue stored, so a null date round-trips as null; the cast
        // needs the stored value to be a Date.
        datePurchased = (Date) in.readValue(Date.class.getClassLoader());
        // The customs flag is a byte of 1 or 0 and must come before the success byte, as it does
        // in writeToParcel.
        isOverCustomsLimitForInternationalSellers = in.readByte() != 0;
        setSuccess(in.readByte() != 0);
        setDescription(in.readString());
    }

    public long getCartId() {
        return cartId;
    }

    public List<Listing> getCartItemDetails() {
        return cartItemDetails;
    }

    public double getCartTotal() {
        return cartTotal;
    }

    public double getCartShippingSubtotal() {
        return cartShippingSubtotal;
    }

    public Date getDatePurchased() {
        return datePurchased;
    }

    public boolean isOverCustomsLimitForInternationalSellers() {
        return isOverCustomsLimitForInternationalSellers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(cart, flags);
        dest.writeLong(cartId);
        dest.writeTypedList(cartItemDetails);
        dest.writeDouble(cartTotal);
        dest.writeDouble(cartShippingSubtotal);
        dest.writeValue(datePurchased);
        dest.writeByte((byte) (isOverCustomsLimitForInternationalSellers ? 1 : 0));
        dest.writeByte((byte) (getSuccess() ? 1 : 0));
        dest.writeString(getDescription());
    }
}
