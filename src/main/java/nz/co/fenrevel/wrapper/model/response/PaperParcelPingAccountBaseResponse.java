/*
 * Flattens a PingAccountBaseResponse into a Parcel and rebuilds it by setting fields on a
 * no-argument instance. The four lists each go through a nullable wrapper around a list adapter,
 * so a list written as null comes back null rather than empty. The boolean flag travels as an int.
 * The adapter constants are built once and shared by every read and write, and the bank and card
 * lists use the same one.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.List;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels PingAccountBaseResponse: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelPingAccountBaseResponse {
    /**
     * Element adapter that the list adapter below wraps. It must be declared first because static
     * fields initialise top to bottom, and a list adapter built earlier would capture null.
     */
    static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSourceMetadata>(null);

    static final TypeAdapter<List<FundSourceMetadata>> LIST_OF_FUND_SOURCE_METADATA_LIST_ADAPTER = new ListAdapter<FundSourceMetadata>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

    static final TypeAdapter<List<String>> LIST_OF_STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

    @NonNull
    static final Parcelable.Creator<PingAccountBaseResponse> CREATOR = new Parcelable.Creator<PingAccountBaseResponse>() {
        @Override
        public PingAccountBaseResponse createFromParcel(Parcel source) {
            PingAccountBaseResponse data = new PingAccountBaseResponse();
            data.banks = Utils.readNullable(source, LIST_OF_FUND_SOURCE_METADATA_LIST_ADAPTER);
            data.creditCards = Utils.readNullable(source, LIST_OF_FUND_SOURCE_METADATA_LIST_ADAPTER);
            data.unverifiedFundDestinations = Utils.readNullable(source, LIST_OF_STRING_LIST_ADAPTER);
            data.verifiedFundDestinations = Utils.readNullable(source, LIST_OF_STRING_LIST_ADAPTER);
            // Any int other than 1 reads as false, so the 1 or 0 written in writeToParcel is the
            // encoding that round-trips the flag.
            data.memberHasBankPaymentsEnabled = source.readInt() == 1;
            return data;
        }

        @Override
        public PingAccountBaseResponse[] newArray(int size) {
            return new PingAccountBaseResponse[size];
        }
    };

    private PaperParcelPingAccountBaseResponse() {
    }

    static void writeToParcel(@NonNull PingAccountBaseResponse value, @NonNull Parcel dest, int flags) {
        // writeNullable puts a presence marker ahead of each list, and readNullable consumes that
        // marker before the list adapter runs, so both sides must use the wrapper.
        Utils.writeNullable(value.banks, dest, flags, LIST_OF_FUND_SOURCE_METADATA_LIST_ADAPTER);
        Utils.writeNullable(value.creditCards, dest, flags, LIST_OF_FUND_SOURCE_METADATA_LIST_ADAPTER);
        Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, LIST_OF_STRING_LIST_ADAPTER);
        Utils.writeNullable(value.verifiedFundDestinations, dest, flags, LIST_OF_STRING_LIST_ADAPTER);
        dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
    }
}
