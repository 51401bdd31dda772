/*
 * Moves a ShippingRate through an Android Parcel as company name, price, rate label, a nullable
 * courier address type and a signature flag. Reading builds a fresh instance and fills it in that
 * order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels ShippingRate: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelShippingRate {
    /**
     * Bound to ShippingRate.CourierAddressType and used only through the nullable wrappers, so a
     * null address type survives the round trip.
     */
    static final TypeAdapter<ShippingRate.CourierAddressType> SHIPPING_RATE_COURIER_ADDRESS_TYPE_ENUM_ADAPTER = new EnumAdapter<ShippingRate.CourierAddressType>(ShippingRate.CourierAddressType.class);

    @NonNull
    static final Parcelable.Creator<ShippingRate> CREATOR = new Parcelable.Creator<ShippingRate>() {
        @Override
        public ShippingRate createFromParcel(Parcel source) {
            ShippingRate data = new ShippingRate();
            data.setCompanyName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPrice(source.readDouble());
            data.setRateLabel(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // The courier address type gets no setter call. Utils.writeField assigns the value by
            // name to the courierAddressType field on data, so renaming that field breaks reading
            // at run time rather than at compile time.
            Utils.writeField(Utils.readNullable(source, SHIPPING_RATE_COURIER_ADDRESS_TYPE_ENUM_ADAPTER), ShippingRate.class, data, "courierAddressType");
            data.setSignatureOnDelivery(source.readInt() == 1);
            return data;
        }

        @Override
        public ShippingRate[] newArray(int size) {
            return new ShippingRate[size];
        }
    };

    private PaperParcelShippingRate() {
    }

    static void writeToParcel(@NonNull ShippingRate value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompanyName(), dest, flags);
        dest.writeDouble(value.getPrice());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRateLabel(), dest, flags);
        // Read back by the writeField line, which expects this presence marker to come before the
        // enum value.
        Utils.writeNullable(value.getCourierAddressType(), dest, flags, SHIPPING_RATE_COURIER_ADDRESS_TYPE_ENUM_ADAPTER);
        dest.writeInt(value.isSignatureOnDelivery() ? 1 : 0);
    }
}
