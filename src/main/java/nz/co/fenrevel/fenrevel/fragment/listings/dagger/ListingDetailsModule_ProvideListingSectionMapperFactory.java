/*
 * Hands out the PropertyListingSectionsMapper that ListingDetailsModule builds, calling the module
 * method afresh on each get() with no inputs of its own.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper;

@Instrumented
public final class ListingDetailsModule_ProvideListingSectionMapperFactory implements Factory<PropertyListingSectionsMapper> {
  private final ListingDetailsModule module;

  /**
   * Kept private so construction goes through create().
   */
  private ListingDetailsModule_ProvideListingSectionMapperFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public PropertyListingSectionsMapper get() {
    return provideListingSectionMapper(module);
  }

  public static ListingDetailsModule_ProvideListingSectionMapperFactory create(
      ListingDetailsModule module) {
    return new ListingDetailsModule_ProvideListingSectionMapperFactory(module);
  }

  public static PropertyListingSectionsMapper provideListingSectionMapper(
      ListingDetailsModule instance) {
    // A null from the module fails here with NullPointerException, at provision time rather than
    // later in the mapper's user.
    return Preconditions.checkNotNullFromProvides(instance.provideListingSectionMapper());
  }
}
