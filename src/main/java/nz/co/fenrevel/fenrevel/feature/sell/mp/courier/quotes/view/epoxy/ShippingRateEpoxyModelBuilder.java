/*
 * Declares chainable setters for a shipping rate row, taking a numeric id and the
 * ShippingRateViewState it shows.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.ShippingRateViewState;

@Instrumented
public interface ShippingRateEpoxyModelBuilder {
  ShippingRateEpoxyModelBuilder id(long id);

  ShippingRateEpoxyModelBuilder rateViewState(ShippingRateViewState rateViewState);
}
