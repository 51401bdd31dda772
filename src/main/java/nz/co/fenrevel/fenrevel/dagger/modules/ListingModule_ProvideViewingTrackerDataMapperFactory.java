/*
 * Supplies ViewingTimesSectionMapper objects from the parameterless
 * ListingModule.provideViewingTrackerDataMapper. create() always returns the same holder-backed
 * factory, and get() forwards to the static provide method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.ViewingTimesSectionMapper;

public final class ListingModule_ProvideViewingTrackerDataMapperFactory implements Factory<ViewingTimesSectionMapper> {
  @Override
  public ViewingTimesSectionMapper get() {
    return provideViewingTrackerDataMapper();
  }

  public static ListingModule_ProvideViewingTrackerDataMapperFactory create() {
    // Returns the single shared factory; two create() calls give the identical object.
    return InstanceHolder.INSTANCE;
  }

  public static ViewingTimesSectionMapper provideViewingTrackerDataMapper() {
    // The module result is checked for null and turned into a NullPointerException if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideViewingTrackerDataMapper());
  }

  private static final class InstanceHolder {
    private static final ListingModule_ProvideViewingTrackerDataMapperFactory INSTANCE = new ListingModule_ProvideViewingTrackerDataMapperFactory();
  }
}
