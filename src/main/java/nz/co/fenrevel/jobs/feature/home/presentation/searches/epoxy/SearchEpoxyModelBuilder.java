/*
 * Declares the chained setters that SearchEpoxyModel_ implements. Each returns the builder, so a
 * model's id, layout, search and callback can be set in one expression.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback;

/**
 * Builder for {@link SearchEpoxyModel}.
 */
@Instrumented
public interface SearchEpoxyModelBuilder {
  SearchEpoxyModelBuilder setId(CharSequence key);

  SearchEpoxyModelBuilder setLayout(int res);

  SearchEpoxyModelBuilder search(Search search);

  SearchEpoxyModelBuilder searchActionsCallback(SearchActionsCallback searchActionsCallback);
}
