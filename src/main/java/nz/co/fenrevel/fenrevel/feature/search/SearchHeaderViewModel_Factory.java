/*
 * Builds SearchHeaderViewModel instances for Dagger from two providers, one for a
 * ParameterDisplayResolver and one for a RefinementChipTextResolver. The static create method
 * wraps the providers, get pulls one value from each, and newInstance runs the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;

public final class SearchHeaderViewModel_Factory implements Factory<SearchHeaderViewModel> {
  private final Provider<ParameterDisplayResolver> parameterDisplayResolverProvider;

  private final Provider<RefinementChipTextResolver> refinementChipTextResolverProvider;

  private SearchHeaderViewModel_Factory(
      Provider<ParameterDisplayResolver> parameterDisplayResolverProvider,
      Provider<RefinementChipTextResolver> refinementChipTextResolverProvider) {
    this.parameterDisplayResolverProvider = parameterDisplayResolverProvider;
    this.refinementChipTextResolverProvider = refinementChipTextResolverProvider;
  }

  @Override
  public SearchHeaderViewModel get() {
    // Each call pulls from both providers in constructor order and builds a new view model, so two
    // calls never return the same instance.
    return newInstance(parameterDisplayResolverProvider.get(), refinementChipTextResolverProvider.get());
  }

  public static SearchHeaderViewModel_Factory create(
      Provider<ParameterDisplayResolver> parameterDisplayResolverProvider,
      Provider<RefinementChipTextResolver> refinementChipTextResolverProvider) {
    return new SearchHeaderViewModel_Factory(parameterDisplayResolverProvider, refinementChipTextResolverProvider);
  }

  /**
   * Takes already resolved dependencies directly, so code that holds them can skip the providers.
   */
  public static SearchHeaderViewModel newInstance(ParameterDisplayResolver parameterDisplayResolver,
      RefinementChipTextResolver refinementChipTextResolver) {
    return new SearchHeaderViewModel(parameterDisplayResolver, refinementChipTextResolver);
  }
}
