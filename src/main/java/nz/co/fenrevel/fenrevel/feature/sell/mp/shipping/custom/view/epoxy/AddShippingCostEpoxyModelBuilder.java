/*
 * Chainable setters for the add-shipping-cost row model: its click action and its string id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface AddShippingCostEpoxyModelBuilder {
  AddShippingCostEpoxyModelBuilder onClick(Function0<Unit> onClick);

  AddShippingCostEpoxyModelBuilder id(CharSequence key);
}
