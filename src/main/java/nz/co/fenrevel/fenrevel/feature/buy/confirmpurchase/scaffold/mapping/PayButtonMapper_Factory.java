/*
 * Dagger factory for PayButtonMapper: create returns a factory, and each get calls newInstance,
 * which runs the no-argument constructor, so callers never share a mapper through this factory.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

/**
 * Creates a PayButtonMapper per get call; it takes no dependencies.
 */
@Instrumented
public final class PayButtonMapper_Factory implements Factory<PayButtonMapper> {
  private PayButtonMapper_Factory() {
  }

  @Override
  public PayButtonMapper get() {
    return newInstance();
  }

  public static PayButtonMapper_Factory create() {
    return new PayButtonMapper_Factory();
  }

  public static PayButtonMapper newInstance() {
    return new PayButtonMapper();
  }
}
