/*
 * Holds eight optional strings that say how to reach a listing's advertiser, and parcels them one
 * after another. The Parcel constructor reads them in exactly the sequence writeToParcel writes
 * them. Because every field is a string, swapping two lines on one side would not fail; it would
 * quietly put values in the wrong fields. The hasPhoneNumber extension reads the phone and mobile
 * fields to tell whether any number was given.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * How to reach a listing's advertiser.
 */
@Instrumented
public class ContactDetails implements Parcelable {

    /**
     * Android rebuilds parcelled instances through this field, so it must stay public and static.
     */
    public static final Parcelable.Creator<ContactDetails> CREATOR = new Parcelable.Creator<ContactDetails>() {
        @Override
        public ContactDetails createFromParcel(Parcel in) {
            return new ContactDetails(in);
        }

        @Override
        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
        }
    };

    String contactName;
    String firstName;
    String lastName;
    String email;
    String phoneNumber;
    String mobilePhoneNumber;
    String website;
    String bestContactTime;

    public ContactDetails() {
    }

    /**
     * Parcel.readString returns null where writeString wrote null, so fields the advertiser left
     * empty are still null after the round trip.
     */
    protected ContactDetails(Parcel in) {
        contactName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        mobilePhoneNumber = in.readString();
        website = in.readString();
        bestContactTime = in.readString();
    }

    public String getContactName() {
        return contactName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public String getBestContactTime() {
        return bestContactTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(contactName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(mobilePhoneNumber);
        dest.writeString(website);
        dest.writeString(bestContactTime);
    }
}
