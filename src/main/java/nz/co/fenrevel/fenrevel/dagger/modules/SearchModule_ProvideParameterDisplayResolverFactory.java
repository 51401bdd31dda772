/*
 * Assembles a ParameterDisplayResolver from five inputs: remote configuration, core and app search
 * configuration, the session manager and a POI resource provider. The constructor only stores the
 * five providers, and nothing is resolved until get(). get() reads each provider once per call and
 * hands the values to SearchModule.INSTANCE through the static provide method. create() builds a
 * new factory on each call.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider;
import nz.co.fenrevel.feature.search.config.AppSearchConfig;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideParameterDisplayResolverFactory implements Factory<ParameterDisplayResolver> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<CoreSearchConfig> coreSearchConfigProvider;

  private final Provider<AppSearchConfig> appSearchConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Despite the field name, this provider yields POIResourceProvider values, matching the last
   * parameter of the module method.
   */
  private final Provider<POIResourceProvider> resourceProvider;

  private SearchModule_ProvideParameterDisplayResolverFactory(
      Provider<RemoteConfig> appConfigProvider,
      Provider<CoreSearchConfig> coreSearchConfigProvider,
      Provider<AppSearchConfig> appSearchConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<POIResourceProvider> resourceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.coreSearchConfigProvider = coreSearchConfigProvider;
    this.appSearchConfigProvider = appSearchConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ParameterDisplayResolver get() {
    // The values are read left to right in one expression, so appConfigProvider is queried first
    // and resourceProvider last. Reordering arguments here must stay in step with
    // provideParameterDisplayResolver's parameter list.
    return provideParameterDisplayResolver(appConfigProvider.get(), coreSearchConfigProvider.get(), appSearchConfigProvider.get(), sessionManagerProvider.get(), resourceProvider.get());
  }

  public static SearchModule_ProvideParameterDisplayResolverFactory create(
      Provider<RemoteConfig> appConfigProvider,
      Provider<CoreSearchConfig> coreSearchConfigProvider,
      Provider<AppSearchConfig> appSearchConfigProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<POIResourceProvider> resourceProvider) {
    // Argument order is the same as the private constructor's, so each provider lands in the field
    // of its own type.
    return new SearchModule_ProvideParameterDisplayResolverFactory(appConfigProvider, coreSearchConfigProvider, appSearchConfigProvider, sessionManagerProvider, resourceProvider);
  }

  /**
   * Lets code that already has all five values build a resolver without a factory. A null module
   * result throws immediately instead of surfacing later in the resolver's users.
   */
  public static ParameterDisplayResolver provideParameterDisplayResolver(
      RemoteConfig appConfig, CoreSearchConfig coreSearchConfig, AppSearchConfig appSearchConfig,
      SessionManager sessionManager, POIResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideParameterDisplayResolver(appConfig, coreSearchConfig, appSearchConfig, sessionManager, resourceProvider));
  }
}
