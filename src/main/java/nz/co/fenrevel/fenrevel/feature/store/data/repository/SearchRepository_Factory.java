/*
 * Turns a FenreVelWrapper provider into SearchRepository objects: get asks the provider for a
 * wrapper and passes it through newInstance to the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for SearchRepository, taking the shared FenreVelWrapper provider.
 */
@Instrumented
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Only create calls this private constructor.
   */
  private SearchRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SearchRepository get() {
    // Returns a distinct repository per call; only the provider decides whether the wrapper it
    // passes in is shared.
    return newInstance(wrapperProvider.get());
  }

  public static SearchRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SearchRepository_Factory(wrapperProvider);
  }

  public static SearchRepository newInstance(FenreVelWrapper wrapper) {
    return new SearchRepository(wrapper);
  }
}
