package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.model.HomeEmptyStateCallback;

/**
 * Builder interface for {@link HomeEmptyStateEpoxyModel_}.
 */
@Instrumented
public interface HomeEmptyStateEpoxyModelBuilder {
  /**
   * Sets the model id from a char sequence.
   */
  HomeEmptyStateEpoxyModelBuilder id(CharSequence id);

  /**
   * Sets whether the empty state shows its login call to action; this value takes part in equals
   * and hashCode, so changing it makes the model count as changed.
   */
  HomeEmptyStateEpoxyModelBuilder showLoginCta(boolean showLoginCta);

  /**
   * Sets the callback; it is compared with its own equals, so a new callback instance that is not
   * equal marks the model as changed.
   */
  HomeEmptyStateEpoxyModelBuilder callback(HomeEmptyStateCallback callback);
}
