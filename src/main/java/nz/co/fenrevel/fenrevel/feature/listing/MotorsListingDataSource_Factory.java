/*
 * Builds MotorsListingDataSource objects from a wrapper provider and a provider of an
 * Observable<Integer> named trimMemoryCallback. Each get() resolves both providers and hands the
 * values to the constructor through newInstance().
 */
package nz.co.fenrevel.fenrevel.feature.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Observable;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorsListingDataSource_Factory implements Factory<MotorsListingDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  // RelatedListingsCache_Factory takes a provider of the same Observable<Integer> type. The stream
  // is passed through unchanged, and no subscription is made in this class.
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  private MotorsListingDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    this.wrapperProvider = wrapperProvider;
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
  }

  @Override
  public MotorsListingDataSource get() {
    // The wrapper is resolved first, then the observable. Each call produces a separate data
    // source, so two get() calls never return the same object.
    return newInstance(wrapperProvider.get(), trimMemoryCallbackProvider.get());
  }

  public static MotorsListingDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    return new MotorsListingDataSource_Factory(wrapperProvider, trimMemoryCallbackProvider);
  }

  public static MotorsListingDataSource newInstance(FenreVelWrapper wrapper,
      Observable<Integer> trimMemoryCallback) {
    return new MotorsListingDataSource(wrapper, trimMemoryCallback);
  }
}
