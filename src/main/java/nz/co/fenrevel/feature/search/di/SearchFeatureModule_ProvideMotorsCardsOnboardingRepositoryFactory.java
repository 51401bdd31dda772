/*
 * Builds a MotorsCardsOnboardingRepository from remote configuration and app preferences through
 * the stored SearchFeatureModule. Each get() reads RemoteConfig before AppPreferences and calls
 * the module with both. The module is called again on every request. A null from the module is
 * rejected by checkNotNullFromProvides with a NullPointerException, so consumers never receive
 * null.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory implements Factory<MotorsCardsOnboardingRepository> {
  /**
   * Held as an instance because these provide methods belong to a module object, not a static
   * INSTANCE.
   */
  public final SearchFeatureModule module;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory(
      SearchFeatureModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MotorsCardsOnboardingRepository get() {
    // Java evaluates arguments left to right, so the remote config provider is always queried
    // before the preferences provider.
    return provideMotorsCardsOnboardingRepository(module, remoteConfigProvider.get(), preferencesProvider.get());
  }

  public static SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory create(
      SearchFeatureModule module, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory(module, remoteConfigProvider, preferencesProvider);
  }

  public static MotorsCardsOnboardingRepository provideMotorsCardsOnboardingRepository(
      SearchFeatureModule instance, RemoteConfig remoteConfig, AppPreferences preferences) {
    // The static form lets callers that already hold both values and a module get the repository
    // without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsCardsOnboardingRepository(remoteConfig, preferences));
  }
}
