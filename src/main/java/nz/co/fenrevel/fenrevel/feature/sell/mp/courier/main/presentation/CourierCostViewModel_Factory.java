/*
 * Builds CourierCostViewModel instances for Dagger. create() captures three providers once. Each
 * get() then pulls a draft repository, a data repository and a store delegate from them and passes
 * them, in that order, to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready-made dependencies, without going through the providers. The factory holds no
 * state beyond the three providers, so every get() call asks each provider again rather than
 * reusing earlier results.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourierCostViewModel_Factory implements Factory<CourierCostViewModel> {
  // Source of the draft repository; it is queried on each get() and nothing it returns is cached
  // here.
  private final Provider<CourierDraftRepository> courierDraftRepositoryProvider;

  private final Provider<CourierDataRepository> courierDataRepositoryProvider;

  // Supplies the store delegate typed by the courier cost state, event, view state and view event,
  // which must match the delegate that newInstance hands to the view model.
  private final Provider<ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent>> courierDelegateProvider;

  // Private, so instances come only through create().
  private CourierCostViewModel_Factory(
      Provider<CourierDraftRepository> courierDraftRepositoryProvider,
      Provider<CourierDataRepository> courierDataRepositoryProvider,
      Provider<ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent>> courierDelegateProvider) {
    this.courierDraftRepositoryProvider = courierDraftRepositoryProvider;
    this.courierDataRepositoryProvider = courierDataRepositoryProvider;
    this.courierDelegateProvider = courierDelegateProvider;
  }

  @Override
  public CourierCostViewModel get() {
    return newInstance(courierDraftRepositoryProvider.get(), courierDataRepositoryProvider.get(), courierDelegateProvider.get());
  }

  public static CourierCostViewModel_Factory create(
      Provider<CourierDraftRepository> courierDraftRepositoryProvider,
      Provider<CourierDataRepository> courierDataRepositoryProvider,
      Provider<ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent>> courierDelegateProvider) {
    return new CourierCostViewModel_Factory(courierDraftRepositoryProvider, courierDataRepositoryProvider, courierDelegateProvider);
  }

  // This is the only place that calls the view model constructor, so a change to its parameters
  // needs matching edits here, in get() and in create().
  public static CourierCostViewModel newInstance(CourierDraftRepository courierDraftRepository,
      CourierDataRepository courierDataRepository,
      ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent> courierDelegate) {
    return new CourierCostViewModel(courierDraftRepository, courierDataRepository, courierDelegate);
  }
}
