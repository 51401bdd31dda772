/*
 * Supplies a RentiViewingTimesSectionMapper from the ListingDetailsModule given at construction.
 * get() routes through the static provideRentiViewingTrackerDataMapper, which calls the module's
 * method of the same name, so each get() asks the module again.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesSectionMapper;

public final class ListingDetailsModule_ProvideRentiViewingTrackerDataMapperFactory implements Factory<RentiViewingTimesSectionMapper> {
  private final ListingDetailsModule module;

  public ListingDetailsModule_ProvideRentiViewingTrackerDataMapperFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public RentiViewingTimesSectionMapper get() {
    return provideRentiViewingTrackerDataMapper(module);
  }

  public static ListingDetailsModule_ProvideRentiViewingTrackerDataMapperFactory create(ListingDetailsModule module) {
    return new ListingDetailsModule_ProvideRentiViewingTrackerDataMapperFactory(module);
  }

  public static RentiViewingTimesSectionMapper provideRentiViewingTrackerDataMapper(ListingDetailsModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideRentiViewingTrackerDataMapper());
  }
}
