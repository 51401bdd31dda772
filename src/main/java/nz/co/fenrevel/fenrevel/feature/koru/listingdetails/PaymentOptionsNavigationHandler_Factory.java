/*
 * Hands Dagger PaymentOptionsNavigationHandler objects. The handler takes no dependencies, so one
 * stateless factory is shared, while each get() builds a fresh handler.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PaymentOptionsNavigationHandler_Factory implements Factory<PaymentOptionsNavigationHandler> {
  @Override
  public PaymentOptionsNavigationHandler get() {
    return newInstance();
  }

  public static PaymentOptionsNavigationHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsNavigationHandler newInstance() {
    return new PaymentOptionsNavigationHandler();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PaymentOptionsNavigationHandler_Factory INSTANCE = new PaymentOptionsNavigationHandler_Factory();
  }
}
