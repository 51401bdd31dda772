/*
 * Holds one of the member's delivery addresses: an id, a name, street lines, suburb, city,
 * postcode, country and phone, plus a flag marking the membership address and the shipping
 * personalisation. Setters let the address be edited field by field. getFullAddress and
 * getFormattedAddress build their text from the current field values on each call, so they reflect
 * edits at once. The whole object is parcelled in a fixed order, with the flag as an int and the
 * personalisation as a nested Parcelable.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.response.ShippingPersonalisation;

/**
 * A delivery address of the member; the membership address is flagged.
 */
@Instrumented
public class DeliveryAddress implements Parcelable {

    public static final Parcelable.Creator<DeliveryAddress> CREATOR = new Parcelable.Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };

    String id;
    String name;
    String address1;
    String address2;
    String suburb;
    String city;
    String postcode;
    String country;
    String phoneNumber;
    boolean isMembershipAddress;
    ShippingPersonalisation shippingPersonalisation;

    public DeliveryAddress() {
    }

    protected DeliveryAddress(Parcel in) {
        id = in.readString();
        name = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        suburb = in.readString();
        city = in.readString();
        postcode = in.readString();
        country = in.readString();
        phoneNumber = in.readString();
        // The flag travels as an int, 1 for true and 0 otherwise, to match writeToParcel.
        isMembershipAddress = in.readInt() == 1;
        // readParcelable gives null where no personalisation was written.
        shippingPersonalisation = in.readParcelable(ShippingPersonalisation.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The address as one line: the parts that are set, from the street to the country, joined
     * by commas.
     */
    public String getFullAddress() {
        StringBuilder builder = new StringBuilder();
        // Fields are visited from street to country, leaving out the name and phone number. A part
        // that is null or only whitespace is dropped, and kept parts are trimmed. For example,
        // address1 " 12 Main St ", address2 null, suburb "", city "Hamilton", postcode "3204" and
        // country null give "12 Main St, Hamilton, 3204".
        for (String part : new String[]{address1, address2, suburb, city, postcode, country}) {
            if (part != null && !part.trim().isEmpty()) {
                // The separator goes in only once something has been appended, so the result never
                // starts with a comma. If every part is blank, the result is the empty string.
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    /**
     * The name and the address, one part a line from the name to the country; parts that are not
     * set are left out. Two addresses with the same text in every field give the same string.
     */
    public String getFormattedAddress() {
        StringBuilder builder = new StringBuilder();
        // Follows the same rules as getFullAddress, but the name comes first and parts are
        // separated by newlines. With name "Home" and only city "Hamilton" also set, the result is
        // "Home\nHamilton".
        for (String part : new String[]{name, address1, address2, suburb, city, postcode, country}) {
            if (part != null && !part.trim().isEmpty()) {
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    public boolean isMembershipAddress() {
        return isMembershipAddress;
    }

    public void setIsMembershipAddress(boolean isMembershipAddress) {
        this.isMembershipAddress = isMembershipAddress;
    }

    public ShippingPersonalisation getShippingPersonalisation() {
        return shippingPersonalisation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(suburb);
        dest.writeString(city);
        dest.writeString(postcode);
        dest.writeString(country);
        dest.writeString(phoneNumber);
        dest.writeInt(isMembershipAddress ? 1 : 0);
        dest.writeParcelable(shippingPersonalisation, flags);
    }
}
