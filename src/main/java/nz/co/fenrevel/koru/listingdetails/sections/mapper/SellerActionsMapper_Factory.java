/*
 * Provides SellerActionsMapper objects to Dagger. create() returns one shared factory, and each
 * get() call on it goes through newInstance(), so every call yields a fresh mapper.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class SellerActionsMapper_Factory implements Factory<SellerActionsMapper> {
  @Override
  public SellerActionsMapper get() {
    return newInstance();
  }

  public static SellerActionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerActionsMapper newInstance() {
    return new SellerActionsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Set once by the JVM, on first access to InstanceHolder.
     */
    static final SellerActionsMapper_Factory INSTANCE = new SellerActionsMapper_Factory();
  }
}
