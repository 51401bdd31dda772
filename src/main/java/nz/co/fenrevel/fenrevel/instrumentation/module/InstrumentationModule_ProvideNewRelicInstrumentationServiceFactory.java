/*
 * Produces the InstrumentationService that the module builds from an Android Context, a
 * RemoteConfig and AppPreferences. create() stores the module with one Provider per dependency.
 * get() resolves the context, then the config, then the preferences at call time, and passes the
 * values to the static provideNewRelicInstrumentationService(). That method forwards to the module
 * and turns a null result into a NullPointerException, so null never reaches the graph.
 */
package nz.co.fenrevel.fenrevel.instrumentation.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory implements Factory<InstrumentationService> {
  private final InstrumentationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The Providers are stored without null checks, so a null Provider fails only later, when get()
   * calls it.
   */
  private InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory(
      InstrumentationModule module, Provider<Context> contextProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public InstrumentationService get() {
    // Each call re-resolves all three providers and calls the module again. Any reuse of the
    // service depends on how those providers and the enclosing binding are scoped.
    return provideNewRelicInstrumentationService(module, contextProvider.get(), appConfigProvider.get(), appPreferencesProvider.get());
  }

  public static InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory create(
      InstrumentationModule module, Provider<Context> contextProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory(module, contextProvider, appConfigProvider, appPreferencesProvider);
  }

  public static InstrumentationService provideNewRelicInstrumentationService(
      InstrumentationModule instance, Context context, RemoteConfig appConfig,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicInstrumentationService(context, appConfig, appPreferences));
  }
}
