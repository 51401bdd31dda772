/*
 * Converts one parameter's raw string value into display text by switching on its type. Unit types
 * get a suffix, several specialised types are delegated to FormatUtil helpers, list-like types use
 * the parameter's items, and currency goes through formatCurrencyParameter. Null or empty values
 * are handled before the switch, so the helpers only ever see non-empty strings.
 * formatCurrencyParameter is public and static, so it can be used without an instance.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.search.info.api.util.FormatUtil;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

public class ParameterFormatDefault implements ParameterFormat {

    @NonNull
    public static String formatCurrencyParameter(@NonNull String inputValue) {
        String formatterValue;

        try {
            // The default-locale number instance keeps at most three fraction digits, so 1234567
            // becomes 1.234567 and prints "$1.235M".
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
            double currencyValue = Double.parseDouble(inputValue);

            // Large amounts are abbreviated: 2500000 gives "$2.5M" and 45000 gives "$45k", with
            // separators from the default locale.
            if (currencyValue >= 1000000) {
                formatterValue = "$" +  df.format((currencyValue / 1000000)) +"M";
            } else if (currencyValue >= 1000) {
                formatterValue = "$" + df.format((currencyValue / 1000)) + "k";
            } else {
                // Amounts under 1000, including any negative amount such as -5000, go to
                // CurrencyFormatter instead of being abbreviated.
                formatterValue = CurrencyFormatter.format(currencyValue, true, CurrencyFormatter.DisplayCents.NEVER, false);
            }
        } catch (NumberFormatException nfEx) {
            // Text that is not a number, such as "abc", is returned unchanged instead of failing.
            formatterValue = inputValue;
        }

        return formatterValue;
    }

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        String value = "";
        String valueParam = parameter.getValue();
        if (valueParam == null || valueParam.isEmpty()) {
            // A missing or empty value reads "Any", except booleans, which read "No".
            value = ((parameter.getType()) != ParameterType.BOOLEAN) ? "Any" : "No";
        } else {
            switch (parameter.getType()) {
                case CURRENCY:
                    value = formatCurrencyParameter(valueParam);
                    break;

                case HECTARES:
                    // Units are appended with no space, so "12" shows as "12ha".
                    value = valueParam + "ha";
                    break;

                case SQUARE_METRES:
                    value = valueParam + "m2";
                    break;

                case BOOLEAN:
                    // Booleans reach here only with a non-empty value, because the empty case was
                    // already mapped to "No".
                    value = FormatUtil.formatBoolean(valueParam);
                    break;

                case ENGINE_SIZE:
                    value = FormatUtil.formatEngineSize(valueParam);
                    break;

                case YEAR:
                    value = FormatUtil.formatYear(valueParam);
                    break;

                case KILOMETRES:
                    value = FormatUtil.formatKilometres(valueParam);
                    break;

                case BOAT_LENGTH:
                    value = FormatUtil.formatBoatLength(valueParam);
                    break;

                case ENGINE_SIZE_CC:
                    value = FormatUtil.formatEngineSizeCC(valueParam);
                    break;

                case PAIR:
                case LIST_SINGLE_SELECT:
                case LIST_MULTI_SELECT:
                    // List-like types map the stored value to item labels through the parameter's
                    // items.
                    value = parameter.getItems().toString(parameter.getValue());
                    break;

                // Any other type shows the raw value as given.
                default:
                    value = valueParam;
                    break;
            }
        }

        return value;
    }
}
