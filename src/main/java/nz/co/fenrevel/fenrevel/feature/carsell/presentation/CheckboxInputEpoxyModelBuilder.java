/*
 * Chainable setters for a checkbox row: value takes a String while the checked state is the
 * separate boolean isSelected, and the callback receives a Boolean.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for generating {@link CheckboxInputEpoxyModel}.
 */
public interface CheckboxInputEpoxyModelBuilder {
    CheckboxInputEpoxyModelBuilder onValueChanged(Function1<? super Boolean, Unit> onValueChanged);

    CheckboxInputEpoxyModelBuilder title(String title);

    CheckboxInputEpoxyModelBuilder value(String value);

    CheckboxInputEpoxyModelBuilder isSelected(boolean isSelected);

    CheckboxInputEpoxyModelBuilder id(CharSequence key);
}
