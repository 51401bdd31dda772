/*
 * Describes one parcel: its package type id, plus the option item picked for it under each
 * calculator option type. Equality and hash code depend on packageTypeId alone. Two parcels of the
 * same package type therefore count as equal even when their selected options differ. This affects
 * list lookups such as contains, indexOf or remove.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * Parcel shipping dimension values
 */
@Instrumented
@Keep
public class ShippingDimensions {

    /**
     * Defaults to 0 until setPackageTypeId is called.
     */
    private long packageTypeId;

    //selected calculator option per option type
    private HashMap<CalculatorOptionType, CalculatorOptionItem> fieldMap;

    public ShippingDimensions() {
    }

    public long getPackageTypeId() {
        return packageTypeId;
    }

    public void setPackageTypeId(long packageTypeId) {
        this.packageTypeId = packageTypeId;
    }

    @NonNull
    public HashMap<CalculatorOptionType, CalculatorOptionItem> getFieldMap() {
        return fieldMap;
    }

    public void setFieldMap(@NonNull HashMap<CalculatorOptionType, CalculatorOptionItem> fieldMap) {
        this.fieldMap = fieldMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShippingDimensions that = (ShippingDimensions) o;

        return packageTypeId == that.packageTypeId;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int the same way as equals compares it, so equal parcels
        // always share a hash code.
        return (int) (packageTypeId ^ (packageTypeId >>> 32));
    }
}
