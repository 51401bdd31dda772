/*
 * Builds HomeownerPropertyUseCase from three repositories: sold properties, trends and tracked
 * homes. create() stores the three providers, and get() resolves all three on each call and passes
 * them to newInstance(). newInstance() calls the constructor directly, so callers holding plain
 * repository objects can build the use case without any providers.
 */
package nz.co.fenrevel.feature.property.homeowner;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;

@Instrumented
public final class HomeownerPropertyUseCase_Factory implements Factory<HomeownerPropertyUseCase> {
  /**
   * Named repositoryProvider although it supplies SoldPropertiesRepository specifically.
   */
  private final Provider<SoldPropertiesRepository> repositoryProvider;

  private final Provider<TrendsRepository> trendsRepositoryProvider;

  private final Provider<TrackHomesRepository> trackHomesRepositoryProvider;

  private HomeownerPropertyUseCase_Factory(Provider<SoldPropertiesRepository> repositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trendsRepositoryProvider = trendsRepositoryProvider;
    this.trackHomesRepositoryProvider = trackHomesRepositoryProvider;
  }

  @Override
  public HomeownerPropertyUseCase get() {
    // Arguments follow the constructor order, sold properties then trends then tracked homes; the
    // three types differ, so a swapped order will not compile.
    return newInstance(repositoryProvider.get(), trendsRepositoryProvider.get(), trackHomesRepositoryProvider.get());
  }

  public static HomeownerPropertyUseCase_Factory create(
      Provider<SoldPropertiesRepository> repositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider) {
    return new HomeownerPropertyUseCase_Factory(repositoryProvider, trendsRepositoryProvider, trackHomesRepositoryProvider);
  }

  public static HomeownerPropertyUseCase newInstance(SoldPropertiesRepository repository,
      TrendsRepository trendsRepository, TrackHomesRepository trackHomesRepository) {
    return new HomeownerPropertyUseCase(repository, trendsRepository, trackHomesRepository);
  }
}
