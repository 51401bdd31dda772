/*
 * Discount kinds, each with a fixed integer code: -1 for UNKNOWN and 1 for SUCCESS_FEE.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

public enum DiscountType {
    UNKNOWN(-1),
    SUCCESS_FEE(1);

    private final int intValue;

    public int getIntValue() {
        return intValue;
    }

    DiscountType(int intValue) {
        this.intValue = intValue;
    }
}
