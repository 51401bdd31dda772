/*
 * Supplies LocationSelectionViewModel instances to Dagger by holding one provider per constructor
 * dependency; each get call asks both providers for a value and passes them to newInstance, which
 * invokes the constructor.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;

@Instrumented
public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
  public final Provider<GetLocationsUseCase> locationsUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationSelectionViewModel_Factory(
      Provider<GetLocationsUseCase> locationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationSelectionViewModel get() {
    // Arguments go in constructor order, use case first and dispatcher second; swapping them would
    // not compile since the types differ.
    return newInstance(locationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static LocationSelectionViewModel_Factory create(
      Provider<GetLocationsUseCase> locationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationSelectionViewModel_Factory(locationsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static LocationSelectionViewModel newInstance(GetLocationsUseCase locationsUseCase,
      CoroutineDispatcher dispatcher) {
    return new LocationSelectionViewModel(locationsUseCase, dispatcher);
  }
}
