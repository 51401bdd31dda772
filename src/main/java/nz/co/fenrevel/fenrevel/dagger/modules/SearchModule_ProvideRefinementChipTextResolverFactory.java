package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;

/**
 * The location name resolver is fetched from its provider on each get(), not held from
 * construction. Only the provider is stored.
 */
@Instrumented
public final class SearchModule_ProvideRefinementChipTextResolverFactory implements Factory<RefinementChipTextResolver> {
  private final Provider<AsyncLocationNameResolver> asyncLocationResolverProvider;

  private SearchModule_ProvideRefinementChipTextResolverFactory(
      Provider<AsyncLocationNameResolver> asyncLocationResolverProvider) {
    this.asyncLocationResolverProvider = asyncLocationResolverProvider;
  }

  @Override
  public RefinementChipTextResolver get() {
    return provideRefinementChipTextResolver(asyncLocationResolverProvider.get());
  }

  public static SearchModule_ProvideRefinementChipTextResolverFactory create(
      Provider<AsyncLocationNameResolver> asyncLocationResolverProvider) {
    return new SearchModule_ProvideRefinementChipTextResolverFactory(asyncLocationResolverProvider);
  }

  /**
   * Callers that already hold the resolver can use this static form. A null result from
   * SearchModule throws NullPointerException instead of returning.
   */
  public static RefinementChipTextResolver provideRefinementChipTextResolver(
      AsyncLocationNameResolver asyncLocationResolver) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideRefinementChipTextResolver(asyncLocationResolver));
  }
}
