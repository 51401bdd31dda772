/*
 * Declares a chainable builder contract for a date-info model: every method returns the builder
 * type, so configuration calls can be strung together in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import java.util.List;

/**
 * A Java interface that matches the signature of {@link DateInfoEpoxyModel_}.
 */
public interface DateInfoEpoxyModelBuilder {
    /**
     * Takes the ids as varargs, so one or several numeric values may be passed in a single call.
     */
    DateInfoEpoxyModelBuilder id(Number... ids);

    DateInfoEpoxyModelBuilder string(Integer string);

    DateInfoEpoxyModelBuilder stringArgs(List<String> stringArgs);

    DateInfoEpoxyModelBuilder textSize(Integer textSize);

    DateInfoEpoxyModelBuilder textColour(Integer textColour);

    DateInfoEpoxyModelBuilder topMargin(Integer topMargin);

    DateInfoEpoxyModelBuilder bottomMargin(Integer bottomMargin);
}
