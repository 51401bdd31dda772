/*
 * Dagger factory for ViewingTrackerUseCase, which needs a ViewingTrackerRepository and a
 * ViewingTimesSectionMapper. get reads both providers on every call and passes them to
 * newInstance, so each call yields a new use case. Whether the repository or mapper is shared
 * depends on what the providers themselves return.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.ViewingTimesSectionMapper;

public final class ViewingTrackerUseCase_Factory implements Factory<ViewingTrackerUseCase> {
  private final Provider<ViewingTrackerRepository> viewingTrackerRepositoryProvider;

  private final Provider<ViewingTimesSectionMapper> mapperProvider;

  public ViewingTrackerUseCase_Factory(
      Provider<ViewingTrackerRepository> viewingTrackerRepositoryProvider,
      Provider<ViewingTimesSectionMapper> mapperProvider) {
    this.viewingTrackerRepositoryProvider = viewingTrackerRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ViewingTrackerUseCase get() {
    return newInstance(viewingTrackerRepositoryProvider.get(), mapperProvider.get());
  }

  public static ViewingTrackerUseCase_Factory create(
      Provider<ViewingTrackerRepository> viewingTrackerRepositoryProvider,
      Provider<ViewingTimesSectionMapper> mapperProvider) {
    return new ViewingTrackerUseCase_Factory(viewingTrackerRepositoryProvider, mapperProvider);
  }

  /**
   * Usable without Dagger, for example in tests, by passing the two collaborators directly.
   */
  public static ViewingTrackerUseCase newInstance(ViewingTrackerRepository viewingTrackerRepository,
      ViewingTimesSectionMapper mapper) {
    return new ViewingTrackerUseCase(viewingTrackerRepository, mapper);
  }
}
