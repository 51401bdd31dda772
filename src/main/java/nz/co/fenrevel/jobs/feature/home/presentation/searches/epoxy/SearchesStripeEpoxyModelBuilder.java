/*
 * Declares the chainable setters for the searches stripe model, each returning the builder so a
 * caller can configure the model in one expression before adding it.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback;

/**
 * Builder interface for {@link SearchesStripeEpoxyModel_}.
 */
@Instrumented
public interface SearchesStripeEpoxyModelBuilder {
  /**
   * Sets the model id from a char sequence.
   */
  SearchesStripeEpoxyModelBuilder id(CharSequence id);

  SearchesStripeEpoxyModelBuilder searches(List<Search> searches);

  SearchesStripeEpoxyModelBuilder stripeSearchesCallback(StripeSearchesCallback stripeSearchesCallback);

  /**
   * The implementation passes this value to the parent's setScrollTo instead of writing a field
   * directly.
   */
  SearchesStripeEpoxyModelBuilder scrollTo(int scrollTo);
}
