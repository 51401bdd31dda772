/*
 * Holds the member's cart and parcels all of it: its id, the item and price totals, a checksum,
 * the asAt date and its item groups. The Parcel constructor reads each field in the order
 * writeToParcel writes it. An int flag comes before the group list, so a null list stays null
 * after a round trip while an empty one comes back empty.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;

/**
 * The member's shopping cart: its items by seller and totals.
 */
@Instrumented
public class ShoppingCartResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<ShoppingCartResponse> CREATOR = new Parcelable.Creator<ShoppingCartResponse>() {
        @Override
        public ShoppingCartResponse createFromParcel(Parcel in) {
            return new ShoppingCartResponse(in);
        }

        @Override
        public ShoppingCartResponse[] newArray(int size) {
            return new ShoppingCartResponse[size];
        }
    };

    long cartId;
    int totalItems;
    double totalPrice;
    double shippingPrice;
    String checkSum;
    Date asAt;
    List<ShoppingCartItemGroup> cartItemGroups;

    public ShoppingCartResponse() {
    }

    protected ShoppingCartResponse(Parcel in) {
        cartId = in.readLong();
        totalItems = in.readInt();
        totalPrice = in.readDouble();
        shippingPrice = in.readDouble();
        checkSum = in.readString();
        // readValue yields null when writeValue was given null, so a missing asAt date survives
        // the round trip.
        asAt = (Date) in.readValue(Date.class.getClassLoader());
        // A nonzero flag means a list follows; on 0 nothing more is read and cartItemGroups stays
        // null.
        if (in.readInt() != 0) {
            cartItemGroups = new ArrayList<>();
            in.readList(cartItemGroups, ShoppingCartItemGroup.class.getClassLoader());
        }
    }

    public long getCartId() {
        return cartId;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public Date getAsAt() {
        return asAt;
    }

    public List<ShoppingCartItemGroup> getCartItemGroups() {
        return cartItemGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeLong(cartId);
        dest.writeInt(totalItems);
        dest.writeDouble(totalPrice);
        dest.writeDouble(shippingPrice);
        dest.writeString(checkSum);
        dest.writeValue(asAt);
        // Writes 1 and then the list, or only 0 for null; the read side relies on this flag to
        // know whether to call readList.
        dest.writeInt(cartItemGroups == null ? 0 : 1);
        if (cartItemGroups != null) {
            dest.writeList(cartItemGroups);
        }
    }
}
