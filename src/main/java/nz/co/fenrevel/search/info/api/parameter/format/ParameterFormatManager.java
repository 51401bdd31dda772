/*
 * Chooses the formatter for a parameter: a fixed table maps five parameter names to min/max
 * formatters, and any other parameter falls back to its own default format. All formatters are
 * single shared instances held in static fields, and the table is filled once in the static
 * initialiser and only read afterwards.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import java.util.HashMap;

import nz.co.fenrevel.search.info.api.parameter.Parameter;

public final class ParameterFormatManager {

    /**
     * These public instances are shared by every caller and hold no per-call state.
     */
    public final static ParameterFormat DefaultParameterFormat =
            new ParameterFormatDefault();
    public final static ParameterFormat DefaultParameterFormatMinMax =
            new ParameterMinMaxFormatDefault();

    /**
     * The 5 here is the doors ceiling, so a max of 5 means no upper limit; bedrooms and bathrooms
     * keep the default ceiling.
     */
    private static final ParameterFormat DoorsFormat =
            new ParameterMinMaxFormatMoreOrLess("doors", "door", 5f);
    private static final ParameterFormat PriceFormat =
            new ParameterMinMaxPriceFormat();
    private static final ParameterFormat YearFormat =
            new ParameterMinMaxFormatYear();
    private static final ParameterFormat BedroomFormat =
            new ParameterMinMaxFormatMoreOrLess("bedrooms", "bedroom");
    private static final ParameterFormat BathroomFormat =
            new ParameterMinMaxFormatMoreOrLess("bathrooms", "bathroom");

    /**
     * Overrides keyed by parameter name; these win over the parameter's own default format.
     */
    private static final HashMap<String, ParameterFormat> defaultFormatters =
            new HashMap<>();

    static {
        // Keys are matched against getName() exactly, case included.
        defaultFormatters.put("doors", DoorsFormat);
        defaultFormatters.put("price", PriceFormat);
        defaultFormatters.put("year", YearFormat);
        defaultFormatters.put("bedrooms", BedroomFormat);
        defaultFormatters.put("bathrooms", BathroomFormat);
    }

    /**
     * Returns null only for a null parameter; otherwise the name-keyed override, or else the
     * parameter's default format.
     */
    public static ParameterFormat getFormat(Parameter parameter) {
        ParameterFormat formatter = null;

        if (parameter != null) {
            formatter = parameter.getDefaultFormat();
            ParameterFormat temp = defaultFormatters.get(parameter.getName());
            if (temp != null) {
                formatter = temp;
            }
        }

        return formatter;
    }
}
