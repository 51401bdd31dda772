/*
 * Supplies the courier cost Store of CourierCostState and CourierCostEvent from
 * CourierCostModule's provideCourierStore method, which takes no dependencies. Each get() calls
 * the module again, so any sharing of one store depends on that method.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState;

@Instrumented
public final class CourierCostModule_ProvideCourierStoreFactory implements Factory<Store<CourierCostState, CourierCostEvent>> {
  private final CourierCostModule module;

  private CourierCostModule_ProvideCourierStoreFactory(CourierCostModule module) {
    this.module = module;
  }

  @Override
  public Store<CourierCostState, CourierCostEvent> get() {
    return provideCourierStore(module);
  }

  public static CourierCostModule_ProvideCourierStoreFactory create(CourierCostModule module) {
    return new CourierCostModule_ProvideCourierStoreFactory(module);
  }

  public static Store<CourierCostState, CourierCostEvent> provideCourierStore(
      CourierCostModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no store.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierStore());
  }
}
