/*
 * Declares chained setters for a shipping option row. id takes one or more numbers as the key,
 * optionViewState carries the row's view state, showDivider sets the divider flag, and
 * onOptionSelected takes a callback that receives a ShippingOptionType.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.OptionViewState;

@Instrumented
public interface ShippingOptionEpoxyModelBuilder {
  ShippingOptionEpoxyModelBuilder id(Number... key);

  ShippingOptionEpoxyModelBuilder onOptionSelected(
      Function1<? super ShippingOptionType, Unit> onOptionSelected);

  ShippingOptionEpoxyModelBuilder optionViewState(OptionViewState optionViewState);

  ShippingOptionEpoxyModelBuilder showDivider(boolean showDivider);
}
