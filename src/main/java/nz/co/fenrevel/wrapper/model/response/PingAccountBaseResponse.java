/*
 * Lists a member's bank and credit-card FundSourceMetadata, verified and unverified fund
 * destinations as strings, and whether bank payments are enabled. All of it sits behind getters
 * and is parcelled through the generated PaperParcelPingAccountBaseResponse. PingAccountResponse
 * extends this class and adds its own fields.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

@Instrumented
public class PingAccountBaseResponse implements Parcelable {

    public static final Creator<PingAccountBaseResponse> CREATOR = PaperParcelPingAccountBaseResponse.CREATOR;

    List<FundSourceMetadata> banks;
    List<FundSourceMetadata> creditCards;
    List<String> unverifiedFundDestinations;
    List<String> verifiedFundDestinations;
    boolean memberHasBankPaymentsEnabled;

    public List<String> getVerifiedFundDestinations() {
        return verifiedFundDestinations;
    }

    public List<String> getUnverifiedFundDestinations() {
        return unverifiedFundDestinations;
    }

    /**
     * Unlike the other getters, this one never hands back null. A missing creditCards list throws
     * IllegalStateException, so callers get either a list or a failure.
     */
    @NonNull
    public List<FundSourceMetadata> getCreditCards() {
        if(creditCards != null) {
            return creditCards;
        } else {
            throw new IllegalStateException("creditCards should not be null.");
        }
    }

    public List<FundSourceMetadata> getBanks() {
        return banks;
    }

    public boolean isMemberHasBankPaymentsEnabled() {
        return memberHasBankPaymentsEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPingAccountBaseResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
