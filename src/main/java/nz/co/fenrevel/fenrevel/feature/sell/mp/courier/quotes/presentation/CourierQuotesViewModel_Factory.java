/*
 * Builds CourierQuotesViewModel from a CourierDataRepository and the courier quotes
 * ScaffoldStoreViewModelDelegate, both taken from Providers on each get(). Unlike the module
 * factories, it calls the view model's constructor directly through newInstance, so no module is
 * involved. create() is the only way to get a factory instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState;

@Instrumented
public final class CourierQuotesViewModel_Factory implements Factory<CourierQuotesViewModel> {
  private final Provider<CourierDataRepository> courierDataRepositoryProvider;

  /**
   * Each get() pulls from this provider again, so every new view model gets whatever delegate the
   * provider yields at that moment.
   */
  private final Provider<ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent>> courierDelegateProvider;

  private CourierQuotesViewModel_Factory(
      Provider<CourierDataRepository> courierDataRepositoryProvider,
      Provider<ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent>> courierDelegateProvider) {
    this.courierDataRepositoryProvider = courierDataRepositoryProvider;
    this.courierDelegateProvider = courierDelegateProvider;
  }

  @Override
  public CourierQuotesViewModel get() {
    // The repository is resolved before the delegate because arguments evaluate left to right; a
    // failure there stops the delegate from being requested.
    return newInstance(courierDataRepositoryProvider.get(), courierDelegateProvider.get());
  }

  public static CourierQuotesViewModel_Factory create(
      Provider<CourierDataRepository> courierDataRepositoryProvider,
      Provider<ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent>> courierDelegateProvider) {
    return new CourierQuotesViewModel_Factory(courierDataRepositoryProvider, courierDelegateProvider);
  }

  public static CourierQuotesViewModel newInstance(
      CourierDataRepository courierDataRepository,
      ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent> courierDelegate) {
    // A constructor cannot return null, which is why this path has no Preconditions check, unlike
    // the module-backed factories.
    return new CourierQuotesViewModel(courierDataRepository, courierDelegate);
  }
}
