/*
 * Dagger factory for PingPaymentMapper: create returns a factory, and each get calls newInstance,
 * which runs the no-argument constructor, so two get calls return two separate mappers.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

/**
 * Creates a PingPaymentMapper per get call; it takes no dependencies.
 */
@Instrumented
public final class PingPaymentMapper_Factory implements Factory<PingPaymentMapper> {
  private PingPaymentMapper_Factory() {
  }

  @Override
  public PingPaymentMapper get() {
    return newInstance();
  }

  public static PingPaymentMapper_Factory create() {
    return new PingPaymentMapper_Factory();
  }

  public static PingPaymentMapper newInstance() {
    return new PingPaymentMapper();
  }
}
