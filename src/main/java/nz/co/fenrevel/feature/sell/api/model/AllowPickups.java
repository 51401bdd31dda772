/*
 * Maps the integer pickup codes used by the sell model to named options with display text.
 */
package nz.co.fenrevel.feature.sell.api.model;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Allowed pickup status
 */
@Instrumented
public enum AllowPickups
{
    NOT_REQUIRED(0, "Not Required", "Pick up not required"),
    ALLOW(1, "Allow", "Buyer can pick up"),
    DEMAND(2, "Demand", "Buyer must pick up"),
    FORBID(3, "Forbid", "No pick ups");

    private final int value;

    @NonNull
    private final String name;

    @NonNull
    private final String displayName;

    AllowPickups(int value, @NonNull String name, @NonNull String displayName)
    {
        this.value = value;
        this.name = name;
        this.displayName = displayName;
    }

    /**
     * Scans the values in declaration order and returns the first one whose code matches. An
     * unknown code falls back to ALLOW rather than NOT_REQUIRED: find(2) gives DEMAND, but find(7)
     * or find(-1) gives ALLOW.
     */
    @NonNull
    public static AllowPickups find(int value)
    {
        for (AllowPickups builtInPayment : AllowPickups.values())
        {
            if (builtInPayment.getValue() == value)
            {
                return builtInPayment;
            }
        }
        return AllowPickups.ALLOW;
    }

    public int getValue()
    {
        return value;
    }

    @NonNull
    public String getDisplayName()
    {
        return displayName;
    }
}
