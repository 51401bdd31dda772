/*
 * Gives Dagger one shared factory from create(). Its get() calls newInstance(), so each request
 * yields a fresh PaymentStatusMapper with no constructor arguments and nothing cached.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PaymentStatusMapper_Factory implements Factory<PaymentStatusMapper> {
  @Override
  public PaymentStatusMapper get() {
    return newInstance();
  }

  public static PaymentStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusMapper newInstance() {
    return new PaymentStatusMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Initialised once, when create() first reaches InstanceHolder.
     */
    static final PaymentStatusMapper_Factory INSTANCE = new PaymentStatusMapper_Factory();
  }
}
