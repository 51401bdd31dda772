/*
 * Supplies a CourierCostStateMapper by passing a CourierCostResourceProvider to
 * CourierCostModule's provideCourierStateMapper method. Its input is the type produced by
 * CourierCostModule_ProvideCourierCostResourceProviderFactory, so that provider must be obtainable
 * before a mapper can be built. The resource provider is resolved only when get() is called, and
 * the static method can also be used directly with an existing one.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostResourceProvider;

@Instrumented
public final class CourierCostModule_ProvideCourierStateMapperFactory implements Factory<CourierCostStateMapper> {
  private final CourierCostModule module;

  /**
   * Despite its name, this field is the supplier of the resource provider, not the resource
   * provider itself.
   */
  private final Provider<CourierCostResourceProvider> costResourceProvider;

  private CourierCostModule_ProvideCourierStateMapperFactory(CourierCostModule module,
      Provider<CourierCostResourceProvider> costResourceProvider) {
    this.module = module;
    this.costResourceProvider = costResourceProvider;
  }

  @Override
  public CourierCostStateMapper get() {
    return provideCourierStateMapper(module, costResourceProvider.get());
  }

  public static CourierCostModule_ProvideCourierStateMapperFactory create(CourierCostModule module,
      Provider<CourierCostResourceProvider> costResourceProvider) {
    return new CourierCostModule_ProvideCourierStateMapperFactory(module, costResourceProvider);
  }

  public static CourierCostStateMapper provideCourierStateMapper(CourierCostModule instance,
      CourierCostResourceProvider costResourceProvider) {
    // A null mapper from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierStateMapper(costResourceProvider));
  }
}
