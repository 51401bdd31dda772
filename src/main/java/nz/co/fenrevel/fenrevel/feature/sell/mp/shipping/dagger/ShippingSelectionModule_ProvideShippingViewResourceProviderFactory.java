/*
 * Supplies the shipping selection resource provider from an Android Context. get() fetches the
 * Context from contextProvider and passes it to the module's provideShippingViewResourceProvider.
 * A null result throws NullPointerException. The resource provider built here is the same type
 * that the state mapper factory in this package takes as input.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionResourceProvider;

@Instrumented
public final class ShippingSelectionModule_ProvideShippingViewResourceProviderFactory implements Factory<ShippingSelectionResourceProvider> {
  private final ShippingSelectionModule module;

  /**
   * Resolved anew on each get(), so the Context used is whatever this binding yields at call time.
   */
  private final Provider<Context> contextProvider;

  private ShippingSelectionModule_ProvideShippingViewResourceProviderFactory(
      ShippingSelectionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingSelectionResourceProvider get() {
    return provideShippingViewResourceProvider(module, contextProvider.get());
  }

  public static ShippingSelectionModule_ProvideShippingViewResourceProviderFactory create(
      ShippingSelectionModule module, Provider<Context> contextProvider) {
    return new ShippingSelectionModule_ProvideShippingViewResourceProviderFactory(module, contextProvider);
  }

  public static ShippingSelectionResourceProvider provideShippingViewResourceProvider(
      ShippingSelectionModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShippingViewResourceProvider(context));
  }
}
