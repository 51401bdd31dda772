/*
 * Builds a DealerReviewsViewModel from a provided wrapper; create wraps a provider for later use,
 * while newInstance takes the wrapper directly.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DealerReviewsViewModel_Factory implements Factory<DealerReviewsViewModel> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private DealerReviewsViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DealerReviewsViewModel get() {
    // Each call reads the provider again and returns a new view model; nothing is cached here.
    return newInstance(wrapperProvider.get());
  }

  public static DealerReviewsViewModel_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new DealerReviewsViewModel_Factory(wrapperProvider);
  }

  public static DealerReviewsViewModel newInstance(FenreVelWrapper wrapper) {
    return new DealerReviewsViewModel(wrapper);
  }
}
