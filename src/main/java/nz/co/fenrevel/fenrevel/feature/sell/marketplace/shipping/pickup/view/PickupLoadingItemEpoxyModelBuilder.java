/*
 * Chainable id setter for the pickup loading row model, returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface PickupLoadingItemEpoxyModelBuilder {
  PickupLoadingItemEpoxyModelBuilder id(Number... ids);
}
