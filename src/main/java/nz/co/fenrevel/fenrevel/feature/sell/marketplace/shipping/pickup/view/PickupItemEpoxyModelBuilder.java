/*
 * Chainable setup calls for a pickup row model; each returns the builder, so a row's id, title,
 * radio-button visibility and click callback can be set in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface PickupItemEpoxyModelBuilder {
  PickupItemEpoxyModelBuilder id(Number... ids);

  PickupItemEpoxyModelBuilder isRadioButtonShown(boolean isRadioButtonShown);

  PickupItemEpoxyModelBuilder onClick(Function1<? super Integer, Unit> onClick);

  PickupItemEpoxyModelBuilder title(String title);
}
