/*
 * Holds one calculator option: an id, a display label and a value of any type. The fields can be
 * set only through the constructors, and the class can be Java-serialized. Two items are equal
 * only when all three fields match, with nulls matching each other.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CalculatorOptionItem implements Serializable {

    private long id;
    private String displayValue;
    /**
     * Typed as Object so any payload fits; equals and hashCode call this object's own equals and
     * hashCode.
     */
    private Object value;

    @SuppressWarnings("unused")
    public CalculatorOptionItem() {
    }

    /**
     * Value-only item with id 0 and an empty label, so two such items are equal exactly when their
     * values are.
     */
    public CalculatorOptionItem(Object value) {
        this(0, "", value);
    }

    public CalculatorOptionItem(long id, String displayValue) {
        this(id, displayValue, null);
    }

    public CalculatorOptionItem(long id, String displayValue, Object value) {
        this.id = id;
        this.displayValue = displayValue;
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public long getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CalculatorOptionItem that = (CalculatorOptionItem) o;

        if (id != that.id) return false;
        // Null-safe comparison: two null labels match, but a null label never matches a non-null
        // one.
        if (displayValue != null ? !displayValue.equals(that.displayValue) : that.displayValue != null) return false;
        return !(value != null ? !value.equals(that.value) : that.value != null);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for example id 1L
        // gives 1. Label and value are then mixed in with multiplier 31, each adding 0 when null.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (displayValue != null ? displayValue.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CalculatorOptionItem{" +
                "id=" + id +
                ", displayValue='" + displayValue + '\'' +
                ", value=" + value +
                '}';
    }
}
