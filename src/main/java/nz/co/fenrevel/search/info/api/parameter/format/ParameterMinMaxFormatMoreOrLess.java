package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

/**
 * Adds a unit word to counts, e.g. min 2 max 2 gives "2 bedrooms" and min 1 max 1 gives "1
 * bedroom".
 */
class ParameterMinMaxFormatMoreOrLess extends ParameterMinMaxFormatDefault {

    // The text to use at the end of the string when the number is more than 1
    private final String plural;

    // The text to use at the end of the string when the number is one
    private final String singular;

    /**
     * Raising max to this value means no upper limit; doors use 5, so 3 to 5 reads "3 or more
     * doors".
     */
    private float ceilingValue = 10_000_000;

    /**
     * Provides a simple way to format Min / Max parameter values into a string.
     *
     * @param plural   The text to use at the end of the string when the number is more than 1
     * @param singular The text to use at the end of the string when the number is one
     */
    ParameterMinMaxFormatMoreOrLess(String plural, String singular) {
        this.plural = plural;
        this.singular = singular;
    }

    /**
     * Provides a simple way to format Min / Max parameter values into a string.
     *
     * @param plural   The text to use at the end of the string when the number is more than 1
     * @param singular The text to use at the end of the string when the number is one
     * @param ceiling The value to use to detect when the user wants max to remain unbound
     */
    ParameterMinMaxFormatMoreOrLess(String plural, String singular, float ceiling) {
        this.plural = plural;
        this.singular = singular;
        this.ceilingValue = ceiling;
    }

    @NonNull
    @Override
    public String format(@NonNull ParameterMinMax parameter, float min, float max) {
        String formattedParameter = "";
        // Unlike the base class, zero also counts as unset here.
        if (min <= 0 && max <= 0) {
            // no value present
        } else if (min > 0 && max > 0) {
            if (min == max) {
                if (min == 1) {
                    // single object
                    formattedParameter += parameter.getMinParameter().getValueFormatted() + getSingular();
                } else {
                    // e.g. 2
                    formattedParameter += parameter.getMinParameter().getValueFormatted() + getPlural();
                }
            } else {
                // range;
                if (min == 1 && max != ceilingValue) {
                    // A range starting at 1 is shown as an upper bound only, e.g. 1 to 4 gives "4
                    // or less bedrooms".
                    formattedParameter += parameter.getMaxParameter().getValueFormatted() + " or less" + getPlural();
                } else {
                    if (max == ceilingValue) {
                        formattedParameter += parameter.getMinParameter().getValueFormatted() + " or more" + getPlural();
                    } else {
                        // Uses an en dash, not the hyphen used by the base class.
                        formattedParameter = parameter.getMinParameter().getValueFormatted() + "–" + parameter.getMaxParameter().getValueFormatted() + getPlural();
                    }
                }
            }
        } else if (min > 0) {
            formattedParameter = parameter.getMinParameter().getValueFormatted() + " or more" + getPlural();
        } else if (max > 0) {
            formattedParameter = parameter.getMaxParameter().getValueFormatted() + " or less" + getPlural();
        }
        return formattedParameter;
    }

    @NonNull
    private String getPlural() {
        // A null or empty unit adds nothing, not a stray space.
        return plural != null && !plural.isEmpty() ? " " + plural : "";
    }

    @NonNull
    private String getSingular() {
        return singular != null && !singular.isEmpty() ? " " + singular : "";
    }
}
