/*
 * Builds a new ShippingOptionMapper on each get, using whatever StringProvider its provider
 * returns at that moment. create wraps the provider in a factory, and newInstance builds a mapper
 * directly from a resolved StringProvider.
 */
package nz.co.fenrevel.feature.koru.purchase.mappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider;

@Instrumented
public final class ShippingOptionMapper_Factory implements Factory<ShippingOptionMapper> {
  private final Provider<StringProvider> stringProvider;

  private ShippingOptionMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ShippingOptionMapper get() {
    // Nothing is cached, so each get returns a distinct ShippingOptionMapper.
    return newInstance(stringProvider.get());
  }

  public static ShippingOptionMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new ShippingOptionMapper_Factory(stringProvider);
  }

  public static ShippingOptionMapper newInstance(StringProvider stringProvider) {
    return new ShippingOptionMapper(stringProvider);
  }
}
