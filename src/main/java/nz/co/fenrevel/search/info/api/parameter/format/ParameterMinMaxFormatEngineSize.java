/*
 * Describes an engine size range from the two parameters' formatted values, using the float bounds
 * only to pick the shape. The shapes are one value, "min–max", "> min" or "< max", or an empty
 * string when neither bound is positive.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

class ParameterMinMaxFormatEngineSize extends ParameterMinMaxFormatDefault
{
    @Override
    public String format(ParameterMinMax parameterMinMax, float min, float max)
    {
        String engineSize = "";

        if (min > 0 || max > 0)
        {
            if (min == max)
            {
                engineSize += parameterMinMax.getMinParameter()
                        .getValueFormatted();
            }
            else if (min > 0 && max > 0)
            {
                // Above 5000 the max counts as open-ended, so min 1500 with max 6000 reads "> "
                // followed by the min's formatted value.
                if (max <= 5000)
                    engineSize += parameterMinMax.getMinParameter()
                            .getValueFormatted() + "–" + parameterMinMax.getMaxParameter()
                            .getValueFormatted();
                else
                    engineSize += "> " + parameterMinMax.getMinParameter()
                            .getValueFormatted();
            }
            else if (min > 0)
                engineSize += "> " + parameterMinMax.getMinParameter()
                        .getValueFormatted();
            else if (max > 0)
                engineSize += "< " + parameterMinMax.getMaxParameter()
                        .getValueFormatted();
        }

        return engineSize;
    }
}
