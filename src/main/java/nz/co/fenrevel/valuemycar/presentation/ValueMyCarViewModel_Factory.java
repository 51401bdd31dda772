/*
 * Dagger factory that assembles a ValueMyCarViewModel from a ValueMyCarRepository, a
 * CarDetailsMapper and a MotorsHomeAnalyticsProvider, each taken from its own provider. get()
 * resolves all three and passes them to the static newInstance, which calls the constructor.
 * newInstance can also be used on its own when the dependencies are already at hand.
 */
package nz.co.fenrevel.valuemycar.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider;
import nz.co.fenrevel.valuemycar.data.ValueMyCarRepository;

@Instrumented
public final class ValueMyCarViewModel_Factory implements Factory<ValueMyCarViewModel> {
  private final Provider<ValueMyCarRepository> repositoryProvider;

  private final Provider<CarDetailsMapper> mapperProvider;

  private final Provider<MotorsHomeAnalyticsProvider> analyticsProvider;

  private ValueMyCarViewModel_Factory(Provider<ValueMyCarRepository> repositoryProvider,
      Provider<CarDetailsMapper> mapperProvider,
      Provider<MotorsHomeAnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValueMyCarViewModel get() {
    // Providers are resolved in argument order (repository, mapper, analytics), and a new view
    // model is built on every call.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static ValueMyCarViewModel_Factory create(
      Provider<ValueMyCarRepository> repositoryProvider, Provider<CarDetailsMapper> mapperProvider,
      Provider<MotorsHomeAnalyticsProvider> analyticsProvider) {
    return new ValueMyCarViewModel_Factory(repositoryProvider, mapperProvider, analyticsProvider);
  }

  public static ValueMyCarViewModel newInstance(ValueMyCarRepository repository,
      CarDetailsMapper mapper, MotorsHomeAnalyticsProvider analyticsProvider) {
    return new ValueMyCarViewModel(repository, mapper, analyticsProvider);
  }
}
