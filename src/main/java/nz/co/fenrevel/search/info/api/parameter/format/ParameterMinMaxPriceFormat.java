/*
 * Describes a price range from the float bounds through the currency formatter without cents. The
 * result is one price, a range, or an "or more" or "or less" form.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;

class ParameterMinMaxPriceFormat extends ParameterMinMaxFormatDefault
{
    @Override
    public String format(ParameterMinMax parameterMinMax, float min, float max)
    {
        String minPrice = "";

        // Unlike the other formats, zero passes this test. So min 0 with max 0 yields a single
        // formatted zero, while min 0 with max -1 matches no branch and stays empty.
        if (min > -1 || max > -1)
        {
            String valueFormattedMin = CurrencyFormatter.format((double) min, true, CurrencyFormatter.DisplayCents.NEVER, false);
            String valueFormattedMax = CurrencyFormatter.format((double) max, true, CurrencyFormatter.DisplayCents.NEVER, false);

            if (min == max)
            {
                minPrice += valueFormattedMin;
            }
            else if (min > 0 && max > 0)
            {
                minPrice += valueFormattedMin + "–" + valueFormattedMax;
            }
            else if (min > 0)
                minPrice += valueFormattedMin + " or more";
            else if (max > 0)
                minPrice += valueFormattedMax + " or less";
        }

        return minPrice;
    }
}
