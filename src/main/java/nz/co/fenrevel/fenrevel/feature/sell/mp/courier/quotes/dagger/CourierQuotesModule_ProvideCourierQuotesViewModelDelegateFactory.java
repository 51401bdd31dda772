/*
 * Supplies the ScaffoldStoreViewModelDelegate that joins the courier quotes Store to the
 * CourierQuotesStateMapper, typed on domain state and event plus view state and view event. Both
 * dependencies come from Providers and are handed to the module's delegate method, so a delegate
 * can only be built when a Store and a mapper can both be produced. create() is the only way in;
 * get() forwards to the static method, which checks the module's result for null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewState;

@Instrumented
public final class CourierQuotesModule_ProvideCourierQuotesViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent>> {
  private final CourierQuotesModule module;

  /**
   * Resolved only inside get(), so each delegate receives whatever Store this provider yields on
   * that call, and the same holds for the mapper provider below.
   */
  private final Provider<Store<CourierQuotesState, CourierQuotesEvent>> storeProvider;

  private final Provider<CourierQuotesStateMapper> stateMapperProvider;

  private CourierQuotesModule_ProvideCourierQuotesViewModelDelegateFactory(
      CourierQuotesModule module,
      Provider<Store<CourierQuotesState, CourierQuotesEvent>> storeProvider,
      Provider<CourierQuotesStateMapper> stateMapperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent> get(
      ) {
    // Java evaluates arguments left to right, so the Store is obtained before the mapper; if
    // getting the Store throws, the mapper provider is never called.
    return provideCourierQuotesViewModelDelegate(module, storeProvider.get(), stateMapperProvider.get());
  }

  public static CourierQuotesModule_ProvideCourierQuotesViewModelDelegateFactory create(
      CourierQuotesModule module,
      Provider<Store<CourierQuotesState, CourierQuotesEvent>> storeProvider,
      Provider<CourierQuotesStateMapper> stateMapperProvider) {
    return new CourierQuotesModule_ProvideCourierQuotesViewModelDelegateFactory(module, storeProvider, stateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent> provideCourierQuotesViewModelDelegate(
      CourierQuotesModule instance, Store<CourierQuotesState, CourierQuotesEvent> store,
      CourierQuotesStateMapper stateMapper) {
    // A null delegate from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierQuotesViewModelDelegate(store, stateMapper));
  }
}
