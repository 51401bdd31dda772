/*
 * Supplies the concrete StandardRecentSearchManager, built by SearchModule from the app wrapper, a
 * RecentSearchManager and a RecentSearchFactory. create() stores the three providers, and each
 * get() resolves them in the order wrapper, manager, factory and passes them to the static
 * provideStandardRecentSearchManager. That method null-checks the module result, and callers can
 * also use it to build the manager from values they already hold.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.recentsearch.RecentSearchFactory;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideStandardRecentSearchManagerFactory implements Factory<StandardRecentSearchManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * The RecentSearchManager interface is an input here while the concrete
   * StandardRecentSearchManager is the output; the two are separate bindings, and this factory
   * never supplies the interface.
   */
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<RecentSearchFactory> recentSearchFactoryProvider;

  private SearchModule_ProvideStandardRecentSearchManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<RecentSearchFactory> recentSearchFactoryProvider) {
    this.wrapperProvider = wrapperProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.recentSearchFactoryProvider = recentSearchFactoryProvider;
  }

  @Override
  public StandardRecentSearchManager get() {
    // Resolves all three providers again on each call, because this factory keeps no earlier
    // result.
    return provideStandardRecentSearchManager(wrapperProvider.get(), recentSearchManagerProvider.get(), recentSearchFactoryProvider.get());
  }

  public static SearchModule_ProvideStandardRecentSearchManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<RecentSearchFactory> recentSearchFactoryProvider) {
    return new SearchModule_ProvideStandardRecentSearchManagerFactory(wrapperProvider, recentSearchManagerProvider, recentSearchFactoryProvider);
  }

  public static StandardRecentSearchManager provideStandardRecentSearchManager(
      FenreVelWrapper wrapper, RecentSearchManager recentSearchManager,
      RecentSearchFactory recentSearchFactory) {
    // Throws a NullPointerException if the module returns null, so a missing manager fails here
    // instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStandardRecentSearchManager(wrapper, recentSearchManager, recentSearchFactory));
  }
}
