/*
 * Declares the chainable setters for the search filters model, each returning the builder so the
 * data and callback can be set in one expression before the model is added.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback;
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData;

/**
 * Builder interface for {@link SearchFiltersEpoxyModel_}.
 */
@Instrumented
public interface SearchFiltersEpoxyModelBuilder {
  /**
   * Sets the model id from a char sequence.
   */
  SearchFiltersEpoxyModelBuilder id(CharSequence id);

  SearchFiltersEpoxyModelBuilder searchFiltersData(SearchFiltersData searchFiltersData);

  /**
   * The implementation compares this callback with equals, so a new callback instance that is not
   * equal to the old one makes the model differ.
   */
  SearchFiltersEpoxyModelBuilder callback(SearchFiltersCallback callback);
}
