/*
 * Dagger factory for GetLocationOptionsUseCase that holds providers for its three dependencies: a
 * location options repository, a GetLocationsUseCase and a location options cache. The providers
 * are fixed once, through the constructor or the static create(). Each get() then resolves all
 * three and passes them in constructor order to newInstance. No use case is kept, so every get()
 * builds a new one.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;

@Instrumented
public final class GetLocationOptionsUseCase_Factory implements Factory<GetLocationOptionsUseCase> {
  public final Provider<LocationOptionsRepository> locationOptionsRepositoryProvider;

  public final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  public final Provider<LocationOptionsCache> locationOptionsCacheProvider;

  public GetLocationOptionsUseCase_Factory(
      Provider<LocationOptionsRepository> locationOptionsRepositoryProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<LocationOptionsCache> locationOptionsCacheProvider) {
    this.locationOptionsRepositoryProvider = locationOptionsRepositoryProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.locationOptionsCacheProvider = locationOptionsCacheProvider;
  }

  @Override
  public GetLocationOptionsUseCase get() {
    // The providers are resolved again on each call and the factory caches nothing itself; an
    // exception from any provider stops construction before the use case exists.
    return newInstance(locationOptionsRepositoryProvider.get(), getLocationsUseCaseProvider.get(), locationOptionsCacheProvider.get());
  }

  public static GetLocationOptionsUseCase_Factory create(
      Provider<LocationOptionsRepository> locationOptionsRepositoryProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<LocationOptionsCache> locationOptionsCacheProvider) {
    return new GetLocationOptionsUseCase_Factory(locationOptionsRepositoryProvider, getLocationsUseCaseProvider, locationOptionsCacheProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, without touching any provider; get()
   * goes through this same path.
   */
  public static GetLocationOptionsUseCase newInstance(
      LocationOptionsRepository locationOptionsRepository, GetLocationsUseCase getLocationsUseCase,
      LocationOptionsCache locationOptionsCache) {
    return new GetLocationOptionsUseCase(locationOptionsRepository, getLocationsUseCase, locationOptionsCache);
  }
}
