/*
 * Dagger factory for MultiSelectViewModel, whose only dependency is a MultiSelectStateMapper
 * supplied through a provider; get() resolves that provider each time and builds a new view model
 * via newInstance.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectStateMapper;

@Instrumented
public final class MultiSelectViewModel_Factory implements Factory<MultiSelectViewModel> {
  public final Provider<MultiSelectStateMapper> multiSelectStateMapperProvider;

  public MultiSelectViewModel_Factory(
      Provider<MultiSelectStateMapper> multiSelectStateMapperProvider) {
    this.multiSelectStateMapperProvider = multiSelectStateMapperProvider;
  }

  @Override
  public MultiSelectViewModel get() {
    // The mapper is fetched on each call, so the factory keeps no mapper of its own between calls.
    return newInstance(multiSelectStateMapperProvider.get());
  }

  public static MultiSelectViewModel_Factory create(
      Provider<MultiSelectStateMapper> multiSelectStateMapperProvider) {
    return new MultiSelectViewModel_Factory(multiSelectStateMapperProvider);
  }

  /**
   * Builds the view model from a mapper already in hand.
   */
  public static MultiSelectViewModel newInstance(MultiSelectStateMapper multiSelectStateMapper) {
    return new MultiSelectViewModel(multiSelectStateMapper);
  }
}
