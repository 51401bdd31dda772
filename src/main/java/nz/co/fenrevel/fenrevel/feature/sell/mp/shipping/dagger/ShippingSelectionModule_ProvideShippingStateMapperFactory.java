/*
 * Supplies the shipping selection state mapper to Dagger. get() pulls a resource provider from its
 * Provider and hands it to the module's provideShippingStateMapper. The static helper then rejects
 * a null result. Instances come only from create(), which keeps the module and provider for later
 * get() calls.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionResourceProvider;

@Instrumented
public final class ShippingSelectionModule_ProvideShippingStateMapperFactory implements Factory<ShippingSelectionStateMapper> {
  private final ShippingSelectionModule module;

  private final Provider<ShippingSelectionResourceProvider> resourceProvider;

  private ShippingSelectionModule_ProvideShippingStateMapperFactory(ShippingSelectionModule module,
      Provider<ShippingSelectionResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ShippingSelectionStateMapper get() {
    // Each call asks resourceProvider afresh. Whether successive mappers share a resource provider
    // therefore depends on how that Provider is bound, not on this factory.
    return provideShippingStateMapper(module, resourceProvider.get());
  }

  public static ShippingSelectionModule_ProvideShippingStateMapperFactory create(
      ShippingSelectionModule module, Provider<ShippingSelectionResourceProvider> resourceProvider) {
    return new ShippingSelectionModule_ProvideShippingStateMapperFactory(module, resourceProvider);
  }

  public static ShippingSelectionStateMapper provideShippingStateMapper(ShippingSelectionModule instance,
      ShippingSelectionResourceProvider resourceProvider) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingStateMapper(resourceProvider));
  }
}
