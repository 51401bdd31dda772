/*
 * Hands out AcceptFixedPriceOfferSectionNavigationHandler instances, which need no dependencies,
 * through one shared factory object.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AcceptFixedPriceOfferSectionNavigationHandler_Factory
    implements Factory<AcceptFixedPriceOfferSectionNavigationHandler> {
  @Override
  public AcceptFixedPriceOfferSectionNavigationHandler get() {
    return newInstance();
  }

  public static AcceptFixedPriceOfferSectionNavigationHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  
  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class only on the first create() call. That creates exactly
     * one stateless factory without explicit locking, and every later call returns that same
     * object.
     */
    static final AcceptFixedPriceOfferSectionNavigationHandler_Factory INSTANCE = new AcceptFixedPriceOfferSectionNavigationHandler_Factory();
  }

  /**
   * Proxies {@link AcceptFixedPriceOfferSectionNavigationHandler#AcceptFixedPriceOfferSectionNavigationHandler}
   */
  public static AcceptFixedPriceOfferSectionNavigationHandler newInstance() {
    return new AcceptFixedPriceOfferSectionNavigationHandler();
  }
}
