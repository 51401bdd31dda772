/*
 * Supplies RentiViewingTimesSectionMapper objects by delegating to
 * ListingModule.provideRentiViewingTrackerDataMapper. That method has no dependencies, so create()
 * hands back one lazily built shared factory instead of a new one.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.RentiViewingTimesSectionMapper;

public final class ListingModule_ProvideRentiViewingTrackerDataMapperFactory implements Factory<RentiViewingTimesSectionMapper> {
  @Override
  public RentiViewingTimesSectionMapper get() {
    // No caching here: each call goes back to the module method and applies its null check again.
    return provideRentiViewingTrackerDataMapper();
  }

  public static ListingModule_ProvideRentiViewingTrackerDataMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentiViewingTimesSectionMapper provideRentiViewingTrackerDataMapper() {
    // Fails with a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideRentiViewingTrackerDataMapper());
  }

  /**
   * Holding INSTANCE in a nested class delays building it until create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final ListingModule_ProvideRentiViewingTrackerDataMapperFactory INSTANCE = new ListingModule_ProvideRentiViewingTrackerDataMapperFactory();
  }
}
