/*
 * Builds VariantSelectionViewModel instances from three providers. create wraps the providers in a
 * factory, and each get call pulls a value from every provider and hands them to newInstance,
 * which calls the constructor in the order variant manager, listing repository, remote config. The
 * providers are kept for the factory's lifetime, so each get builds a new view model from whatever
 * the providers return at that moment.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.presenter.dialog.VariantManager;

@Instrumented
public final class VariantSelectionViewModel_Factory implements Factory<VariantSelectionViewModel> {
  /**
   * The providers are held rather than resolved values, so how long each dependency lives is
   * decided by its provider, not by this factory.
   */
  private final Provider<VariantManager> variantManagerProvider;

  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private VariantSelectionViewModel_Factory(Provider<VariantManager> variantManagerProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.variantManagerProvider = variantManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VariantSelectionViewModel get() {
    // All three providers are queried on every call, never cached here, so two calls can receive
    // different dependency instances.
    return newInstance(variantManagerProvider.get(), listingRepositoryProvider.get(), appConfigProvider.get());
  }

  public static VariantSelectionViewModel_Factory create(
      Provider<VariantManager> variantManagerProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new VariantSelectionViewModel_Factory(variantManagerProvider, listingRepositoryProvider, appConfigProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers; the argument order
   * must match the constructor's.
   */
  public static VariantSelectionViewModel newInstance(VariantManager variantManager,
      ListingRepositoryApi listingRepository, RemoteConfig appConfig) {
    return new VariantSelectionViewModel(variantManager, listingRepository, appConfig);
  }
}
