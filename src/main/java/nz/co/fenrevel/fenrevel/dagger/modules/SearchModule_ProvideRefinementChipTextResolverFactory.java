/*
 * Builds a RefinementChipTextResolver from Android Resources. get() reads the resources provider
 * and routes the value through the static provide method to SearchModule.INSTANCE.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import android.content.res.Resources;

/**
 * The resources are fetched from their provider on each get(), not held from
 * construction. Only the provider is stored.
 */
@Instrumented
public final class SearchModule_ProvideRefinementChipTextResolverFactory implements Factory<RefinementChipTextResolver> {
  private final Provider<Resources> resourcesProvider;

  private SearchModule_ProvideRefinementChipTextResolverFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RefinementChipTextResolver get() {
    // Because the resources are read here, a resolver built later receives whatever Resources the
    // provider returns at that time.
    return provideRefinementChipTextResolver(resourcesProvider.get());
  }

  public static SearchModule_ProvideRefinementChipTextResolverFactory create(
      Provider<Resources> resourcesProvider) {
    return new SearchModule_ProvideRefinementChipTextResolverFactory(resourcesProvider);
  }

  /**
   * A caller holding Resources can build the resolver directly. checkNotNullFromProvides stops a
   * null module result from reaching the chip code.
   */
  public static RefinementChipTextResolver provideRefinementChipTextResolver(
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideRefinementChipTextResolver(resources));
  }
}
