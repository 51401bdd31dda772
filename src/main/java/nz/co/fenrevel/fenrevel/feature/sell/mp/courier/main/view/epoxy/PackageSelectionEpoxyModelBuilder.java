package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.PackageSizeViewState;

/**
 * A builder interface to generate {@link PackageSelectionEpoxyModel_}.
 */
@Instrumented
public interface PackageSelectionEpoxyModelBuilder {

    /**
     * @param key the value returned by {@link com.airbnb.epoxy.EpoxyModel#id()} for this model
     */
    PackageSelectionEpoxyModelBuilder id(CharSequence key);

    /**
     * The callback takes two Long values; their meaning is set by the caller.
     */
    PackageSelectionEpoxyModelBuilder onOptionSelected(
        Function2<? super Long, ? super Long, Unit> onOptionSelected);

    /**
     * The view state for one package size option; together with the id it identifies the model's
     * content.
     */
    PackageSelectionEpoxyModelBuilder optionViewState(PackageSizeViewState optionViewState);

    /**
     * A primitive long package id, passed back through the selection callback context.
     */
    PackageSelectionEpoxyModelBuilder packageId(long packageId);
}
