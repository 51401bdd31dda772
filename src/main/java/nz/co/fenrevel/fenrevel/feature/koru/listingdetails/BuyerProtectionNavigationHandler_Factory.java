/*
 * Provides BuyerProtectionNavigationHandler instances, which take no constructor arguments,
 * through a single shared factory.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BuyerProtectionNavigationHandler_Factory
    implements Factory<BuyerProtectionNavigationHandler> {
  @Override
  public BuyerProtectionNavigationHandler get() {
    return newInstance();
  }

  public static BuyerProtectionNavigationHandler_Factory create() {
    // Always the same factory object, because the nested holder is initialised lazily and once
    // under the JVM's class-initialisation rules. get() still creates a new handler on every call.
    return InstanceHolder.INSTANCE;
  }
  
  @Instrumented
  private static final class InstanceHolder {
    static final BuyerProtectionNavigationHandler_Factory INSTANCE = new BuyerProtectionNavigationHandler_Factory();
  }

  /** Proxies {@link BuyerProtectionNavigationHandler#BuyerProtectionNavigationHandler} */
  public static BuyerProtectionNavigationHandler newInstance() {
    return new BuyerProtectionNavigationHandler();
  }
}
