/*
 * Builds a JobApplicationPreferencesManager from two inputs, RemoteConfig and AppPreferences, by
 * way of JobsDocumentsAppModule.INSTANCE. get reads both providers and passes the values to the
 * static provide method. That method forwards them in the same order and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class JobsDocumentsAppModule_ProvidePreferencesManagerFactory implements Factory<JobApplicationPreferencesManager> {
  /**
   * Queried on each get before appPreferencesProvider, since Java evaluates arguments left to
   * right.
   */
  private final Provider<RemoteConfig> configProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private JobsDocumentsAppModule_ProvidePreferencesManagerFactory(
      Provider<RemoteConfig> configProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.configProvider = configProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public JobApplicationPreferencesManager get() {
    // If configProvider throws, appPreferencesProvider is never asked and no manager is built.
    return providePreferencesManager(configProvider.get(), appPreferencesProvider.get());
  }

  public static JobsDocumentsAppModule_ProvidePreferencesManagerFactory create(
      Provider<RemoteConfig> configProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new JobsDocumentsAppModule_ProvidePreferencesManagerFactory(configProvider, appPreferencesProvider);
  }

  public static JobApplicationPreferencesManager providePreferencesManager(RemoteConfig config,
      AppPreferences appPreferences) {
    // Parameter order must match the module method, config first and then appPreferences. A null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(JobsDocumentsAppModule.INSTANCE.providePreferencesManager(config, appPreferences));
  }
}
