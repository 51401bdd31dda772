/*
 * Supplies PickupStateMapper for dependency injection. The mapper needs no arguments, and every
 * get call builds a new instance through newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PickupStateMapper_Factory implements Factory<PickupStateMapper> {
  @Override
  public PickupStateMapper get() {
    return newInstance();
  }

  public static PickupStateMapper_Factory create() {
    // The factory has no fields, so one shared instance is enough for all callers.
    return InstanceHolder.INSTANCE;
  }

  public static PickupStateMapper newInstance() {
    return new PickupStateMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PickupStateMapper_Factory INSTANCE = new PickupStateMapper_Factory();
  }
}
