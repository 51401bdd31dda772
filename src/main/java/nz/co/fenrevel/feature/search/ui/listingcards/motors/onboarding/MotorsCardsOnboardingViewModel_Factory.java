/*
 * Supplies MotorsCardsOnboardingViewModel by combining a repository and a mapper taken from two
 * providers. The constructor is private, so factories come only from create. get asks each
 * provider on every call and forwards the results to newInstance, which can also be called
 * directly with ready-made dependencies.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class MotorsCardsOnboardingViewModel_Factory implements Factory<MotorsCardsOnboardingViewModel> {
  private final Provider<MotorsCardsOnboardingRepository> repositoryProvider;

  private final Provider<MotorsCardsOnboardingMapper> mapperProvider;

  private MotorsCardsOnboardingViewModel_Factory(
      Provider<MotorsCardsOnboardingRepository> repositoryProvider,
      Provider<MotorsCardsOnboardingMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MotorsCardsOnboardingViewModel get() {
    // The repository is fetched before the mapper, matching the order of the view model's
    // constructor parameters.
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
