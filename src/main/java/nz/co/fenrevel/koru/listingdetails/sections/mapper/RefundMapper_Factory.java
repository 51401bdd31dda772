/*
 * Gives Dagger one shared factory from create(). Its get() calls newInstance(), so every call
 * builds a new RefundMapper, and none is held or reused here.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class RefundMapper_Factory implements Factory<RefundMapper> {
  @Override
  public RefundMapper get() {
    return newInstance();
  }

  public static RefundMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundMapper newInstance() {
    return new RefundMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM creates this once, on the first use of InstanceHolder.
     */
    static final RefundMapper_Factory INSTANCE = new RefundMapper_Factory();
  }
}
