/*
 * Supplies OfferSummaryMapper objects to Dagger: create() returns one shared factory, and every
 * get() call on it builds a new mapper through newInstance(), so no mapper is cached or reused
 * here.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class OfferSummaryMapper_Factory implements Factory<OfferSummaryMapper> {
  @Override
  public OfferSummaryMapper get() {
    return newInstance();
  }

  public static OfferSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferSummaryMapper newInstance() {
    return new OfferSummaryMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM sets this once, the first time create() touches InstanceHolder.
     */
    static final OfferSummaryMapper_Factory INSTANCE = new OfferSummaryMapper_Factory();
  }
}
