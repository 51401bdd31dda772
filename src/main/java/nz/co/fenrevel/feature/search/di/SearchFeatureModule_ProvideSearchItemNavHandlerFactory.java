/*
 * Builds a SearchItemNavHandler for Dagger from a SearchFeatureModule instance and four providers:
 * remote config, a fixed-price-offer recipient summary launcher, a listing fragment builder and a
 * listing fragment launcher. get() resolves each provider at call time and passes the four values,
 * in that order, to the static provideSearchItemNavHandler. That method calls the module and
 * rejects a null result. create() and the public constructor build the same factory.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher;
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;

public final class SearchFeatureModule_ProvideSearchItemNavHandlerFactory implements Factory<SearchItemNavHandler> {
  /**
   * The module's instance method does the construction. It is held as a plain object rather than a
   * provider, so the same module serves every get() call.
   */
  public final SearchFeatureModule searchFeatureModule;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> fixedPriceOfferLauncherProvider;

  public final Provider<ListingFragmentBuilder> listingFragmentBuilderProvider;

  public final Provider<ListingFragmentLauncher> listingFragmentLauncherProvider;

  public SearchFeatureModule_ProvideSearchItemNavHandlerFactory(
      SearchFeatureModule searchFeatureModule, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> fixedPriceOfferLauncherProvider,
      Provider<ListingFragmentBuilder> listingFragmentBuilderProvider,
      Provider<ListingFragmentLauncher> listingFragmentLauncherProvider) {
    this.searchFeatureModule = searchFeatureModule;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fixedPriceOfferLauncherProvider = fixedPriceOfferLauncherProvider;
    this.listingFragmentBuilderProvider = listingFragmentBuilderProvider;
    this.listingFragmentLauncherProvider = listingFragmentLauncherProvider;
  }

  @Override
  public SearchItemNavHandler get() {
    // Providers are resolved on every call. Whether each dependency is shared or fresh therefore
    // depends on how its provider is bound, not on this factory.
    return provideSearchItemNavHandler(searchFeatureModule, remoteConfigProvider.get(), fixedPriceOfferLauncherProvider.get(), listingFragmentBuilderProvider.get(), listingFragmentLauncherProvider.get());
  }

  public static SearchFeatureModule_ProvideSearchItemNavHandlerFactory create(
      SearchFeatureModule searchFeatureModule, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> fixedPriceOfferLauncherProvider,
      Provider<ListingFragmentBuilder> listingFragmentBuilderProvider,
      Provider<ListingFragmentLauncher> listingFragmentLauncherProvider) {
    return new SearchFeatureModule_ProvideSearchItemNavHandlerFactory(searchFeatureModule, remoteConfigProvider, fixedPriceOfferLauncherProvider, listingFragmentBuilderProvider, listingFragmentLauncherProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. A null return from
   * the module method throws NullPointerException instead of reaching injection sites.
   */
  public static SearchItemNavHandler provideSearchItemNavHandler(
      SearchFeatureModule instance, RemoteConfig remoteConfig,
      FixedPriceOfferRecipientSummaryFragmentLauncher fixedPriceOfferLauncher,
      ListingFragmentBuilder listingFragmentBuilder,
      ListingFragmentLauncher listingFragmentLauncher) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchItemNavHandler(remoteConfig, fixedPriceOfferLauncher, listingFragmentBuilder, listingFragmentLauncher));
  }
}
