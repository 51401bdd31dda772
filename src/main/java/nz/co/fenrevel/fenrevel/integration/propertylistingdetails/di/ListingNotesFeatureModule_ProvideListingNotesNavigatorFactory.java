/*
 * Supplies a ListingNotesNavigator by calling
 * ListingNotesFeatureModule.provideListingNotesNavigator, which takes no inputs; get hands off to
 * the static provide method, which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator;

@Instrumented
public final class ListingNotesFeatureModule_ProvideListingNotesNavigatorFactory implements Factory<ListingNotesNavigator> {
  private final ListingNotesFeatureModule module;

  private ListingNotesFeatureModule_ProvideListingNotesNavigatorFactory(
      ListingNotesFeatureModule module) {
    this.module = module;
  }

  @Override
  public ListingNotesNavigator get() {
    // The factory caches nothing, so each get call runs the module method again; whether that
    // gives a new navigator depends on the module.
    return provideListingNotesNavigator(module);
  }

  public static ListingNotesFeatureModule_ProvideListingNotesNavigatorFactory create(
      ListingNotesFeatureModule module) {
    return new ListingNotesFeatureModule_ProvideListingNotesNavigatorFactory(module);
  }

  public static ListingNotesNavigator provideListingNotesNavigator(
      ListingNotesFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingNotesNavigator());
  }
}
