/*
 * Dagger factory that creates MultiRegionSelectionViewModel instances from four providers: the
 * location options use case, a location parameter mapper, a coroutine dispatcher and a logger. The
 * providers are fixed when the factory is built, through its constructor or through create(). Each
 * get() then resolves all four and forwards them to newInstance, which calls the view model
 * constructor with them in the same order. Nothing is cached between calls, so each get() returns
 * a new view model.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;

@Instrumented
public final class MultiRegionSelectionViewModel_Factory implements Factory<MultiRegionSelectionViewModel> {
  public final Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;

  public final Provider<LocationParameterMapper> locationParameterMapperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<Logger> loggerProvider;

  public MultiRegionSelectionViewModel_Factory(
      Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider,
      Provider<LocationParameterMapper> locationParameterMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Logger> loggerProvider) {
    this.getLocationOptionsUseCaseProvider = getLocationOptionsUseCaseProvider;
    this.locationParameterMapperProvider = locationParameterMapperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MultiRegionSelectionViewModel get() {
    // Resolution order is use case, mapper, dispatcher, logger; if any provider throws, the later
    // ones are not asked and no view model is built.
    return newInstance(getLocationOptionsUseCaseProvider.get(), locationParameterMapperProvider.get(), coroutineDispatcherProvider.get(), loggerProvider.get());
  }

  public static MultiRegionSelectionViewModel_Factory create(
      Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider,
      Provider<LocationParameterMapper> locationParameterMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Logger> loggerProvider) {
    return new MultiRegionSelectionViewModel_Factory(getLocationOptionsUseCaseProvider, locationParameterMapperProvider, coroutineDispatcherProvider, loggerProvider);
  }

  /**
   * Static, so a view model can be built from plain dependencies without any factory instance or
   * provider.
   */
  public static MultiRegionSelectionViewModel newInstance(
      GetLocationOptionsUseCase getLocationOptionsUseCase,
      LocationParameterMapper locationParameterMapper, CoroutineDispatcher coroutineDispatcher,
      Logger logger) {
    return new MultiRegionSelectionViewModel(getLocationOptionsUseCase, locationParameterMapper, coroutineDispatcher, logger);
  }
}
