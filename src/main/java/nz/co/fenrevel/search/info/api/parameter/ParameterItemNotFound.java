package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

/**
 * Sent to the observers of a parameter item list when a value has no item: the observers may
 * give the value a display name.
 */
public class ParameterItemNotFound {
    private String name;
    private String displayName;

    /**
     * Makes this the notice for the given value, with no display name yet.
     */
    @NonNull
    ParameterItemNotFound reset(String name) {
        this.name = name;
        this.displayName = null;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
