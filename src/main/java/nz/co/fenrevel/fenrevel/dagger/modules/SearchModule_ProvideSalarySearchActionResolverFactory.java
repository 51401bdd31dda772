/*
 * Produces a SalarySearchActionResolver from a StandardSearchContainerNavigation. The factory
 * stores only the navigation provider. get() reads it and hands the value through
 * provideSalarySearchActionResolver to SearchModule.INSTANCE, which builds the resolver.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

@Instrumented
public final class SearchModule_ProvideSalarySearchActionResolverFactory implements Factory<SalarySearchActionResolver> {
  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  private SearchModule_ProvideSalarySearchActionResolverFactory(
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
  }

  @Override
  public SalarySearchActionResolver get() {
    // The navigation provider is queried on each call. The resolver therefore gets whatever
    // navigation instance the provider returns then.
    return provideSalarySearchActionResolver(standardSearchContainerNavigationProvider.get());
  }

  public static SearchModule_ProvideSalarySearchActionResolverFactory create(
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    return new SearchModule_ProvideSalarySearchActionResolverFactory(standardSearchContainerNavigationProvider);
  }

  public static SalarySearchActionResolver provideSalarySearchActionResolver(
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    // Same path as get() for callers already holding the navigation. A null from the module throws
    // here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSalarySearchActionResolver(standardSearchContainerNavigation));
  }
}
