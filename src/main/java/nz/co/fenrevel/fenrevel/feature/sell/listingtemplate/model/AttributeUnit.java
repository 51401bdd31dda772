package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

/**
 * A unit a listing attribute value can be entered in, as shown to the seller (e.g. "km").
 * Units compare by their text, so a selected unit matches the same unit in the options.
 */
public class AttributeUnit {
    private String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttributeUnit that = (AttributeUnit) o;

        return unit != null ? unit.equals(that.unit) : that.unit == null;
    }

    @Override
    public int hashCode() {
        return unit != null ? unit.hashCode() : 0;
    }
}
