/*
 * Maps fixed integer codes 0 to 3 to pickup options, each holding a short name and a display
 * label. The find method turns a stored code back into its constant.
 */
package nz.co.fenrevel.feature.sell.api;

import androidx.annotation.NonNull;

public enum AllowPickups {

    NOT_REQUIRED(0, "Not Required", "Pick up not required"),
    ALLOW(1, "Allow", "Buyer can pick up"),
    DEMAND(2, "Demand", "Buyer must pick up"),
    FORBID(3, "Forbid", "No pick ups");


    AllowPickups(int value, @NonNull String name, @NonNull String displayName) {
        this.value = value;
        this.name = name;
        this.displayName = displayName;
    }

    @NonNull
    public static AllowPickups find(int value) {
        // Linear scan over the four constants. Codes are distinct, so at most one matches.
        for (AllowPickups allowPickup : values()) {
            if (allowPickup.getValue() == value) {
                return allowPickup;
            }
        }
        // Unknown codes such as find(7) or find(-1) fall back to ALLOW rather than null, keeping
        // the @NonNull promise.
        return ALLOW;
    }

    private final int value;
    @NonNull
    private final String name;
    @NonNull
    private final String displayName;

    public int getValue() {
        return value;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }
}
