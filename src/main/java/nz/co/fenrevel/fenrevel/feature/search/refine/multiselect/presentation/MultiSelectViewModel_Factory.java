/*
 * Creates a new MultiSelectViewModel on each get() call by taking a MultiSelectStateMapper from
 * its provider and passing it to the constructor through newInstance. This is the view model type
 * whose ViewModelFactory the multi-select fragment setters below receive.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiSelectViewModel_Factory implements Factory<MultiSelectViewModel> {
  private final Provider<MultiSelectStateMapper> stateMapperProvider;

  public MultiSelectViewModel_Factory(Provider<MultiSelectStateMapper> stateMapperProvider) {
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public MultiSelectViewModel get() {
    return newInstance(stateMapperProvider.get());
  }

  public static MultiSelectViewModel_Factory create(
      Provider<MultiSelectStateMapper> stateMapperProvider) {
    return new MultiSelectViewModel_Factory(stateMapperProvider);
  }

  public static MultiSelectViewModel newInstance(MultiSelectStateMapper stateMapper) {
    return new MultiSelectViewModel(stateMapper);
  }
}
