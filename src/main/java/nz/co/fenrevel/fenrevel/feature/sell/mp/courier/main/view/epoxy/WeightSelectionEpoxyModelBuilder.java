/*
 * Declares the chainable setters used to configure a weight-option row: a string id, a callback
 * that takes two Long values, the long packageId and the WeightViewState to display. Each setter
 * returns the builder so calls can be chained.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.WeightViewState;

@Instrumented
public interface WeightSelectionEpoxyModelBuilder {
  WeightSelectionEpoxyModelBuilder id(CharSequence key);

  WeightSelectionEpoxyModelBuilder onOptionSelected(
      Function2<? super Long, ? super Long, Unit> onOptionSelected);

  WeightSelectionEpoxyModelBuilder packageId(long packageId);

  WeightSelectionEpoxyModelBuilder optionViewState(WeightViewState optionViewState);
}
