/*
 * Describes a courier company by id, name, phone and email and carries it as a Parcelable. The
 * Parcel constructor reads the int id and then three strings in the order writeToParcel writes
 * them, and CREATOR builds through it. Name, phone and email have setters while carrierId has
 * none, so the id stays as read unless code in the package assigns the field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A courier company and how to reach it.
 */
@Instrumented
public class Carrier implements Parcelable {

    public static final Parcelable.Creator<Carrier> CREATOR = new Parcelable.Creator<Carrier>() {
        @Override
        public Carrier createFromParcel(Parcel in) {
            return new Carrier(in);
        }

        @Override
        public Carrier[] newArray(int size) {
            return new Carrier[size];
        }
    };

    int carrierId;
    String companyName;
    String phone;
    String email;

    public Carrier() {
    }

    /**
     * All three later fields are strings, so reading them out of order would put, for example, the
     * phone into companyName without any error.
     */
    protected Carrier(Parcel in) {
        carrierId = in.readInt();
        companyName = in.readString();
        phone = in.readString();
        email = in.readString();
    }

    public int getCarrierId() {
        return carrierId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(carrierId);
        dest.writeString(companyName);
        dest.writeString(phone);
        dest.writeString(email);
    }
}
