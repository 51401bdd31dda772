/*
 * Assembles a PricesPresenter through MarketplaceSellModule's providePricesPresenter. It uses four
 * dependencies: ListingTemplateManager, StartPriceSuggestionsRepository, AppConfig and
 * SessionManager. Each is stored as a Provider at construction, and get resolves them in that
 * order before calling the static helper. The helper can also be called directly with concrete
 * values. On both paths, the module's result is checked for null before it is returned.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository.StartPriceSuggestionsRepository;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.PricesPresenter;
import nz.co.fenrevel.session.api.SessionManager;

public final class MarketplaceSellModule_ProvidePricesPresenterFactory implements Factory<PricesPresenter> {
  private final MarketplaceSellModule module;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<StartPriceSuggestionsRepository> startPriceSuggestionsRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * SessionManager comes from a separate session package; like the other providers, it is not
   * called until get.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public MarketplaceSellModule_ProvidePricesPresenterFactory(MarketplaceSellModule module,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<StartPriceSuggestionsRepository> startPriceSuggestionsRepositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.startPriceSuggestionsRepositoryProvider = startPriceSuggestionsRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PricesPresenter get() {
    // All four providers are asked on every get, so a presenter built later uses whatever
    // instances the providers supply at that time.
    return providePricesPresenter(module, listingTemplateManagerProvider.get(), startPriceSuggestionsRepositoryProvider.get(), appConfigProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores references and resolves nothing.
   */
  public static MarketplaceSellModule_ProvidePricesPresenterFactory create(
      MarketplaceSellModule module,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<StartPriceSuggestionsRepository> startPriceSuggestionsRepositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    return new MarketplaceSellModule_ProvidePricesPresenterFactory(module, listingTemplateManagerProvider, startPriceSuggestionsRepositoryProvider, appConfigProvider, sessionManagerProvider);
  }

  public static PricesPresenter providePricesPresenter(MarketplaceSellModule instance,
      ListingTemplateManager listingTemplateManager,
      StartPriceSuggestionsRepository startPriceSuggestionsRepository, AppConfig appConfig,
      SessionManager sessionManager) {
    // A null result from the module method raises NullPointerException with this message, so
    // callers can rely on getting a non-null presenter.
    return Preconditions.checkNotNull(instance.providePricesPresenter(listingTemplateManager, startPriceSuggestionsRepository, appConfig, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
