/*
 * Supplies a PriceHistogramFragmentBuilder from the SearchModule singleton; it needs no
 * dependencies, so this factory holds no providers.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.PriceHistogramFragmentBuilder;

public final class SearchModule_ProvideGetBuildPriceHistogramFragmentFactory implements Factory<PriceHistogramFragmentBuilder> {
  @Override
  public PriceHistogramFragmentBuilder get() {
    return provideGetBuildPriceHistogramFragment();
  }

  public static PriceHistogramFragmentBuilder provideGetBuildPriceHistogramFragment() {
    // SearchModule is called through its INSTANCE field, and the check throws if the builder it
    // returns is null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideGetBuildPriceHistogramFragment());
  }
}
