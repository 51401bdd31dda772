/*
 * Carries one FundSource, bankAccount, next to what GenericResponse holds, and makes the object
 * Parcelable by handing both writing and rebuilding to the generated
 * PaperParcelAddBankAccountResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FundSource;

@Instrumented
public class AddBankAccountResponse extends GenericResponse implements Parcelable {

    public static final Creator<AddBankAccountResponse> CREATOR = PaperParcelAddBankAccountResponse.CREATOR;

    /**
     * Package-private with no setter in this class; read through getBankAccount.
     */
    FundSource bankAccount;

    public FundSource getBankAccount() {
        return bankAccount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAddBankAccountResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
