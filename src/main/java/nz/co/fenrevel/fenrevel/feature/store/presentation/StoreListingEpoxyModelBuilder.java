/*
 * Chainable setup for a store listing model: properties carries its view data and id sets its key;
 * each returns the builder.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreListingViewProperties;

@Instrumented
public interface StoreListingEpoxyModelBuilder {
  StoreListingEpoxyModelBuilder properties(StoreListingViewProperties properties);

  StoreListingEpoxyModelBuilder id(CharSequence key);
}
