/*
 * Chainable setters for one shipping-cost row. They take its view state, a remove callback with
 * one String, two callbacks with two Strings each for cost and description edits, and its string
 * id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostViewState;

@Instrumented
public interface ShippingCostEpoxyModelBuilder {
  ShippingCostEpoxyModelBuilder viewState(ShippingCostViewState viewState);

  ShippingCostEpoxyModelBuilder onRemove(Function1<? super String, Unit> onRemove);

  ShippingCostEpoxyModelBuilder onCostChange(
      Function2<? super String, ? super String, Unit> onCostChange);

  ShippingCostEpoxyModelBuilder onDescriptionChange(
      Function2<? super String, ? super String, Unit> onDescriptionChange);

  ShippingCostEpoxyModelBuilder id(CharSequence key);
}
