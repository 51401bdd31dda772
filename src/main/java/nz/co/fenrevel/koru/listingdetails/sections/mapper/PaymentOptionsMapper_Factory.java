/*
 * Provides PaymentOptionsMapper objects to Dagger through one shared factory from create(). The
 * mapper takes no dependencies, so get() simply calls newInstance(), and each call yields a
 * separate mapper.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PaymentOptionsMapper_Factory implements Factory<PaymentOptionsMapper> {
  @Override
  public PaymentOptionsMapper get() {
    return newInstance();
  }

  public static PaymentOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOptionsMapper newInstance() {
    return new PaymentOptionsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Built by the JVM on first access to InstanceHolder, then returned by every create() call.
     */
    static final PaymentOptionsMapper_Factory INSTANCE = new PaymentOptionsMapper_Factory();
  }
}
