/*
 * Produces SearchHeaderViewModel instances from two providers, one for parameter display and one
 * for refinement chip text. get() reads both providers on every call and passes the results, in
 * that order, to newInstance. newInstance calls the view model constructor, so each get() returns
 * a new view model. create and the public constructor are two equivalent ways to build the
 * factory.
 */
package nz.co.fenrevel.feature.search.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.search.SearchHeaderViewModel;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;

@Instrumented
public final class SearchHeaderViewModel_Factory implements Factory<SearchHeaderViewModel> {
  /**
   * The fields are public and final, so they are set once at construction and never replaced.
   */
  public final Provider<ParameterDisplayResolver> parameterDisplayResolverProvider;

  public final Provider<RefinementChipTextResolver> refinementChipTextResolverProvider;

  public SearchHeaderViewModel_Factory(
      Provider<ParameterDisplayResolver> parameterDisplayResolverProvider,
      Provider<RefinementChipTextResolver> refinementChipTextResolverProvider) {
    this.parameterDisplayResolverProvider = parameterDisplayResolverProvider;
    this.refinementChipTextResolverProvider = refinementChipTextResolverProvider;
  }

  @Override
  public SearchHeaderViewModel get() {
    return newInstance(parameterDisplayResolverProvider.get(), refinementChipTextResolverProvider.get());
  }

  public static SearchHeaderViewModel_Factory create(
      Provider<ParameterDisplayResolver> parameterDisplayResolverProvider,
      Provider<RefinementChipTextResolver> refinementChipTextResolverProvider) {
    return new SearchHeaderViewModel_Factory(parameterDisplayResolverProvider, refinementChipTextResolverProvider);
  }

  /**
   * Can be called directly with resolvers that are already built, without using the providers.
   */
  public static SearchHeaderViewModel newInstance(
      ParameterDisplayResolver parameterDisplayResolver,
      RefinementChipTextResolver refinementChipTextResolver) {
    return new SearchHeaderViewModel(parameterDisplayResolver, refinementChipTextResolver);
  }
}
