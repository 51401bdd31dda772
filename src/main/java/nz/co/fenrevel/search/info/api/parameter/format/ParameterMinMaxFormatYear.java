/*
 * Formats a year range as a single year, an en dash range, or an "After" or "Before" bound.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

class ParameterMinMaxFormatYear extends ParameterMinMaxFormatDefault {

    @NonNull
    @Override
    public String format(@NonNull ParameterMinMax parameter, float min, float max) {
        String formattedParameter = "";
        if (min <= 0 && max <= 0) {
            // no value present
        } else if (min == max) {
            formattedParameter += parameter.getMinParameter().getValueFormatted();
        } else if (min > 0 && max > 0 && max < 3000) {
            formattedParameter = parameter.getMinParameter().getValueFormatted() + "–" + parameter.getMaxParameter().getValueFormatted();
        } else if (min > 0) {
            formattedParameter = "After " + parameter.getMinParameter().getValueFormatted();
        } else if (max > 0) {
            formattedParameter = "Before " + parameter.getMaxParameter().getValueFormatted();
        }

        return formattedParameter;
    }
}
