/*
 * Produces the KoruEnvironment by passing EnvironmentPreferences and an ApplicationMode to
 * KoruModule.provideKoruEnvironment. Since get() reads both providers anew and calls the module
 * again, the returned environment follows whatever those providers give on that call; this factory
 * stores nothing.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.koru.KoruEnvironment;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class KoruModule_ProvideKoruEnvironmentFactory implements Factory<KoruEnvironment> {
  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<ApplicationMode> applicationModeProvider;

  private KoruModule_ProvideKoruEnvironmentFactory(Provider<EnvironmentPreferences> environmentPreferencesProvider, Provider<ApplicationMode> applicationModeProvider) {
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public KoruEnvironment get() {
    return provideKoruEnvironment(environmentPreferencesProvider.get(), applicationModeProvider.get());
  }

  /**
   * The two provider types are distinct, so swapping the arguments fails to compile.
   */
  public static KoruModule_ProvideKoruEnvironmentFactory create(Provider<EnvironmentPreferences> environmentPreferencesProvider, Provider<ApplicationMode> applicationModeProvider) {
    return new KoruModule_ProvideKoruEnvironmentFactory(environmentPreferencesProvider, applicationModeProvider);
  }

  public static KoruEnvironment provideKoruEnvironment(EnvironmentPreferences environmentPreferences, ApplicationMode applicationMode) {
    // checkNotNullFromProvides turns a null environment from the module into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideKoruEnvironment(environmentPreferences, applicationMode));
  }
}
