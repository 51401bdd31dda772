/*
 * Supplies the ScaffoldStoreViewModelDelegate that links courier cost domain state and events to
 * their view state and view events. It combines a Store of CourierCostState and CourierCostEvent
 * with a CourierCostStateMapper through CourierCostModule's provideCourierViewModelDelegate
 * method. Those inputs are the types produced by CourierCostModule_ProvideCourierStoreFactory and
 * CourierCostModule_ProvideCourierStateMapperFactory. Both are resolved only when get() runs, and
 * the static method serves callers that already hold a store and a mapper.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewState;

@Instrumented
public final class CourierCostModule_ProvideCourierViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent>> {
  private final CourierCostModule module;

  private final Provider<Store<CourierCostState, CourierCostEvent>> storeProvider;

  private final Provider<CourierCostStateMapper> stateMapperProvider;

  private CourierCostModule_ProvideCourierViewModelDelegateFactory(CourierCostModule module,
      Provider<Store<CourierCostState, CourierCostEvent>> storeProvider,
      Provider<CourierCostStateMapper> stateMapperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent> get() {
    // Java evaluates arguments left to right, so the store is resolved before the mapper. Each
    // call to get() asks both providers again.
    return provideCourierViewModelDelegate(module, storeProvider.get(), stateMapperProvider.get());
  }

  public static CourierCostModule_ProvideCourierViewModelDelegateFactory create(
      CourierCostModule module,
      Provider<Store<CourierCostState, CourierCostEvent>> storeProvider,
      Provider<CourierCostStateMapper> stateMapperProvider) {
    return new CourierCostModule_ProvideCourierViewModelDelegateFactory(module, storeProvider, stateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent> provideCourierViewModelDelegate(
      CourierCostModule instance, Store<CourierCostState, CourierCostEvent> store,
      CourierCostStateMapper stateMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a view
    // model never receives a missing delegate from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierViewModelDelegate(store, stateMapper));
  }
}
