/*
 * Reads and writes AddBankAccountResponse to a Parcel, using only static members behind a private
 * constructor. The stream holds the bank account first, then the shared outcome: success as an
 * int, then description, request and error description as strings, then the request error. CREATOR
 * builds an empty response and fills it through the field and the setters. writeToParcel reads the
 * same values through getters in the same order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.FundSource;
import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels AddBankAccountResponse: every field in declaration order, then the GenericResponse fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelAddBankAccountResponse {
    /**
     * Adapters are built once and shared by CREATOR and writeToParcel, so both directions encode
     * nested Parcelables the same way.
     */
    static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSource>(null);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<AddBankAccountResponse> CREATOR = new Parcelable.Creator<AddBankAccountResponse>() {
        @Override
        public AddBankAccountResponse createFromParcel(Parcel source) {
            AddBankAccountResponse data = new AddBankAccountResponse();
            // The bank account is assigned straight to the field, which package access allows from
            // this helper in the same package.
            data.bankAccount = FUND_SOURCE_PARCELABLE_ADAPTER.readFromParcel(source);
            // Success is 1 for true; any other int reads as false.
            data.setSuccess(source.readInt() == 1);
            data.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public AddBankAccountResponse[] newArray(int size) {
            return new AddBankAccountResponse[size];
        }
    };

    private PaperParcelAddBankAccountResponse() {
    }

    static void writeToParcel(@NonNull AddBankAccountResponse value, @NonNull Parcel dest, int flags) {
        FUND_SOURCE_PARCELABLE_ADAPTER.writeToParcel(value.bankAccount, dest, flags);
        dest.writeInt(value.isSuccess() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
