/*
 * Chainable setters for a button row: a no-argument click callback, an Integer text value, an
 * enabled flag and an id built from one or more numbers.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for generating {@link ButtonRowEpoxyModel}.
 */
public interface ButtonRowEpoxyModelBuilder {
    ButtonRowEpoxyModelBuilder onClick(Function0<Unit> onClick);

    ButtonRowEpoxyModelBuilder text(Integer text);

    ButtonRowEpoxyModelBuilder isEnabled(boolean isEnabled);

    ButtonRowEpoxyModelBuilder id(Number... ids);
}
