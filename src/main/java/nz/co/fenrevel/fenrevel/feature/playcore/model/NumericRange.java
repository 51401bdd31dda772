/*
 * Holds an integer range that Jackson reads from the JSON keys min and max, with the upper bound
 * included. Only the constructor sets the fields, and the getters return them unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.playcore.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class NumericRange {

    private int minimum;
    private int maximumInclusive;

    /**
     * Jackson creator
     * @param minimum Minimum version
     * @param maximum Maximum version, inclusive
     */
    @JsonCreator
    public NumericRange(@JsonProperty("min") int minimum,
                     @JsonProperty("max") int maximum) {
        this.minimum = minimum;
        this.maximumInclusive = maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    /**
     * For min 3 and max 5, the range covers 3, 4 and 5.
     */
    public int getMaximumInclusive() {
        return maximumInclusive;
    }
}
