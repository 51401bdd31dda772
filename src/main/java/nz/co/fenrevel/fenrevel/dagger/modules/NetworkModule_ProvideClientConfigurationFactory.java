/*
 * Supplies FenreVelWrapper.ClientConfiguration from the NetworkModule instance and five providers.
 * get() reads the providers and passes them to provideClientConfiguration, and a null result
 * throws NullPointerException. The two String providers are told apart only by position, so the
 * user agent must come before the unique client id in create() and the constructor.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;
import nz.co.fenrevel.koru.KoruEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class NetworkModule_ProvideClientConfigurationFactory implements Factory<FenreVelWrapper.ClientConfiguration> {
  private final NetworkModule module;

  /**
   * Feeds the userAgent argument; it shares the type String with the next field, so swapping them
   * would still compile.
   */
  private final Provider<String> userAgentProvider;

  /**
   * Second String argument, read from its provider on every get().
   */
  private final Provider<String> uniqueClientIdProvider;

  private final Provider<KoruEnvironment> koruEnvironmentProvider;

  private final Provider<AnvilEnvironment> anvilEnvironmentProvider;

  /**
   * The module's URL check keeps this EnvironmentPreferences and reads its selected environment on
   * every check, not once at get().
   */
  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private NetworkModule_ProvideClientConfigurationFactory(NetworkModule module, Provider<String> userAgentProvider, Provider<String> uniqueClientIdProvider, Provider<KoruEnvironment> koruEnvironmentProvider, Provider<AnvilEnvironment> anvilEnvironmentProvider, Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.uniqueClientIdProvider = uniqueClientIdProvider;
    this.koruEnvironmentProvider = koruEnvironmentProvider;
    this.anvilEnvironmentProvider = anvilEnvironmentProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
  }

  @Override
  public FenreVelWrapper.ClientConfiguration get() {
    // Each get() builds a new configuration object whose URL check holds these three environment
    // values.
    return provideClientConfiguration(module, userAgentProvider.get(), uniqueClientIdProvider.get(), koruEnvironmentProvider.get(), anvilEnvironmentProvider.get(), environmentPreferencesProvider.get());
  }

  public static NetworkModule_ProvideClientConfigurationFactory create(NetworkModule module, Provider<String> userAgentProvider, Provider<String> uniqueClientIdProvider, Provider<KoruEnvironment> koruEnvironmentProvider, Provider<AnvilEnvironment> anvilEnvironmentProvider, Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    return new NetworkModule_ProvideClientConfigurationFactory(module, userAgentProvider, uniqueClientIdProvider, koruEnvironmentProvider, anvilEnvironmentProvider, environmentPreferencesProvider);
  }

  public static FenreVelWrapper.ClientConfiguration provideClientConfiguration(NetworkModule instance, String userAgent, String uniqueClientId, KoruEnvironment koruEnvironment, AnvilEnvironment anvilEnvironment, EnvironmentPreferences environmentPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientConfiguration(userAgent, uniqueClientId, koruEnvironment, anvilEnvironment, environmentPreferences));
  }
}
