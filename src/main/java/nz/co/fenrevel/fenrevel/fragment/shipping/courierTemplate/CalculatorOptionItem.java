/*
 * Pairs a numeric id and display text with an arbitrary value, making one selectable choice in the
 * courier calculator. Equality covers all three fields, so items can be matched in collections and
 * used as map values. Every constructor that takes arguments funnels into the three-argument one,
 * and there are no setters.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate;

import androidx.annotation.Keep;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

/**
 * Wraps a selectable value used for the courier shipping calculator
 */
@Instrumented
@Keep
public class CalculatorOptionItem implements Serializable {

    private long id;
    private String displayValue;
    /**
     * Serializing the item also serializes this value, so it must itself be Serializable at that
     * point or serialization fails.
     */
    private Object value;

    public CalculatorOptionItem() {
    }

    /**
     * For when only the value matters: the id becomes 0 and the display text becomes empty.
     */
    public CalculatorOptionItem(Object value) {
        this(0, "", value);
    }

    /**
     * The value is left null here.
     */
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
        // Null-safe: two items whose display texts are both null count as equal on this field.
        if (displayValue != null ? !displayValue.equals(that.displayValue) : that.displayValue != null)
            return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, so id 5 gives 5. Each
        // later field is mixed in with factor 31, so items that are equal always hash alike.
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
