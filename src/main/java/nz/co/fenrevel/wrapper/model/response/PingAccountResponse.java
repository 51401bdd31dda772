/*
 * Extends the base ping data with FundSources, an account status, a creation date and a list of
 * FundDestination. Parcelling goes through the class's own generated
 * PaperParcelPingAccountResponse. The nested AccountStatus enum turns an integer code into a
 * constant through fromInt, with UNKNOWN as the catch-all.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSources;

@Instrumented
public class PingAccountResponse extends PingAccountBaseResponse implements Parcelable {

    public static final Creator<PingAccountResponse> CREATOR = PaperParcelPingAccountResponse.CREATOR;

    FundSources fundSources;
    AccountStatus accountStatus;
    Date createdDate;
    List<FundDestination> fundDestinations;

    public FundSources getFundSources() {
        return fundSources;
    }

    public List<FundDestination> getFundDestinations() {
        return fundDestinations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to this class's own generated writer, not the base class's, matching the
        // CREATOR declared above.
        PaperParcelPingAccountResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum AccountStatus {
        UNKNOWN(-1),
        ACTIVE(0),
        BANNED(1),
        CLOSED(2),
        FROZEN(3),
        RESTRICTED(4),
        WATCH(5),
        PARTNER_FROZEN(6),
        PARTNER_RESTRICTED(7);

        /**
         * The numeric code that fromInt compares the input against; each constant has a distinct
         * value from -1 to 7.
         */
        private final int intValue;

        AccountStatus(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        @NonNull
        public static AccountStatus fromInt(int input) {
            for(AccountStatus type : AccountStatus.values()) {
                if(type.intValue == input) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
