/*
 * Serialises a Sale into an Android Parcel and back. writeToParcel walks thirty-nine getters, and
 * the CREATOR rebuilds a fresh Sale through the matching setters in the same sequence. The static
 * adapters at the top serve both directions. Plain ints, doubles and int-encoded booleans go
 * straight to the Parcel. Dates, enums, the buyer fee and the tax list go through
 * Utils.readNullable/writeNullable with a presence marker. Nested objects such as the buyer and
 * delivery address go through parcelable adapters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels Sale: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelSale {
    /**
     * Serves the three date fields (sold, credit card payment and payment dates), each wrapped in
     * the nullable helpers.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

    /**
     * Each of the three enum adapters is bound to its own enum class. Every enum value in this
     * file passes through the nullable wrappers, so a missing method, status or fee status type
     * comes back as null.
     */
    static final TypeAdapter<Sale.SalesMethod> SALE_SALES_METHOD_ENUM_ADAPTER = new EnumAdapter<Sale.SalesMethod>(Sale.SalesMethod.class);

    static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

    static final TypeAdapter<PingPaymentDetails> PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PingPaymentDetails>(null);

    static final TypeAdapter<Sale.BuyerFeeSaleStatusType> SALE_BUYER_FEE_SALE_STATUS_TYPE_ENUM_ADAPTER = new EnumAdapter<Sale.BuyerFeeSaleStatusType>(Sale.BuyerFeeSaleStatusType.class);

    static final TypeAdapter<Sale.SaleStatus> SALE_SALE_STATUS_ENUM_ADAPTER = new EnumAdapter<Sale.SaleStatus>(Sale.SaleStatus.class);

    static final TypeAdapter<PaymentDetails> PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PaymentDetails>(null);

    static final TypeAdapter<BuyerDispute> BUYER_DISPUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<BuyerDispute>(null);

    static final TypeAdapter<BuyerFeeSale> BUYER_FEE_SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<BuyerFeeSale>(null);

    static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxSubTotal>(null);

    /**
     * Must stay below TAX_SUB_TOTAL_PARCELABLE_ADAPTER, because its initializer takes that adapter
     * as the per-element adapter and static fields initialize top to bottom.
     */
    static final TypeAdapter<List<TaxSubTotal>> LIST_OF_TAX_SUB_TOTAL_LIST_ADAPTER = new ListAdapter<TaxSubTotal>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<Sale> CREATOR = new Parcelable.Creator<Sale>() {
        @Override
        public Sale createFromParcel(Parcel source) {
            // A fresh Sale is filled through setters only. Each read consumes the next value in
            // the stream, so this list must mirror writeToParcel line for line.
            Sale data = new Sale();
            data.setPurchaseId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setReferenceNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setSoldDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            // shippingType, quantitySold, orderId and the shipping booking id are primitive ints,
            // written unconditionally with no presence marker.
            data.setShippingType(source.readInt());
            data.setSelectedShipping(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // The prices are primitive doubles. Because they share a type, a mismatch between
            // reader and writer (for example subtotal and total shipping swapped) would go
            // unnoticed at compile time.
            data.setShippingPrice(source.readDouble());
            data.setQuantitySold(source.readInt());
            data.setPrice(source.readDouble());
            data.setSubtotalPrice(source.readDouble());
            data.setTotalShippingPrice(source.readDouble());
            data.setTotalSalePrice(source.readDouble());
            // buyerFeePrice is the one price that can be null. It goes through DOUBLE_ADAPTER
            // inside readNullable, so a marker precedes the double and a null fee reads back as
            // null rather than 0.0.
            data.setBuyerFeePrice(Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER));
            data.setHasSellerPlacedFeedback(source.readInt() == 1);
            data.setHasBuyerPlacedFeedback(source.readInt() == 1);
            data.setDeliveryDetailsSent(source.readInt() == 1);
            data.setDeliveryAddress(DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMessageFromBuyer(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPaymentInstructions(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setHasPaidByCreditCard(source.readInt() == 1);
            data.setCreditCardPaymentDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setOrderId(source.readInt());
            data.setMethod(Utils.readNullable(source, SALE_SALES_METHOD_ENUM_ADAPTER));
            // The buyer Member is nested in place. Whatever it writes sits between the sales
            // method and the payment date, so Member's own reading and writing must match as well.
            data.setBuyer(MEMBER_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPaymentDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setPingPaymentDetails(PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setHasPaymentBeenReceived(source.readInt() == 1);
            data.setBuyerFeeSaleStatusType(Utils.readNullable(source, SALE_BUYER_FEE_SALE_STATUS_TYPE_ENUM_ADAPTER));
            data.setStatus(Utils.readNullable(source, SALE_SALE_STATUS_ENUM_ADAPTER));
            data.setFenreVelShippingAvailable(source.readInt() == 1);
            data.setFenreVelShippingBookingId(source.readInt());
            data.setFenreVelShippingMessage(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPaymentMethodUsed(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPaymentDetails(PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPaymentPending(source.readInt() == 1);
            data.setBuyerDispute(BUYER_DISPUTE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setBuyerFeeSale(BUYER_FEE_SALE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setIsDeferredPaymentAvailable(source.readInt() == 1);
            // taxSubTotals is a nullable list: a presence marker comes first, then the list
            // adapter handles the elements through TAX_SUB_TOTAL_PARCELABLE_ADAPTER.
            data.setTaxSubTotals(Utils.readNullable(source, LIST_OF_TAX_SUB_TOTAL_LIST_ADAPTER));
            data.setDeferredPaymentId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public Sale[] newArray(int size) {
            return new Sale[size];
        }
    };

    private PaperParcelSale() {
    }

    /**
     * Mirrors createFromParcel: each line writes what the reader's line at the same position
     * reads. Inserting, removing or reordering a Sale field needs the same change in both methods.
     */
    static void writeToParcel(@NonNull Sale value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
        Utils.writeNullable(value.getSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.getShippingType());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSelectedShipping(), dest, flags);
        dest.writeDouble(value.getShippingPrice());
        dest.writeInt(value.getQuantitySold());
        dest.writeDouble(value.getPrice());
        dest.writeDouble(value.getSubtotalPrice());
        dest.writeDouble(value.getTotalShippingPrice());
        dest.writeDouble(value.getTotalSalePrice());
        // Paired with readNullable at the same position. Switching to a plain writeDouble here
        // would drop the marker and shift every later read.
        Utils.writeNullable(value.getBuyerFeePrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        dest.writeInt(value.hasSellerPlacedFeedback() ? 1 : 0);
        dest.writeInt(value.hasBuyerPlacedFeedback() ? 1 : 0);
        // Each flag becomes 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(value.deliveryDetailsSent() ? 1 : 0);
        DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryAddress(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessageFromBuyer(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentInstructions(), dest, flags);
        dest.writeInt(value.hasPaidByCreditCard() ? 1 : 0);
        Utils.writeNullable(value.getCreditCardPaymentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.getOrderId());
        Utils.writeNullable(value.getMethod(), dest, flags, SALE_SALES_METHOD_ENUM_ADAPTER);
        MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBuyer(), dest, flags);
        Utils.writeNullable(value.getPaymentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        PING_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPingPaymentDetails(), dest, flags);
        dest.writeInt(value.hasPaymentBeenReceived() ? 1 : 0);
        Utils.writeNullable(value.getBuyerFeeSaleStatusType(), dest, flags, SALE_BUYER_FEE_SALE_STATUS_TYPE_ENUM_ADAPTER);
        Utils.writeNullable(value.getStatus(), dest, flags, SALE_SALE_STATUS_ENUM_ADAPTER);
        dest.writeInt(value.isFenreVelShippingAvailable() ? 1 : 0);
        dest.writeInt(value.getFenreVelShippingBookingId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFenreVelShippingMessage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentMethodUsed(), dest, flags);
        PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentDetails(), dest, flags);
        dest.writeInt(value.isPaymentPending() ? 1 : 0);
        BUYER_DISPUTE_PARCELABLE_ADAPTER.writeToParcel(value.getBuyerDispute(), dest, flags);
        BUYER_FEE_SALE_PARCELABLE_ADAPTER.writeToParcel(value.getBuyerFeeSale(), dest, flags);
        dest.writeInt(value.isDeferredPaymentAvailable() ? 1 : 0);
        Utils.writeNullable(value.getTaxSubTotals(), dest, flags, LIST_OF_TAX_SUB_TOTAL_LIST_ADAPTER);
        // The deferred payment id is the final value in the stream, read last by createFromParcel.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeferredPaymentId(), dest, flags);
    }
}
