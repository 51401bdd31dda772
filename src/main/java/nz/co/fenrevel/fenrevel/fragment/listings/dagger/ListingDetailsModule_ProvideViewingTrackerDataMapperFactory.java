/*
 * Supplies a ViewingTimesSectionMapper from the ListingDetailsModule given at construction. get()
 * routes through the static provideViewingTrackerDataMapper, which calls the module's method of
 * the same name, so each get() asks the module again.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.viewingtracker.mapper.ViewingTimesSectionMapper;

public final class ListingDetailsModule_ProvideViewingTrackerDataMapperFactory implements Factory<ViewingTimesSectionMapper> {
  private final ListingDetailsModule module;

  public ListingDetailsModule_ProvideViewingTrackerDataMapperFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public ViewingTimesSectionMapper get() {
    return provideViewingTrackerDataMapper(module);
  }

  public static ListingDetailsModule_ProvideViewingTrackerDataMapperFactory create(
      ListingDetailsModule module) {
    return new ListingDetailsModule_ProvideViewingTrackerDataMapperFactory(module);
  }

  public static ViewingTimesSectionMapper provideViewingTrackerDataMapper(
      ListingDetailsModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideViewingTrackerDataMapper());
  }
}
