/*
 * Pairs an address id with its full text for suggestions offered while an address is typed, and
 * carries the pair as a Parcelable. Instances come from the no-argument constructor, the
 * two-argument one or CREATOR, which reads the two strings in the order writeToParcel wrote them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An address suggested while a member types one.
 */
@Instrumented
public class AddressSuggestion implements Parcelable {

    public static final Parcelable.Creator<AddressSuggestion> CREATOR = new Parcelable.Creator<AddressSuggestion>() {
        @Override
        public AddressSuggestion createFromParcel(Parcel in) {
            return new AddressSuggestion(in);
        }

        @Override
        public AddressSuggestion[] newArray(int size) {
            return new AddressSuggestion[size];
        }
    };

    String addressId;
    String fullAddress;

    public AddressSuggestion() {
    }

    public AddressSuggestion(String addressId, String fullAddress) {
        this.addressId = addressId;
        this.fullAddress = fullAddress;
    }

    /**
     * Reads addressId before fullAddress; swapping the order on only one side would silently
     * exchange the two values rather than fail, since both are strings.
     */
    protected AddressSuggestion(Parcel in) {
        addressId = in.readString();
        fullAddress = in.readString();
    }

    public String getAddressId() {
        return addressId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(addressId);
        dest.writeString(fullAddress);
    }
}
