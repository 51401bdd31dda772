/*
 * Exposes the RentiViewingTimesSectionMapper from ListingDetailsModule to the graph. get()
 * delegates to the static provide method, which calls the module each time and checks the result.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.RentiViewingTimesSectionMapper;

@Instrumented
public final class ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory implements Factory<RentiViewingTimesSectionMapper> {
  private final ListingDetailsModule module;

  /**
   * Private, so instances come from create() with the module supplied by the caller.
   */
  private ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory(
      ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public RentiViewingTimesSectionMapper get() {
    return provideRentiViewingTimesDataMapper(module);
  }

  public static ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory create(
      ListingDetailsModule module) {
    return new ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory(module);
  }

  public static RentiViewingTimesSectionMapper provideRentiViewingTimesDataMapper(
      ListingDetailsModule instance) {
    // A null mapper from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRentiViewingTimesDataMapper());
  }
}
