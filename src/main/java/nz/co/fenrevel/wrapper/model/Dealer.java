/*
 * Holds a dealership person's name, position and three phone numbers, all optional strings, and
 * parcels them in a fixed order. Dealership keeps a list of these. The Parcel constructor must
 * read in exactly the order writeToParcel writes. Because all five fields are strings, a mismatch
 * would not fail; it would quietly move numbers between fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A person at a motors dealership.
 */
@Instrumented
public class Dealer implements Parcelable {

    /**
     * Android calls this public static CREATOR to rebuild Dealer instances from a parcel.
     */
    public static final Parcelable.Creator<Dealer> CREATOR = new Parcelable.Creator<Dealer>() {
        @Override
        public Dealer createFromParcel(Parcel in) {
            return new Dealer(in);
        }

        @Override
        public Dealer[] newArray(int size) {
            return new Dealer[size];
        }
    };

    String fullName;
    String position;
    String mobilePhoneNumber;
    String officePhoneNumber;
    String homePhoneNumber;

    public Dealer() {
    }

    protected Dealer(Parcel in) {
        fullName = in.readString();
        position = in.readString();
        // The three phone numbers are separate fields and none falls back to another, so any of
        // them may be null on its own.
        mobilePhoneNumber = in.readString();
        officePhoneNumber = in.readString();
        homePhoneNumber = in.readString();
    }

    public String getFullName() {
        return fullName;
    }

    public String getPosition() {
        return position;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getOfficePhoneNumber() {
        return officePhoneNumber;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(fullName);
        dest.writeString(position);
        dest.writeString(mobilePhoneNumber);
        dest.writeString(officePhoneNumber);
        dest.writeString(homePhoneNumber);
    }
}
