/*
 * Describes one bank account that withdrawals can go to, and parcels it. It holds the id, display
 * label, bank name, masked number, logo, sort position, status and the time a verification code
 * was created. The Parcel constructor mirrors writeToParcel field by field, so the two must change
 * together. The status enum travels by name and the date through writeValue, so either can be null
 * after a round trip.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A bank account the member's Ping balance can be withdrawn to.
 */
@Instrumented
public class FundDestination implements Parcelable {

    public static final Parcelable.Creator<FundDestination> CREATOR = new Parcelable.Creator<FundDestination>() {
        @Override
        public FundDestination createFromParcel(Parcel in) {
            return new FundDestination(in);
        }

        @Override
        public FundDestination[] newArray(int size) {
            return new FundDestination[size];
        }
    };

    long bankAccountId;
    String label;
    String bankName;
    String maskedAccountNumber;
    String logo;
    int sortOrder;
    BankAccountStatus status;
    Date verificationCodeCreationDate;

    public FundDestination() {
    }

    protected FundDestination(Parcel in) {
        // The id is a long and must be read with readLong, because reading it with a narrower type
        // would shift every later field.
        bankAccountId = in.readLong();
        label = in.readString();
        bankName = in.readString();
        maskedAccountNumber = in.readString();
        logo = in.readString();
        sortOrder = in.readInt();
        String statusName = in.readString();
        // A null name restores a null status. A name that is not a BankAccountStatus constant
        // makes valueOf throw IllegalArgumentException.
        status = statusName == null ? null : BankAccountStatus.valueOf(statusName);
        // The date is the last item in the parcel and is read through readValue as a Serializable;
        // it is null when none was written.
        verificationCodeCreationDate = (Date) in.readValue(Date.class.getClassLoader());
    }

    public long getBankAccountId() {
        return bankAccountId;
    }

    public String getLabel() {
        return label;
    }

    public String getBankName() {
        return bankName;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getLogo() {
        return logo;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public BankAccountStatus getStatus() {
        return status;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeLong(bankAccountId);
        dest.writeString(label);
        dest.writeString(bankName);
        dest.writeString(maskedAccountNumber);
        dest.writeString(logo);
        dest.writeInt(sortOrder);
        dest.writeString(status == null ? null : status.name());
        dest.writeValue(verificationCodeCreationDate);
    }
}
