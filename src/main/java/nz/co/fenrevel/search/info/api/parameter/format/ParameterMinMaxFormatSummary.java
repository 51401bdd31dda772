/*
 * Describes a range from the two parameters' formatted values, with the float bounds choosing the
 * shape. Equal bounds give one value, two positive bounds give "min–max", a single positive bound
 * gives "> min" or "< max", and neither gives an empty string.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

class ParameterMinMaxFormatSummary extends ParameterMinMaxFormatDefault
{
    @Override
    public String format(ParameterMinMax parameterMinMax, float min, float max)
    {
        String summary = "";

        if (min > 0 || max > 0)
        {
            // Equality is tested first, so equal positive bounds show the min's value once rather
            // than as a range.
            if (min == max)
            {
                summary += parameterMinMax.getMinParameter()
                        .getValueFormatted();
            }
            else if (min > 0 && max > 0)
            {
                summary += parameterMinMax.getMinParameter()
                        .getValueFormatted() + "–" + parameterMinMax.getMaxParameter()
                        .getValueFormatted();
            }
            else if (min > 0)
                summary += "> " + parameterMinMax.getMinParameter()
                        .getValueFormatted();
            else if (max > 0)
                summary += "< " + parameterMinMax.getMaxParameter()
                        .getValueFormatted();
        }

        return summary;
    }
}
