/*
 * Supplies ListingStatusMapper objects for Dagger. The mapper has no dependencies, so create()
 * always returns the same lazily built factory, while get() builds a new mapper each time.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class ListingStatusMapper_Factory implements Factory<ListingStatusMapper> {
  @Override
  public ListingStatusMapper get() {
    return newInstance();
  }

  public static ListingStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingStatusMapper newInstance() {
    return new ListingStatusMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ListingStatusMapper_Factory INSTANCE = new ListingStatusMapper_Factory();
  }
}
