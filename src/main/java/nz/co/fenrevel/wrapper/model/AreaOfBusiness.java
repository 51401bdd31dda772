/*
 * Gives each area of business an int code from 0 to 5 and a lowercase string, with static lookups
 * from either form back to the constant and toString returning the string.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

@Instrumented
public enum AreaOfBusiness {
    ALL(0, "root"),

    MARKETPLACE(1, "marketplace"),

    PROPERTY(2, "property"),

    MOTORS(3, "motors"),

    JOBS(4, "jobs"),

    SERVICES(5, "services");

    private final int intValue;
    private final String strValue;

    AreaOfBusiness(int intValue, @NonNull String strValue) {
        this.intValue = intValue;
        this.strValue = strValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Jackson uses this to read an int; a code outside 0 to 5, such as 6, gives null.
     */
    @JsonCreator
    public static AreaOfBusiness fromInt(int intVal) {
        for (AreaOfBusiness item : values())
            if (item.intValue == intVal) {
                return item;
            }

        return null;
    }

    /**
     * Compares with Objects.equals, so a null argument returns null instead of throwing. This is
     * the inverse of toString, whereas valueOf expects constant names such as ALL rather than
     * "root".
     */
    public static AreaOfBusiness fromString(String strVal) {
        for (AreaOfBusiness item : values())
            if (Objects.equals(item.strValue, strVal)) {
                return item;
            }

        return null;
    }

    @Override
    @NonNull
    public String toString() {
        return strValue;
    }
}
