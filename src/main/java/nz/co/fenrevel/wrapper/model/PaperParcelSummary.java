/*
 * Carries a Summary, a member snapshot of activity counts, contact, address and payment details,
 * through an Android Parcel and back. The Summary fields come first, mostly by direct field
 * access, with a few setters and two reflective writes. The request, errorDescription and error
 * values come last. writeToParcel and createFromParcel share the static adapters and must stay in
 * step, because each read takes the next value in the stream. The stream mixes primitive ints, one
 * long, doubles, int-encoded booleans, strings, nullable dates and an enum, nested parcelables and
 * two nullable lists.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.MemberResponse;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels Summary: every field in declaration order, then the RootModel fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelSummary {
    /**
     * Shared by dateJoined and dateAddressVerified, both wrapped in the nullable helpers.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    static final TypeAdapter<Gender> GENDER_ENUM_ADAPTER = new EnumAdapter<Gender>(Gender.class);

    static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

    /**
     * Carries the nested memberProfile. Like the other parcelable adapters here, it is not wrapped
     * in writeNullable.
     */
    static final TypeAdapter<MemberResponse> MEMBER_RESPONSE_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberResponse>(null);

    static final TypeAdapter<PingSummary> PING_SUMMARY_PARCELABLE_ADAPTER = new ParcelableAdapter<PingSummary>(null);

    static final TypeAdapter<MemberLoyaltySubscriptionDetails> MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberLoyaltySubscriptionDetails>(null);

    static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxInfo>(null);

    /**
     * Declared after TAX_INFO_PARCELABLE_ADAPTER because its initializer takes that adapter as the
     * element adapter. The member token pair below follows the same rule.
     */
    static final TypeAdapter<List<TaxInfo>> LIST_OF_TAX_INFO_LIST_ADAPTER = new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

    static final TypeAdapter<Location> LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<Location>(null);

    static final TypeAdapter<MemberToken> MEMBER_TOKEN_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberToken>(null);

    static final TypeAdapter<List<MemberToken>> LIST_OF_MEMBER_TOKEN_LIST_ADAPTER = new ListAdapter<MemberToken>(MEMBER_TOKEN_PARCELABLE_ADAPTER);

    /**
     * Used for the trailing error value, the last item written and read.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<Summary> CREATOR = new Parcelable.Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel source) {
            // A fresh Summary is filled field by field: most values are assigned directly, a few
            // through setters, and two through Utils.writeField.
            Summary data = new Summary();
            data.watchListCount = source.readInt();
            data.wonCount = source.readInt();
            data.lostCount = source.readInt();
            data.sellingCount = source.readInt();
            data.soldCount = source.readInt();
            data.unsoldCount = source.readInt();
            data.positiveFeedback = source.readInt();
            data.negativeFeedback = source.readInt();
            data.totalFeedback = source.readInt();
            // memberId is the only long in the stream, so it must be read with readLong. readInt
            // here would consume only part of it and shift every later value.
            data.memberId = source.readLong();
            data.nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.dateJoined = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            data.dateAddressVerified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            // Booleans come across as 1 or 0, and only 1 reads back as true.
            data.isAddressVerified = source.readInt() == 1;
            data.balance = source.readDouble();
            data.firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.fixedPriceOffers = source.readInt();
            data.email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // gender is a nullable enum, so a presence marker precedes the value.
            data.gender = Utils.readNullable(source, GENDER_ENUM_ADAPTER);
            // membershipAddress and billingAddress share one DeliveryAddress adapter but sit at
            // different positions, separated by the locality, district and business values.
            data.membershipAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
            data.closestLocality = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.closestDistrict = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.closestDistrictId = source.readInt();
            data.isBusiness = source.readInt() == 1;
            data.businessName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.billingAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
            data.landlinePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.mobilePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.isAuthenticated = source.readInt() == 1;
            data.isPayNowAccepted = source.readInt() == 1;
            data.creditCardType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.creditCardLastFourDigits = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The expiry month and year are adjacent plain ints. If writer and reader disagreed on
            // their order, they would swap silently.
            data.creditCardExpiryMonth = source.readInt();
            data.creditCardExpiryYear = source.readInt();
            data.externalTrackingToken = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.memberToken = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.shoppingCartCount = source.readInt();
            data.isInTrade = source.readInt() == 1;
            data.isTopSeller = source.readInt() == 1;
            data.memberProfile = MEMBER_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
            data.recentSearchesEnabled = source.readInt() == 1;
            data.canRemoveBids = source.readInt() == 1;
            data.canUseShoppingCart = source.readInt() == 1;
            // From here the reader switches mostly to setters. Each still consumes exactly the
            // value the writer emitted from the matching getter.
            data.setPingSummary(PING_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPayNowBalance(source.readDouble());
            // loyaltySubscriptionDetails is assigned by Utils.writeField through a field-name
            // string, so renaming the field breaks reading only at run time.
            Utils.writeField(MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source), Summary.class, data, "loyaltySubscriptionDetails");
            // This is a nullable list of TaxInfo: a marker comes first, then the elements through
            // the element adapter.
            data.setTaxLiabilities(Utils.readNullable(source, LIST_OF_TAX_INFO_LIST_ADAPTER));
            data.setLocation(LOCATION_PARCELABLE_ADAPTER.readFromParcel(source));
            data.isPropertyAgent = source.readInt() == 1;
            data.setSegmentUserId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setBasic(source.readInt() == 1);
            // memberTokens is also set reflectively by name, after the nullable list read.
            Utils.writeField(Utils.readNullable(source, LIST_OF_MEMBER_TOKEN_LIST_ADAPTER), Summary.class, data, "memberTokens");
            // The last three values are request, errorDescription and error, and they are also
            // written last in writeToParcel.
            data.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };

    private PaperParcelSummary() {
    }

    /**
     * Writes in the exact order createFromParcel reads. A field added to Summary or its parent
     * needs the same position in both methods.
     */
    static void writeToParcel(@NonNull Summary value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.watchListCount);
        dest.writeInt(value.wonCount);
        dest.writeInt(value.lostCount);
        dest.writeInt(value.sellingCount);
        dest.writeInt(value.soldCount);
        dest.writeInt(value.unsoldCount);
        dest.writeInt(value.positiveFeedback);
        dest.writeInt(value.negativeFeedback);
        dest.writeInt(value.totalFeedback);
        // writeLong pairs with readLong, so changing memberId's width needs both sides changed
        // together.
        dest.writeLong(value.memberId);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.nickname, dest, flags);
        Utils.writeNullable(value.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.isAddressVerified ? 1 : 0);
        dest.writeDouble(value.balance);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.firstName, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.lastName, dest, flags);
        dest.writeInt(value.fixedPriceOffers);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.email, dest, flags);
        Utils.writeNullable(value.gender, dest, flags, GENDER_ENUM_ADAPTER);
        DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.membershipAddress, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.closestLocality, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.closestDistrict, dest, flags);
        dest.writeInt(value.closestDistrictId);
        dest.writeInt(value.isBusiness ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.businessName, dest, flags);
        DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.billingAddress, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.landlinePhoneNumber, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.mobilePhoneNumber, dest, flags);
        dest.writeInt(value.isAuthenticated ? 1 : 0);
        dest.writeInt(value.isPayNowAccepted ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.creditCardType, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.creditCardLastFourDigits, dest, flags);
        dest.writeInt(value.creditCardExpiryMonth);
        dest.writeInt(value.creditCardExpiryYear);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.externalTrackingToken, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.memberToken, dest, flags);
        dest.writeInt(value.shoppingCartCount);
        dest.writeInt(value.isInTrade ? 1 : 0);
        dest.writeInt(value.isTopSeller ? 1 : 0);
        MEMBER_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.memberProfile, dest, flags);
        dest.writeInt(value.recentSearchesEnabled ? 1 : 0);
        dest.writeInt(value.canRemoveBids ? 1 : 0);
        dest.writeInt(value.canUseShoppingCart ? 1 : 0);
        PING_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(value.getPingSummary(), dest, flags);
        dest.writeDouble(value.getPayNowBalance());
        // Written from the getter but read back via Utils.writeField. For a round trip to hold,
        // the getter and the named field must refer to the same value.
        MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getLoyaltySubscriptionDetails(), dest, flags);
        Utils.writeNullable(value.getTaxLiabilities(), dest, flags, LIST_OF_TAX_INFO_LIST_ADAPTER);
        LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
        dest.writeInt(value.isPropertyAgent ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSegmentUserId(), dest, flags);
        dest.writeInt(value.isBasic() ? 1 : 0);
        // Follows the same pattern as the loyalty details: written through getMemberTokens and
        // restored by name into memberTokens.
        Utils.writeNullable(value.getMemberTokens(), dest, flags, LIST_OF_MEMBER_TOKEN_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        // The error value is the final item in the stream.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
