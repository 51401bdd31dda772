/*
 * Supplies DeliveryOptionsSectionDelegate, whose constructor takes no arguments, through a single
 * shared factory.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class DeliveryOptionsSectionDelegate_Factory implements Factory<DeliveryOptionsSectionDelegate> {
  @Override
  public DeliveryOptionsSectionDelegate get() {
    return newInstance();
  }

  /**
   * Returns the holder's factory, so every call yields the same object; that object is not built
   * until this first runs.
   */
  public static DeliveryOptionsSectionDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryOptionsSectionDelegate newInstance() {
    return new DeliveryOptionsSectionDelegate();
  }

  @Instrumented
  private static final class InstanceHolder {
    private static final DeliveryOptionsSectionDelegate_Factory INSTANCE = new DeliveryOptionsSectionDelegate_Factory();
  }
}
