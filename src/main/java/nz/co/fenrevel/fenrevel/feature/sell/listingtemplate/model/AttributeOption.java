/*
 * Pairs a display label with the value that Attribute stores and matches against; equality and
 * hash use both fields, with two nulls counted as equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.NonNull;

public class AttributeOption {
    /**
     * Matches the -1 that Attribute's index lookups return when no option value matches.
     */
    public static final int INVALID_OPTION_INDEX = -1;

    private String display;
    private String value;

    public AttributeOption() {
    }

    @NonNull
    public String getDisplay() {
        return display;
    }

    public void setDisplay(@NonNull String display) {
        this.display = display;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    public void setValue(@NonNull String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttributeOption that = (AttributeOption) o;

        if (display != null ? !display.equals(that.display) : that.display != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        int result = display != null ? display.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
