/*
 * Supplies the Store typed on CourierQuotesState and CourierQuotesEvent from the module alone,
 * with no other dependencies. get() passes the module to the static provideCourierQuotesStore,
 * which checks the result for null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState;

@Instrumented
public final class CourierQuotesModule_ProvideCourierQuotesStoreFactory implements Factory<Store<CourierQuotesState, CourierQuotesEvent>> {
  private final CourierQuotesModule module;

  private CourierQuotesModule_ProvideCourierQuotesStoreFactory(CourierQuotesModule module) {
    this.module = module;
  }

  @Override
  public Store<CourierQuotesState, CourierQuotesEvent> get() {
    // No instance is cached here, so each call asks the module again; whether the same Store comes
    // back is up to the module's method.
    return provideCourierQuotesStore(module);
  }

  public static CourierQuotesModule_ProvideCourierQuotesStoreFactory create(
      CourierQuotesModule module) {
    return new CourierQuotesModule_ProvideCourierQuotesStoreFactory(module);
  }

  public static Store<CourierQuotesState, CourierQuotesEvent> provideCourierQuotesStore(
      CourierQuotesModule instance) {
    // A null Store from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierQuotesStore());
  }
}
