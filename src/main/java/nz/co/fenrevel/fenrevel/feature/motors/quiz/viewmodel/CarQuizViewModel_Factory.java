/*
 * Builds CarQuizViewModel instances for the dependency graph. The factory holds providers for the
 * category manager and analytics. On each get call it asks each provider for a value and passes
 * both to the view model constructor through newInstance. The static create and newInstance
 * methods let callers build the factory or the view model directly without going through get.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;

@SuppressWarnings("NullableProblems")
public final class CarQuizViewModel_Factory implements Factory<CarQuizViewModel> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CarQuizViewModel_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarQuizViewModel get() {
    return newInstance(categoryManagerProvider.get(), analyticsProvider.get());
  }

  public static CarQuizViewModel_Factory create(
      Provider<CategoryManager> categoryManagerProvider, Provider<Analytics> analyticsProvider) {
    return new CarQuizViewModel_Factory(categoryManagerProvider, analyticsProvider);
  }

  public static CarQuizViewModel newInstance(CategoryManager categoryManager,
      Analytics analytics) {
    return new CarQuizViewModel(categoryManager, analytics);
  }
}
