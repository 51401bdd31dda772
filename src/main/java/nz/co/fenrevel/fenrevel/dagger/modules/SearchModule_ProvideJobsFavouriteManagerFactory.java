/*
 * Supplies the JobsFavouriteDataSource binding by passing the FenreVelWrapper from its provider to
 * SearchModule.INSTANCE.provideJobsFavouriteManager; create() wraps the provider and each get()
 * resolves it again before delegating.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobsFavouriteDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideJobsFavouriteManagerFactory
    implements Factory<JobsFavouriteDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private SearchModule_ProvideJobsFavouriteManagerFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsFavouriteDataSource get() {
    // The wrapper is fetched on every call, so the module method runs each time unless a scope
    // wraps this factory.
    return provideJobsFavouriteManager(wrapperProvider.get());
  }

  public static SearchModule_ProvideJobsFavouriteManagerFactory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SearchModule_ProvideJobsFavouriteManagerFactory(wrapperProvider);
  }

  /**
   * Proxies {@link SearchModule#provideJobsFavouriteManager(FenreVelWrapper)}.
   */
  public static JobsFavouriteDataSource provideJobsFavouriteManager(FenreVelWrapper wrapper) {
    // Throws NullPointerException when the module method returns null, so callers only ever
    // receive a non-null data source.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideJobsFavouriteManager(wrapper));
  }
}
