/*
 * Dagger factory for PlayCoreManager that holds four providers and turns three of them into lazy
 * handles. On each get it wraps the app update manager, remote config and object mapper providers
 * with DoubleCheck.lazy, so those objects are requested only when the manager first calls get on a
 * handle. The logger is fetched at once. A new PlayCoreManager and new lazy handles are made on
 * every get call.
 */
package nz.co.fenrevel.fenrevel.feature.playcore;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class PlayCoreManager_Factory implements Factory<PlayCoreManager> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Logger> loggerProvider;

  private PlayCoreManager_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Logger> loggerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlayCoreManager get() {
    // DoubleCheck.lazy memoizes, so within one manager repeated calls on a lazy handle return the
    // same instance. Separate get calls on this factory create separate handles, and each handle
    // may ask its provider again.
    return newInstance(DoubleCheck.lazy(appUpdateManagerProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(objectMapperProvider), loggerProvider.get());
  }

  public static PlayCoreManager_Factory create(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Logger> loggerProvider) {
    return new PlayCoreManager_Factory(appUpdateManagerProvider, appConfigProvider, objectMapperProvider, loggerProvider);
  }

  public static PlayCoreManager newInstance(Lazy<AppUpdateManager> appUpdateManager, Lazy<RemoteConfig> appConfig, Lazy<ObjectMapper> objectMapper, Logger logger) {
    return new PlayCoreManager(appUpdateManager, appConfig, objectMapper, logger);
  }
}
