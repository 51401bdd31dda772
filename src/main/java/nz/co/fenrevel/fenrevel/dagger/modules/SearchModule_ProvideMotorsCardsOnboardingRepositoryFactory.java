/*
 * Provides a MotorsCardsOnboardingRepository for Dagger by calling SearchModule's provider method
 * on its INSTANCE with a RemoteConfig and an AppPreferences. get() resolves both providers on each
 * call and goes through the static provideMotorsCardsOnboardingRepository. That same static method
 * also serves direct callers and throws if the module returns null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.fenrevel.component.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;

public final class SearchModule_ProvideMotorsCardsOnboardingRepositoryFactory implements Factory<MotorsCardsOnboardingRepository> {
  /**
   * The field is named appConfigProvider but holds a RemoteConfig, which is passed to the module
   * as the first argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * This is the preferences.api AppPreferences type, passed to the module as the second argument.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public SearchModule_ProvideMotorsCardsOnboardingRepositoryFactory(
      Provider<RemoteConfig> appConfigProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.appConfigProvider = appConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MotorsCardsOnboardingRepository get() {
    return provideMotorsCardsOnboardingRepository(appConfigProvider.get(), preferencesProvider.get());
  }

  public static SearchModule_ProvideMotorsCardsOnboardingRepositoryFactory create(
      Provider<RemoteConfig> appConfigProvider, Provider<AppPreferences> preferencesProvider) {
    return new SearchModule_ProvideMotorsCardsOnboardingRepositoryFactory(appConfigProvider, preferencesProvider);
  }

  public static MotorsCardsOnboardingRepository provideMotorsCardsOnboardingRepository(
      RemoteConfig appConfig, AppPreferences preferences) {
    // checkNotNullFromProvides turns a null repository from SearchModule into an immediate
    // exception instead of a later failure in the view model.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMotorsCardsOnboardingRepository(appConfig, preferences));
  }
}
