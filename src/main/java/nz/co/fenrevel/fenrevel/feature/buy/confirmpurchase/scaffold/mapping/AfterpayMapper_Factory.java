/*
 * create returns a new factory object each time, and get delegates to newInstance, so both paths
 * produce an AfterpayMapper in the same way.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

/**
 * Creates an AfterpayMapper per get call; it takes no dependencies.
 */
@Instrumented
public final class AfterpayMapper_Factory implements Factory<AfterpayMapper> {
  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private AfterpayMapper_Factory() {
  }

  @Override
  public AfterpayMapper get() {
    return newInstance();
  }

  public static AfterpayMapper_Factory create() {
    return new AfterpayMapper_Factory();
  }

  public static AfterpayMapper newInstance() {
    return new AfterpayMapper();
  }
}
