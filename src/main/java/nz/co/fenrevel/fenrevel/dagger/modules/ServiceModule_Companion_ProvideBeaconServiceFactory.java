/*
 * Builds a BeaconService for Dagger from seven dependencies: an application scope, an IO
 * dispatcher, the beacon remote config, a logger, the session manager, a Retrofit service and the
 * API environment. get() pulls one value from each stored Provider and passes them to the static
 * provideBeaconService. That method forwards to ServiceModule.Companion and rejects a null result.
 * Callers that already hold the values can use the static method directly.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

@Instrumented
public final class ServiceModule_Companion_ProvideBeaconServiceFactory implements Factory<BeaconService> {
  /**
   * Providers are kept rather than values, so each get() resolves its inputs afresh. Whether that
   * yields new objects depends on how each binding is scoped.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BeaconServiceSubConfig> remoteConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BeaconRetrofitService> retrofitProvider;

  private final Provider<ApiEnvironment> environmentProvider;

  private ServiceModule_Companion_ProvideBeaconServiceFactory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BeaconServiceSubConfig> remoteConfigProvider, Provider<Logger> loggerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BeaconRetrofitService> retrofitProvider,
      Provider<ApiEnvironment> environmentProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BeaconService get() {
    // Each Provider is queried once per call, in the same order as provideBeaconService's
    // parameters. All seven types differ, so a misordered argument fails to compile.
    return provideBeaconService(applicationScopeProvider.get(), ioDispatcherProvider.get(), remoteConfigProvider.get(), loggerProvider.get(), sessionManagerProvider.get(), retrofitProvider.get(), environmentProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static ServiceModule_Companion_ProvideBeaconServiceFactory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BeaconServiceSubConfig> remoteConfigProvider, Provider<Logger> loggerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BeaconRetrofitService> retrofitProvider,
      Provider<ApiEnvironment> environmentProvider) {
    return new ServiceModule_Companion_ProvideBeaconServiceFactory(applicationScopeProvider, ioDispatcherProvider, remoteConfigProvider, loggerProvider, sessionManagerProvider, retrofitProvider, environmentProvider);
  }

  public static BeaconService provideBeaconService(CoroutineScope applicationScope,
      CoroutineDispatcher ioDispatcher, BeaconServiceSubConfig remoteConfig, Logger logger,
      SessionManager sessionManager, BeaconRetrofitService retrofit, ApiEnvironment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null BeaconService.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideBeaconService(applicationScope, ioDispatcher, remoteConfig, logger, sessionManager, retrofit, environment));
  }
}
