/*
 * Chainable setup for a store stripe model: the stripe's data, a RemoteConfig, and two callbacks,
 * one for see all and one for a chosen listing, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public interface StoreStripeEpoxyModelBuilder {
  /**
   * Varargs key, so an id can be formed from several numbers.
   */
  StoreStripeEpoxyModelBuilder id(Number... key);

  StoreStripeEpoxyModelBuilder stripe(StoreState.Stripe stripe);

  StoreStripeEpoxyModelBuilder config(RemoteConfig config);

  StoreStripeEpoxyModelBuilder onSeeAll(Function1<? super StoreState.Stripe, Unit> onSeeAll);

  StoreStripeEpoxyModelBuilder onListingSelected(
      Function3<? super Listing, ? super Integer, ? super StoreState.Stripe, Unit> onListingSelected);
}
