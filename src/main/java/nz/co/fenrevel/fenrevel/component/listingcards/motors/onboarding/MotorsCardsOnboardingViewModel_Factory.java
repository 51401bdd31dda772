/*
 * Creates MotorsCardsOnboardingViewModel objects from a repository and a mapper. create() wraps
 * the two providers, and each get() resolves both and passes them to newInstance, which calls the
 * constructor with the repository first and the mapper second.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MotorsCardsOnboardingViewModel_Factory implements Factory<MotorsCardsOnboardingViewModel> {
  private final Provider<MotorsCardsOnboardingRepository> repositoryProvider;

  private final Provider<MotorsCardsOnboardingMapper> mapperProvider;

  public MotorsCardsOnboardingViewModel_Factory(
      Provider<MotorsCardsOnboardingRepository> repositoryProvider,
      Provider<MotorsCardsOnboardingMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MotorsCardsOnboardingViewModel get() {
    // The providers are not cached here, so every call builds a new view model. Whether the
    // repository and mapper are shared across view models depends on how their providers are
    // bound.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static MotorsCardsOnboardingViewModel_Factory create(
      Provider<MotorsCardsOnboardingRepository> repositoryProvider,
      Provider<MotorsCardsOnboardingMapper> mapperProvider) {
    return new MotorsCardsOnboardingViewModel_Factory(repositoryProvider, mapperProvider);
  }

  public static MotorsCardsOnboardingViewModel newInstance(
      MotorsCardsOnboardingRepository repository, MotorsCardsOnboardingMapper mapper) {
    return new MotorsCardsOnboardingViewModel(repository, mapper);
  }
}
