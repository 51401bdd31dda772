/*
 * Supplies AutoSuccessFeeRefundStateMapper objects for Dagger. create() always hands back the same
 * factory, and each get() runs the no-argument constructor to produce a new mapper.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AutoSuccessFeeRefundStateMapper_Factory implements Factory<AutoSuccessFeeRefundStateMapper> {
  @Override
  public AutoSuccessFeeRefundStateMapper get() {
    return newInstance();
  }

  public static AutoSuccessFeeRefundStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSuccessFeeRefundStateMapper newInstance() {
    return new AutoSuccessFeeRefundStateMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AutoSuccessFeeRefundStateMapper_Factory INSTANCE = new AutoSuccessFeeRefundStateMapper_Factory();
  }
}
