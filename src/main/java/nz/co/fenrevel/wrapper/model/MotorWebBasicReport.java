/*
 * Keeps a partial report URL and a money owing explanation and moves them through a Parcel.
 * CREATOR sends each parcel to the protected constructor, which reads the URL before the
 * explanation; writeToParcel writes the pair in that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The vehicle history report sold with a motors listing.
 */
@Instrumented
public class MotorWebBasicReport implements Parcelable {

    public static final Parcelable.Creator<MotorWebBasicReport> CREATOR = new Parcelable.Creator<MotorWebBasicReport>() {
        @Override
        public MotorWebBasicReport createFromParcel(Parcel in) {
            return new MotorWebBasicReport(in);
        }

        @Override
        public MotorWebBasicReport[] newArray(int size) {
            return new MotorWebBasicReport[size];
        }
    };

    /**
     * Neither field has a setter here; a null value survives the parcel because writeString
     * accepts null and readString returns it.
     */
    String partialReportUrl;
    String moneyOwingExplanation;

    public MotorWebBasicReport() {
    }

    protected MotorWebBasicReport(Parcel in) {
        partialReportUrl = in.readString();
        moneyOwingExplanation = in.readString();
    }

    public String getPartialReportUrl() {
        return partialReportUrl;
    }

    public String getMoneyOwingExplanation() {
        return moneyOwingExplanation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(partialReportUrl);
        dest.writeString(moneyOwingExplanation);
    }
}
