/*
 * Flattens a ShoppingCartItemResponse into a Parcel and rebuilds it on a no-argument instance. The
 * flag, ids and quantity are ints, and the two prices are floats. The two enums and the tax list
 * go through nullable wrappers, and the listing is passed straight to its Parcelable adapter. The
 * request and error values are restored through setters at the end. The adapter constants are
 * static and shared by every read and write.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.TaxInfo;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels ShoppingCartItemResponse: every field in declaration order, then the RootModel fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelShoppingCartItemResponse {
    /**
     * ErrorLevel and ErrorType are nested enums of the response with one adapter each. The
     * readNullable and writeNullable calls around them let a missing level or type stay null.
     */
    static final TypeAdapter<ShoppingCartItemResponse.ErrorLevel> SHOPPING_CART_ITEM_RESPONSE_ERROR_LEVEL_ENUM_ADAPTER = new EnumAdapter<ShoppingCartItemResponse.ErrorLevel>(ShoppingCartItemResponse.ErrorLevel.class);

    static final TypeAdapter<ShoppingCartItemResponse.ErrorType> SHOPPING_CART_ITEM_RESPONSE_ERROR_TYPE_ENUM_ADAPTER = new EnumAdapter<ShoppingCartItemResponse.ErrorType>(ShoppingCartItemResponse.ErrorType.class);

    static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter<Listing>(null);

    static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxInfo>(null);

    /**
     * Wraps the element adapter declared just above it, an order the static initialisation needs
     * so that the list adapter receives a built adapter.
     */
    static final TypeAdapter<List<TaxInfo>> LIST_OF_TAX_INFO_LIST_ADAPTER = new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<ShoppingCartItemResponse> CREATOR = new Parcelable.Creator<ShoppingCartItemResponse>() {
        @Override
        public ShoppingCartItemResponse createFromParcel(Parcel source) {
            ShoppingCartItemResponse data = new ShoppingCartItemResponse();
            // Stored as 1 or 0, and any other int reads as false.
            data.canPurchaseItem = source.readInt() == 1;
            data.errorLevel = Utils.readNullable(source, SHOPPING_CART_ITEM_RESPONSE_ERROR_LEVEL_ENUM_ADAPTER);
            data.errorType = Utils.readNullable(source, SHOPPING_CART_ITEM_RESPONSE_ERROR_TYPE_ENUM_ADAPTER);
            data.cartItemId = source.readInt();
            data.purchaseId = source.readInt();
            data.quantitySelected = source.readInt();
            // A float slot takes four bytes, like the ints around it. Reading it with readDouble
            // would consume eight bytes and shift every later field.
            data.shippingPriceSelected = source.readFloat();
            data.shippingDetailsSelected = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.totalPriceTimesQuantityWanted = source.readFloat();
            // The listing has no nullable wrapper on either side, unlike the tax list after it.
            data.listing = LISTING_PARCELABLE_ADAPTER.readFromParcel(source);
            data.taxesIncluded = Utils.readNullable(source, LIST_OF_TAX_INFO_LIST_ADAPTER);
            data.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // The three error values are the last slots, read through setters in the order
            // writeToParcel takes them from the getters.
            data.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public ShoppingCartItemResponse[] newArray(int size) {
            return new ShoppingCartItemResponse[size];
        }
    };

    private PaperParcelShoppingCartItemResponse() {
    }

    /**
     * Emits the fourteen slots that createFromParcel reads, in the same order.
     */
    static void writeToParcel(@NonNull ShoppingCartItemResponse value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.canPurchaseItem ? 1 : 0);
        Utils.writeNullable(value.errorLevel, dest, flags, SHOPPING_CART_ITEM_RESPONSE_ERROR_LEVEL_ENUM_ADAPTER);
        Utils.writeNullable(value.errorType, dest, flags, SHOPPING_CART_ITEM_RESPONSE_ERROR_TYPE_ENUM_ADAPTER);
        dest.writeInt(value.cartItemId);
        dest.writeInt(value.purchaseId);
        dest.writeInt(value.quantitySelected);
        dest.writeFloat(value.shippingPriceSelected);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.shippingDetailsSelected, dest, flags);
        dest.writeFloat(value.totalPriceTimesQuantityWanted);
        LISTING_PARCELABLE_ADAPTER.writeToParcel(value.listing, dest, flags);
        Utils.writeNullable(value.taxesIncluded, dest, flags, LIST_OF_TAX_INFO_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
