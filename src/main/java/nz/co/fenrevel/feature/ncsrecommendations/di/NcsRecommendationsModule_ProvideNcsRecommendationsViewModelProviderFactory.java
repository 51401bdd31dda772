/*
 * Supplies NcsRecommendationsViewModelProviderApi by passing a ViewModelFactory for
 * NcsRecommendationsViewModel to
 * NcsRecommendationsModule.provideNcsRecommendationsViewModelProvider. get() resolves the factory
 * from its provider at call time, so the module method receives whatever the graph currently binds
 * for that type.
 */
package nz.co.fenrevel.feature.ncsrecommendations.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel;

@Instrumented
public final class NcsRecommendationsModule_ProvideNcsRecommendationsViewModelProviderFactory implements Factory<NcsRecommendationsViewModelProviderApi> {
  private final NcsRecommendationsModule module;

  /**
   * Typed to the exact ViewModelFactory<NcsRecommendationsViewModel>, so the graph must bind that
   * parameterised type, not a raw ViewModelFactory or one for another view model.
   */
  private final Provider<ViewModelFactory<NcsRecommendationsViewModel>> viewModelFactoryProvider;

  private NcsRecommendationsModule_ProvideNcsRecommendationsViewModelProviderFactory(
      NcsRecommendationsModule module,
      Provider<ViewModelFactory<NcsRecommendationsViewModel>> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NcsRecommendationsViewModelProviderApi get() {
    return provideNcsRecommendationsViewModelProvider(module, viewModelFactoryProvider.get());
  }

  public static NcsRecommendationsViewModelProviderApi provideNcsRecommendationsViewModelProvider(
      NcsRecommendationsModule instance,
      ViewModelFactory<NcsRecommendationsViewModel> viewModelFactory) {
    // A null from the module is turned into a NullPointerException rather than being handed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNcsRecommendationsViewModelProvider(viewModelFactory));
  }
}
