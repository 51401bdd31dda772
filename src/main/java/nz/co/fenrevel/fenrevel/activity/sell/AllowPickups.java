/*
 * Maps pickup options between an integer code, a case-insensitive name and a user-facing label.
 * Both find overloads scan the constants in declaration order and fall back to ALLOW when nothing
 * matches, so unknown input never yields null.
 */
package nz.co.fenrevel.fenrevel.activity.sell;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Allow pickups options, each with an api value, a name and a display name
 */
public enum AllowPickups {

    /**
     * Codes 0 to 3 follow declaration order, so the value equals the index from getPickupIndex,
     * though find(int) matches on the value alone.
     */
    NOT_REQUIRED(0, "Not Required", "Pick up not required"),
    ALLOW(1, "Allow", "Buyer can pick up"),
    DEMAND(2, "Demand", "Buyer must pick up"),
    FORBID(3, "Forbid", "No pick ups");

    private final int value;
    @NonNull
    private final String name;
    @NonNull
    private final String displayName;

    AllowPickups(final int value, @NonNull final String name, @NonNull final String displayName) {
        this.value = value;
        this.name = name;
        this.displayName = displayName;
    }

    @NonNull
    public static AllowPickups find(final int intValue) {
        for (final AllowPickups state : values()) {
            if (state.getValue() == intValue) {
                return state;
            }
        }
        // Default to allow
        return AllowPickups.ALLOW;
    }

    @NonNull
    public static AllowPickups find(final String name) {
        for (final AllowPickups state : values()) {
            // equalsIgnoreCase returns false for null, so find(null) falls through to ALLOW, while
            // "forbid" matches FORBID.
            if (state.getName().equalsIgnoreCase(name)) {
                return state;
            }
        }
        // Default to allow
        return AllowPickups.ALLOW;
    }

    public static int getPickupIndex(@NonNull final AllowPickups pickups) {
        // Returns the declaration position, for example 2 for DEMAND, or -1 for null.
        return Arrays.asList(AllowPickups.values()).indexOf(pickups);
    }

    public int getValue() {
        return value;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

}
