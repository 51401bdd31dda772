/*
 * Adapts KoruListingFragmentModule.provideListingFragmentBuilder to Dagger's Factory interface.
 * get calls the module method every time, so any reuse of one builder depends on the module.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package nz.co.fenrevel.koru.listingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder;

@Instrumented
public final class KoruListingFragmentModule_ProvideListingFragmentBuilderFactory implements Factory<ListingFragmentBuilder> {
  private final KoruListingFragmentModule module;

  private KoruListingFragmentModule_ProvideListingFragmentBuilderFactory(
      KoruListingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ListingFragmentBuilder get() {
    return provideListingFragmentBuilder(module);
  }

  public static KoruListingFragmentModule_ProvideListingFragmentBuilderFactory create(
      KoruListingFragmentModule module) {
    return new KoruListingFragmentModule_ProvideListingFragmentBuilderFactory(module);
  }

  /**
   * Static, so callers that hold a module can run the same null-checked provision without creating
   * this factory.
   */
  public static ListingFragmentBuilder provideListingFragmentBuilder(
      KoruListingFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingFragmentBuilder());
  }
}
