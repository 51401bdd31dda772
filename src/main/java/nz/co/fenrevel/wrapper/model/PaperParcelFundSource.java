/*
 * Parcels a FundSource field by field in a fixed order: type, fund source id, label, masked
 * account number, logo, amount, verification status and verification code creation date. CREATOR
 * starts from an empty FundSource and fills it, using setters where it can and Utils.writeField
 * for type, label and logo, which are set by reflection on their field names. writeToParcel reads
 * every value through getters, in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels FundSource: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelFundSource {
    static final TypeAdapter<FundSource.Type> FUND_SOURCE_TYPE_ENUM_ADAPTER = new EnumAdapter<FundSource.Type>(FundSource.Type.class);

    static final TypeAdapter<BankAccountStatus> BANK_ACCOUNT_STATUS_ENUM_ADAPTER = new EnumAdapter<BankAccountStatus>(BankAccountStatus.class);

    /**
     * Dates go through a Serializable adapter inside the nullable helpers, so a null verification
     * code creation date round-trips as null.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    @NonNull
    static final Parcelable.Creator<FundSource> CREATOR = new Parcelable.Creator<FundSource>() {
        @Override
        public FundSource createFromParcel(Parcel source) {
            FundSource data = new FundSource();
            // Utils.writeField sets the field named "type" on FundSource by reflection, so
            // renaming that field breaks unparcelling at run time rather than at compile time;
            // "label" and "logo" below depend on their names in the same way.
            Utils.writeField(Utils.readNullable(source, FUND_SOURCE_TYPE_ENUM_ADAPTER), FundSource.class, data, "type");
            // The id is a primitive long and the amount a primitive double, so neither has a null
            // state and an unset value round-trips as 0.
            data.setFundSourceId(source.readLong());
            Utils.writeField(StaticAdapters.STRING_ADAPTER.readFromParcel(source), FundSource.class, data, "label");
            data.setMaskedAccountNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            Utils.writeField(StaticAdapters.STRING_ADAPTER.readFromParcel(source), FundSource.class, data, "logo");
            data.setAmount(source.readDouble());
            // The verification status enum and the creation date are the only nullable wrapped
            // values after the type, and must keep this position relative to amount.
            data.setVerificationStatus(Utils.readNullable(source, BANK_ACCOUNT_STATUS_ENUM_ADAPTER));
            data.setVerificationCodeCreationDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            return data;
        }

        @Override
        public FundSource[] newArray(int size) {
            return new FundSource[size];
        }
    };

    private PaperParcelFundSource() {
    }

    static void writeToParcel(@NonNull FundSource value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.getType(), dest, flags, FUND_SOURCE_TYPE_ENUM_ADAPTER);
        dest.writeLong(value.getFundSourceId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMaskedAccountNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
        dest.writeDouble(value.getAmount());
        Utils.writeNullable(value.getVerificationStatus(), dest, flags, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
        Utils.writeNullable(value.getVerificationCodeCreationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    }
}
