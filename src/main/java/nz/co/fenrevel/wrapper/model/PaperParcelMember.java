/*
 * Moves a Member across an Android Parcel by assigning its nineteen fields directly rather than
 * through setters. A Parcel carries no field names, so writeToParcel and createFromParcel must
 * walk the fields identically: one slip shifts every later read onto the wrong bytes. The stream
 * mixes strings, nullable dates, primitive ints, int-encoded booleans and a nested
 * SimpleMemberProfile, each going through the adapter for its type.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels Member: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelMember {
    /**
     * Dates go through Java serialization. Here the adapter is used only inside Utils.readNullable
     * and writeNullable, which add the presence marker that lets a null date survive the trip.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    /**
     * Carries the nested profile. Like the other parcelable adapters in these files, it is not
     * wrapped in writeNullable.
     */
    static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<SimpleMemberProfile>(null);

    @NonNull
    static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel source) {
            Member data = new Member();
            data.nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // dateAddressVerified comes before dateJoined here and in writeToParcel. The two share
            // a type, so reordering only one side would compile and silently exchange the values.
            data.dateAddressVerified = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            data.dateJoined = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            // The three counters are plain ints with no presence marker, so each is written and
            // read unconditionally.
            data.uniqueNegative = source.readInt();
            data.uniquePositive = source.readInt();
            data.feedbackCount = source.readInt();
            // Booleans are ints: the writer emits 1 or 0, and anything but 1 reads as false.
            data.isAddressVerified = source.readInt() == 1;
            data.favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.isAuthenticated = source.readInt() == 1;
            data.isInTrade = source.readInt() == 1;
            data.isTopSeller = source.readInt() == 1;
            data.importChargesMayApply = source.readInt() == 1;
            data.isBlackListed = source.readInt() == 1;
            data.suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.region = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.isDealer = source.readInt() == 1;
            // The profile is read last, matching the final write in writeToParcel.
            data.profile = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source);
            return data;
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    private PaperParcelMember() {
    }

    /**
     * Writes the fields in exactly the order createFromParcel reads them. A field added to Member
     * must be inserted at the same position in both methods.
     */
    static void writeToParcel(@NonNull Member value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.nickname, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.memberId, dest, flags);
        Utils.writeNullable(value.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.uniqueNegative);
        dest.writeInt(value.uniquePositive);
        dest.writeInt(value.feedbackCount);
        dest.writeInt(value.isAddressVerified ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteId, dest, flags);
        dest.writeInt(value.isAuthenticated ? 1 : 0);
        dest.writeInt(value.isInTrade ? 1 : 0);
        dest.writeInt(value.isTopSeller ? 1 : 0);
        dest.writeInt(value.importChargesMayApply ? 1 : 0);
        dest.writeInt(value.isBlackListed ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.suburb, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.region, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.email, dest, flags);
        dest.writeInt(value.isDealer ? 1 : 0);
        SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.profile, dest, flags);
    }
}
