/*
 * Supplies a SearchItemNavHandler built by SearchModule from remote config, a fixed-price-offer
 * recipient summary launcher, a koru ListingFragmentBuilder, a non-koru ListingFragmentLauncher
 * and the session manager. create() captures the five providers, and each get() resolves them in
 * that order and hands them to the static provideSearchItemNavHandler, which null-checks the
 * module's result. This factory makes no choice between the two listing sources: both are resolved
 * and passed on every call, and any choice between them is left to the handler it builds.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher;
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideSearchItemNavHandlerFactory implements Factory<SearchItemNavHandler> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> fixedPriceOfferRecipientSummaryFragmentProvider;

  /**
   * Always resolved alongside the non-koru launcher below, even if the built handler only ends up
   * using one of them.
   */
  private final Provider<ListingFragmentBuilder> koruListingFragmentBuilderProvider;

  private final Provider<ListingFragmentLauncher> nonKoruListingFragmentProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private SearchModule_ProvideSearchItemNavHandlerFactory(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> fixedPriceOfferRecipientSummaryFragmentProvider,
      Provider<ListingFragmentBuilder> koruListingFragmentBuilderProvider,
      Provider<ListingFragmentLauncher> nonKoruListingFragmentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.fixedPriceOfferRecipientSummaryFragmentProvider = fixedPriceOfferRecipientSummaryFragmentProvider;
    this.koruListingFragmentBuilderProvider = koruListingFragmentBuilderProvider;
    this.nonKoruListingFragmentProvider = nonKoruListingFragmentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SearchItemNavHandler get() {
    // All five providers are asked on every call, first to last as declared; a failure in an
    // earlier one stops the later ones from being resolved.
    return provideSearchItemNavHandler(remoteConfigProvider.get(), fixedPriceOfferRecipientSummaryFragmentProvider.get(), koruListingFragmentBuilderProvider.get(), nonKoruListingFragmentProvider.get(), sessionManagerProvider.get());
  }

  public static SearchModule_ProvideSearchItemNavHandlerFactory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> fixedPriceOfferRecipientSummaryFragmentProvider,
      Provider<ListingFragmentBuilder> koruListingFragmentBuilderProvider,
      Provider<ListingFragmentLauncher> nonKoruListingFragmentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SearchModule_ProvideSearchItemNavHandlerFactory(remoteConfigProvider, fixedPriceOfferRecipientSummaryFragmentProvider, koruListingFragmentBuilderProvider, nonKoruListingFragmentProvider, sessionManagerProvider);
  }

  public static SearchItemNavHandler provideSearchItemNavHandler(RemoteConfig remoteConfig,
      FixedPriceOfferRecipientSummaryFragmentLauncher fixedPriceOfferRecipientSummaryFragment,
      ListingFragmentBuilder koruListingFragmentBuilder,
      ListingFragmentLauncher nonKoruListingFragment, SessionManager sessionManager) {
    // A null from the module method becomes a NullPointerException here instead of a null handler
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchItemNavHandler(remoteConfig, fixedPriceOfferRecipientSummaryFragment, koruListingFragmentBuilder, nonKoruListingFragment, sessionManager));
  }
}
