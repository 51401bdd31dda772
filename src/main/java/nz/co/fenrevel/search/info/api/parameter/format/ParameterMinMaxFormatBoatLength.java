/*
 * Renders a boat length range as metres with rounded feet. It picks a single value, an "or less",
 * an "or more" or a joined range by which bounds are positive and whether max is under 100. When
 * both bounds are zero or less, the result is an empty string.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

class ParameterMinMaxFormatBoatLength extends ParameterMinMaxFormatDefault
{
    @Override
    public String format(ParameterMinMax parameterMinMax, float min, float max)
    {
        String boatLength = "";

        if (min > 0 || max > 0)
        {
            // A max of 100 or more counts as no upper bound, so min 2 with max 150 drops to the
            // "or more" branch below.
            if (min > 0 && max > 0 && max < 100)
            {
                if (min == max)
                    boatLength += getBoatLengthDescription(parameterMinMax.getMinParameter(), min, "");
                else if (min == 1)
                    boatLength += getBoatLengthDescription(parameterMinMax.getMaxParameter(), max, "or less");
                else if (max > 100)
                    boatLength += getBoatLengthDescription(parameterMinMax.getMinParameter(), min, "or more");
                else
                    boatLength += getBoatLengthDescription(parameterMinMax.getMinParameter(), min, "–") +
                            getBoatLengthDescription(parameterMinMax.getMaxParameter(), max, "");
            }
            else if (min > 0)
                boatLength += getBoatLengthDescription(parameterMinMax.getMinParameter(), min, "or more");
            else if (max > 0 && max < 100)
                boatLength += getBoatLengthDescription(parameterMinMax.getMaxParameter(), max, "or less");
        }

        return boatLength;
    }

    private static String getBoatLengthDescription(Parameter parameter, float value, String measureDescription)
    {
        String description = "";
        // The metres text is the parameter's own value, while the feet are computed from the float
        // argument.
        String metres = parameter.getValue() + "m";

        // Metres are converted to feet at 3.28084 and rounded: a value of 10 gives 32.81, which
        // prints as "(33ft)".
        description += String.format("%d", Math.round(value * 3.28084));
        description = metres + " (" + description + "ft)";

        if (measureDescription != null && !measureDescription.isEmpty())
            description += " " + measureDescription;

        return description;
    }
}
