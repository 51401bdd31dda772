/*
 * Chosen shipping package: a package type id plus a map from each calculator option type to the
 * selected option. Equality and hashing use only the package type id, so instances with the same
 * id but different maps are equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;

@Keep
public class ShippingDimensions {
    private long packageTypeId;
    private HashMap<CalculatorOptionType, CalculatorOptionItem> fieldMap;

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
        // Folds the 64-bit id into an int by XORing its halves, matching equals.
        return (int) (packageTypeId ^ (packageTypeId >>> 32));
    }
}
