/*
 * Chained setters for the boolean input row of car sell. Each one returns the builder, so title,
 * value, read-only flag, change callback and id can be set in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for generating {@link BooleanInputEpoxyModel}.
 */
public interface BooleanInputEpoxyModelBuilder {
    BooleanInputEpoxyModelBuilder onBooleanValueChanged(Function1<? super Boolean, Unit> onBooleanValueChanged);

    BooleanInputEpoxyModelBuilder title(String title);

    BooleanInputEpoxyModelBuilder value(boolean value);

    BooleanInputEpoxyModelBuilder isReadOnly(boolean isReadOnly);

    BooleanInputEpoxyModelBuilder id(CharSequence key);
}
