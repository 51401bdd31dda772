/*
 * Supplies ShippingCostsViewModel instances for Dagger: create() hands out one shared factory, and
 * each get() builds a new view model with no dependencies.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class ShippingCostsViewModel_Factory implements Factory<ShippingCostsViewModel> {
  @Override
  public ShippingCostsViewModel get() {
    return newInstance();
  }

  public static ShippingCostsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingCostsViewModel newInstance() {
    return new ShippingCostsViewModel();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM only creates INSTANCE when create() first touches InstanceHolder, and class
     * initialisation makes that step thread-safe.
     */
    static final ShippingCostsViewModel_Factory INSTANCE = new ShippingCostsViewModel_Factory();
  }
}
