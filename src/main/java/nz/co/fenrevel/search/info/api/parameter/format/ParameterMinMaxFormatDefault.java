/*
 * Formats a parameter holding a min and a max sub-parameter as range text. The public entry
 * returns an empty string for any other parameter type. The private overload parses both values to
 * floats and passes them to the package-level overload, which picks the wording and can be
 * overridden. An empty result from it becomes "Any".
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import android.util.Log;

import androidx.annotation.NonNull;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

class ParameterMinMaxFormatDefault implements ParameterFormat {

    private static final String TAG = ParameterMinMaxFormatDefault.class.getName();

    @NonNull
    String format(@NonNull ParameterMinMax parameter, float min, float max) {
        String formattedParameter = "";
        // -1 marks an absent bound, so this case leaves the text empty.
        if (min < 0 && max < 0) {
            // no value present
        } else if (min == max) {
            formattedParameter = formattedParameter + parameter.getMinParameter().getValueFormatted();
        } else if (min > 0 && max > 0) {
            // For example, min 2 and max 8 give "2-8".
            formattedParameter = parameter.getMinParameter().getValueFormatted() + "-" + parameter.getMaxParameter().getValueFormatted();
        } else if (min > 0) {
            // Max here is zero or negative, so min 3 with no max gives "3 or more".
            formattedParameter = parameter.getMinParameter().getValueFormatted() + " or more";
        } else if (max > 0) {
            // This is also reached with min 0, so min 0 and max 4 give "Less than 4".
            formattedParameter = "Less than " + parameter.getMaxParameter().getValueFormatted();
        }
        return formattedParameter;
    }

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        if (parameter instanceof ParameterMinMax) {
            return format((ParameterMinMax) parameter);
        } else {
            return "";
        }
    }

    @NonNull
    private String format(@NonNull ParameterMinMax parameter) {
        String formattedParameter = "";

        // This is checked first so the value reads below cannot hit a null sub-parameter.
        if (parameter.getMinParameter() == null || parameter.getMaxParameter() == null) {
            return "Any";
        }

        // -1 stays when the value is null, empty or not a number; a parse failure is only logged.
        float min = -1f;
        if (parameter.getMinParameter().getValue() != null && !parameter.getMinParameter().getValue().isEmpty()) {
            try {
                min = Float.parseFloat(parameter.getMinParameter().getValue());
            } catch (NumberFormatException e) {
                LogUtil.INSTANCE.log(
                        Log.DEBUG,
                        TAG,
                        "Failed to parse '" + parameter.getMinParameter().getValue() + "' into a float, defaulting to -1 (any)"
                );
            }
        }

        float max = -1f;
        if (parameter.getMaxParameter().getValue() != null && !parameter.getMaxParameter().getValue().isEmpty()) {
            try {
                max = Float.parseFloat(parameter.getMaxParameter().getValue());
            } catch (NumberFormatException e) {
                LogUtil.INSTANCE.log(
                        Log.DEBUG,
                        TAG,
                        "Failed to parse '" + parameter.getMaxParameter().getValue() + "' into a float, defaulting to -1 (any)"
                );
            }
        }

        formattedParameter = format(parameter, min, max);

        // This covers both bounds being absent and cases no branch matches, such as min -1 and max
        // 0.
        if (formattedParameter.isEmpty()) {
            formattedParameter = "Any";
        }

        return formattedParameter;
    }
}
