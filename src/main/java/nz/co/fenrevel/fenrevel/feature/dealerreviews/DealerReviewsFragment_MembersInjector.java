/*
 * Fills in what DealerReviewsFragment depends on: the factory its viewModels delegate uses and the
 * analytics it tracks with in onStart. Both must be set before the fragment reaches onViewCreated.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;

/**
 * Static setters that write each dependency straight into the fragment's fields.
 */
public final class DealerReviewsFragment_MembersInjector {
  public static void injectViewModelFactory(DealerReviewsFragment instance,
      ViewModelFactory<DealerReviewsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(DealerReviewsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
