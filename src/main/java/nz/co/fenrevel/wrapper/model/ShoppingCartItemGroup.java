/*
 * Holds one seller's share of a shopping cart (the seller, that seller's cart items and a shipping
 * promotion qualification) and carries it between Android components as a Parcel. The no-argument
 * constructor leaves every field null until code in the package sets them, and the getters only
 * read them. The Parcel constructor and writeToParcel are a pair that must move the three fields
 * in the same order and with the same encoding.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

/**
 * The items in the cart from one seller.
 */
@Instrumented
public class ShoppingCartItemGroup implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ShoppingCartItemGroup> CREATOR = new Parcelable.Creator<ShoppingCartItemGroup>() {
        @Override
        public ShoppingCartItemGroup createFromParcel(Parcel in) {
            return new ShoppingCartItemGroup(in);
        }

        @Override
        public ShoppingCartItemGroup[] newArray(int size) {
            return new ShoppingCartItemGroup[size];
        }
    };

    Member seller;
    List<ShoppingCartItemResponse> cartItems;
    ShippingPromotionQualification shippingPromotionQualification;

    public ShoppingCartItemGroup() {
    }

    protected ShoppingCartItemGroup(Parcel in) {
        seller = in.readParcelable(Member.class.getClassLoader());
        // A leading int says whether a list follows. A 0 keeps cartItems null; any other value
        // creates an empty list, because readList adds into a list it is given rather than making
        // one.
        if (in.readInt() != 0) {
            cartItems = new ArrayList<>();
            in.readList(cartItems, ShoppingCartItemResponse.class.getClassLoader());
        }
        shippingPromotionQualification = in.readParcelable(ShippingPromotionQualification.class.getClassLoader());
    }

    public Member getSeller() {
        return seller;
    }

    public List<ShoppingCartItemResponse> getCartItems() {
        return cartItems;
    }

    public ShippingPromotionQualification getShippingPromotionQualification() {
        return shippingPromotionQualification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(seller, flags);
        // The 0/1 flag lets a null list come back as null and an empty list come back as empty.
        dest.writeInt(cartItems == null ? 0 : 1);
        if (cartItems != null) {
            dest.writeList(cartItems);
        }
        dest.writeParcelable(shippingPromotionQualification, flags);
    }
}
