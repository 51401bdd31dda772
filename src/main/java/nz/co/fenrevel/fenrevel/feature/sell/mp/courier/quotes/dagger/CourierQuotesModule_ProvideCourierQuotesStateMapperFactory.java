/*
 * Supplies a CourierQuotesStateMapper by passing a CourierQuotesResourceProvider to the module's
 * state-mapper method, so a mapper can only be built once the injected Provider can produce a
 * resource provider. create() is the only way to build this factory, and get() and the static
 * method share the same null check.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesResourceProvider;

@Instrumented
public final class CourierQuotesModule_ProvideCourierQuotesStateMapperFactory implements Factory<CourierQuotesStateMapper> {
  private final CourierQuotesModule module;

  /**
   * Held as a Provider rather than a value, so the resource provider is resolved on each get() and
   * not when this factory is created.
   */
  private final Provider<CourierQuotesResourceProvider> resourceProvider;

  private CourierQuotesModule_ProvideCourierQuotesStateMapperFactory(
      CourierQuotesModule module, Provider<CourierQuotesResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CourierQuotesStateMapper get() {
    return provideCourierQuotesStateMapper(module, resourceProvider.get());
  }

  public static CourierQuotesModule_ProvideCourierQuotesStateMapperFactory create(
      CourierQuotesModule module, Provider<CourierQuotesResourceProvider> resourceProvider) {
    return new CourierQuotesModule_ProvideCourierQuotesStateMapperFactory(module, resourceProvider);
  }

  public static CourierQuotesStateMapper provideCourierQuotesStateMapper(
      CourierQuotesModule instance, CourierQuotesResourceProvider resourceProvider) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierQuotesStateMapper(resourceProvider));
  }
}
