/*
 * Fluent setter contract for the exchange header list item: each call sets its id, header text or
 * view-listing click action and returns the builder for chaining.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExchangeHeaderEpoxyModelBuilder {
  ExchangeHeaderEpoxyModelBuilder id(@Nullable CharSequence id);

  ExchangeHeaderEpoxyModelBuilder header(String header);

  ExchangeHeaderEpoxyModelBuilder onViewListing(Function0<Unit> onViewListing);
}
