/*
 * Flattens a PingAccountResponse into a Parcel and rebuilds it field by field on a no-argument
 * instance. fundSources is passed straight to its Parcelable adapter. The status enum, the created
 * date and the destination list each go through nullable wrappers, and the date travels by Java
 * serialization. Adapter constants are static and shared across all reads and writes, with each
 * element adapter declared before the list adapter that wraps it.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSources;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels PingAccountResponse: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelPingAccountResponse {
    static final TypeAdapter<FundSources> FUND_SOURCES_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSources>(null);

    /**
     * Enum adapter for the account status. A null status is handled by readNullable and
     * writeNullable around it, not by the adapter itself.
     */
    static final TypeAdapter<PingAccountResponse.AccountStatus> PING_ACCOUNT_RESPONSE_ACCOUNT_STATUS_ENUM_ADAPTER = new EnumAdapter<PingAccountResponse.AccountStatus>(PingAccountResponse.AccountStatus.class);

    /**
     * Date has no Parcel method of its own, so it is written through Java serialization and read
     * back as a new Date object.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    static final TypeAdapter<FundDestination> FUND_DESTINATION_PARCELABLE_ADAPTER = new ParcelableAdapter<FundDestination>(null);

    static final TypeAdapter<List<FundDestination>> LIST_OF_FUND_DESTINATION_LIST_ADAPTER = new ListAdapter<FundDestination>(FUND_DESTINATION_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<PingAccountResponse> CREATOR = new Parcelable.Creator<PingAccountResponse>() {
        @Override
        public PingAccountResponse createFromParcel(Parcel source) {
            PingAccountResponse data = new PingAccountResponse();
            // Unlike the next three fields, this one has no nullable wrapper on either side. The
            // read here and the write in writeToParcel must stay unwrapped together or change
            // together, since wrapping only one side shifts every later slot.
            data.fundSources = FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(source);
            data.accountStatus = Utils.readNullable(source, PING_ACCOUNT_RESPONSE_ACCOUNT_STATUS_ENUM_ADAPTER);
            data.createdDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            data.fundDestinations = Utils.readNullable(source, LIST_OF_FUND_DESTINATION_LIST_ADAPTER);
            return data;
        }

        @Override
        public PingAccountResponse[] newArray(int size) {
            return new PingAccountResponse[size];
        }
    };

    private PaperParcelPingAccountResponse() {
    }

    static void writeToParcel(@NonNull PingAccountResponse value, @NonNull Parcel dest, int flags) {
        FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.fundSources, dest, flags);
        Utils.writeNullable(value.accountStatus, dest, flags, PING_ACCOUNT_RESPONSE_ACCOUNT_STATUS_ENUM_ADAPTER);
        Utils.writeNullable(value.createdDate, dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.fundDestinations, dest, flags, LIST_OF_FUND_DESTINATION_LIST_ADAPTER);
    }
}
