/*
 * Supplies JobApplicationPreferencesManager objects for dependency injection, combining a
 * RemoteConfig with AppPreferences. Each get call reads both providers and passes the two values
 * to the constructor through newInstance, config first, so every call yields a new manager.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class JobApplicationPreferencesManager_Factory implements Factory<JobApplicationPreferencesManager> {
  // Supplies the RemoteConfig value passed as the manager's first constructor argument.
  private final Provider<RemoteConfig> appConfigProvider;

  // Supplies the AppPreferences value, passed as the second argument.
  private final Provider<AppPreferences> appPreferencesProvider;

  private JobApplicationPreferencesManager_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public JobApplicationPreferencesManager get() {
    return newInstance(appConfigProvider.get(), appPreferencesProvider.get());
  }

  public static JobApplicationPreferencesManager_Factory create(
      Provider<RemoteConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new JobApplicationPreferencesManager_Factory(appConfigProvider, appPreferencesProvider);
  }

  // Lets callers that already hold both values skip the providers. The parameter order matches the
  // constructor's.
  public static JobApplicationPreferencesManager newInstance(RemoteConfig appConfig,
      AppPreferences appPreferences) {
    return new JobApplicationPreferencesManager(appConfig, appPreferences);
  }
}
