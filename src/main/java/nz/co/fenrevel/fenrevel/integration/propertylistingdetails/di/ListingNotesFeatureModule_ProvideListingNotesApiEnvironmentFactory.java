/*
 * Supplies a ListingNotesApiEnvironment for dependency injection by calling
 * ListingNotesFeatureModule.provideListingNotesApiEnvironment with a FenreVelWrapper taken from a
 * provider. create builds the factory, and get resolves the wrapper and then calls the static
 * provide method, which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ListingNotesFeatureModule_ProvideListingNotesApiEnvironmentFactory implements Factory<ListingNotesApiEnvironment> {
  private final ListingNotesFeatureModule module;

  /**
   * Held as a provider rather than a wrapper, so the wrapper is resolved only when get runs and
   * not when the factory is built.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private ListingNotesFeatureModule_ProvideListingNotesApiEnvironmentFactory(
      ListingNotesFeatureModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ListingNotesApiEnvironment get() {
    return provideListingNotesApiEnvironment(module, wrapperProvider.get());
  }

  public static ListingNotesFeatureModule_ProvideListingNotesApiEnvironmentFactory create(
      ListingNotesFeatureModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new ListingNotesFeatureModule_ProvideListingNotesApiEnvironmentFactory(module, wrapperProvider);
  }

  public static ListingNotesApiEnvironment provideListingNotesApiEnvironment(
      ListingNotesFeatureModule instance, FenreVelWrapper wrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideListingNotesApiEnvironment(wrapper));
  }
}
