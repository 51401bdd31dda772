/*
 * Converts a ListingAddComment to and from an Android Parcel. writeToParcel emits two strings, a
 * nested FullName and a boolean flag. The CREATOR reads those values back in the same sequence
 * into a fresh instance through its setters, and both directions share the one adapter field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels ListingAddComment: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelListingAddComment {
    /**
     * Used for the nested licence holder in both directions. It is constructed with null and is
     * not wrapped in writeNullable, so null handling rests on the adapter itself.
     */
    static final TypeAdapter<FullName> FULL_NAME_PARCELABLE_ADAPTER = new ParcelableAdapter<FullName>(null);

    @NonNull
    static final Parcelable.Creator<ListingAddComment> CREATOR = new Parcelable.Creator<ListingAddComment>() {
        @Override
        public ListingAddComment createFromParcel(Parcel source) {
            ListingAddComment data = new ListingAddComment();
            data.setComment(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setFirearmsLicence(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setFirearmsLicenceHolder(FULL_NAME_PARCELABLE_ADAPTER.readFromParcel(source));
            // The flag travels as an int, 1 for true and 0 for false; any value other than 1 reads
            // back as false.
            data.setBuyerOlderThan18(source.readInt() == 1);
            return data;
        }

        @Override
        public ListingAddComment[] newArray(int size) {
            return new ListingAddComment[size];
        }
    };

    private PaperParcelListingAddComment() {
    }

    static void writeToParcel(@NonNull ListingAddComment value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirearmsLicence(), dest, flags);
        FULL_NAME_PARCELABLE_ADAPTER.writeToParcel(value.getFirearmsLicenceHolder(), dest, flags);
        // Written last, so it must also stay the last read in createFromParcel.
        dest.writeInt(value.isBuyerOlderThan18() ? 1 : 0);
    }
}
