/*
 * Hands Dagger RelistedItemNavigationHandler objects. The handler has no dependencies, so one
 * stateless factory is shared, and each get() builds a new handler.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class RelistedItemNavigationHandler_Factory implements Factory<RelistedItemNavigationHandler> {
  @Override
  public RelistedItemNavigationHandler get() {
    return newInstance();
  }

  public static RelistedItemNavigationHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelistedItemNavigationHandler newInstance() {
    return new RelistedItemNavigationHandler();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final RelistedItemNavigationHandler_Factory INSTANCE = new RelistedItemNavigationHandler_Factory();
  }
}
