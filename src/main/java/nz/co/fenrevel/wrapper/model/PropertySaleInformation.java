/*
 * A sale type and a sale date, flattened into an Android Parcel. The type travels as its constant
 * name string, and the constructor that takes a Parcel turns it back into a constant with valueOf.
 * The date goes through writeValue. A null type is written as a null string and read back as null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * How and when a property was sold.
 */
@Instrumented
public class PropertySaleInformation implements Parcelable {

    public static final Parcelable.Creator<PropertySaleInformation> CREATOR = new Parcelable.Creator<PropertySaleInformation>() {
        @Override
        public PropertySaleInformation createFromParcel(Parcel in) {
            return new PropertySaleInformation(in);
        }

        @Override
        public PropertySaleInformation[] newArray(int size) {
            return new PropertySaleInformation[size];
        }
    };

    PropertySalesType propertySalesType;
    Date propertyDateOfSale;

    public PropertySaleInformation() {
    }

    protected PropertySaleInformation(Parcel in) {
        String propertySalesTypeName = in.readString();
        // valueOf needs an exact constant name. A name with no matching constant makes it throw
        // IllegalArgumentException, and the whole unparcel fails.
        propertySalesType = propertySalesTypeName == null ? null : PropertySalesType.valueOf(propertySalesTypeName);
        propertyDateOfSale = (Date) in.readValue(Date.class.getClassLoader());
    }

    public PropertySalesType getPropertySalesType() {
        return propertySalesType;
    }

    public Date getPropertyDateOfSale() {
        return propertyDateOfSale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(propertySalesType == null ? null : propertySalesType.name());
        dest.writeValue(propertyDateOfSale);
    }
}
