/*
 * Builds RecentSearchFactory objects from five providers: session, category, title, parameter list
 * and remote config. The constructor or create stores the providers, and get() reads each one
 * once, in that order. The results go to newInstance, which calls the RecentSearchFactory
 * constructor. No result is cached, so every get() returns a new RecentSearchFactory built from
 * what the providers return at that moment.
 */
package nz.co.fenrevel.feature.search.recentsearch;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class RecentSearchFactory_Factory implements Factory<RecentSearchFactory> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<CategoryManager> categoryManagerProvider;

  public final Provider<TitleManager> titleManagerProvider;

  public final Provider<ParameterListConfig> parameterListConfigProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public RecentSearchFactory_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<TitleManager> titleManagerProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.titleManagerProvider = titleManagerProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RecentSearchFactory get() {
    // Argument positions must match the parameter list of newInstance. Swapping two of these
    // differently typed values would not compile, but any reordering of the newInstance parameters
    // must be copied here.
    return newInstance(sessionManagerProvider.get(), categoryManagerProvider.get(), titleManagerProvider.get(), parameterListConfigProvider.get(), remoteConfigProvider.get());
  }

  public static RecentSearchFactory_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<TitleManager> titleManagerProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RecentSearchFactory_Factory(sessionManagerProvider, categoryManagerProvider, titleManagerProvider, parameterListConfigProvider, remoteConfigProvider);
  }

  /**
   * Takes objects that are already resolved, so a caller holding concrete dependencies can build a
   * RecentSearchFactory without wrapping them in providers.
   */
  public static RecentSearchFactory newInstance(SessionManager sessionManager,
      CategoryManager categoryManager, TitleManager titleManager,
      ParameterListConfig parameterListConfig, RemoteConfig remoteConfig) {
    return new RecentSearchFactory(sessionManager, categoryManager, titleManager, parameterListConfig, remoteConfig);
  }
}
