/*
 * Declares the chainable configuration calls for a box-size entry row, each returning the builder,
 * so a controller can set identity, view state and the size-change callback in one expression.
 * BoxSizeEntryEpoxyModel_ implements it and records each change as a mutation.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionInputViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionType;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.SinglePackageSizeViewState;

/**
 * A builder interface to generate {@link BoxSizeEntryEpoxyModel_}.
 */
@Instrumented
public interface BoxSizeEntryEpoxyModelBuilder {

    /**
     * @param key the value returned by {@link com.airbnb.epoxy.EpoxyModel#id()} for this model
     */
    BoxSizeEntryEpoxyModelBuilder id(CharSequence key);

    /**
     * The callback receives which dimension changed and its new value as a String.
     */
    BoxSizeEntryEpoxyModelBuilder onSizeValueChanged(
        Function2<? super DimensionType, ? super String, Unit> onSizeValueChanged);

    BoxSizeEntryEpoxyModelBuilder packageId(long packageId);

    BoxSizeEntryEpoxyModelBuilder packageSizeState(SinglePackageSizeViewState packageSizeState);

    BoxSizeEntryEpoxyModelBuilder inputState(DimensionInputViewState inputState);
}
