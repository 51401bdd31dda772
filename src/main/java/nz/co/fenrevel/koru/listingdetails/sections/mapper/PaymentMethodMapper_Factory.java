/*
 * Hands Dagger a single shared factory from create(), whose get() makes a brand-new
 * PaymentMethodMapper on each call via newInstance(), so callers never share a mapper through this
 * class.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PaymentMethodMapper_Factory implements Factory<PaymentMethodMapper> {
  @Override
  public PaymentMethodMapper get() {
    return newInstance();
  }

  public static PaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodMapper newInstance() {
    return new PaymentMethodMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Created lazily, on the first use of InstanceHolder by create().
     */
    static final PaymentMethodMapper_Factory INSTANCE = new PaymentMethodMapper_Factory();
  }
}
