/*
 * Builds PremiumsPresenter instances from seven dependencies, each held as a Provider. The
 * constructor and create() only store the providers; nothing is resolved until get() runs. On each
 * get() call every provider is queried and the results are passed to a new PremiumsPresenter.
 * Every call therefore produces a fresh presenter, while sharing of its collaborators depends on
 * how each provider is scoped.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository.PremiumsRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.Timer;

public final class PremiumsPresenter_Factory implements Factory<PremiumsPresenter> {
    private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

    private final Provider<PremiumsRepository> premiumsRepositoryProvider;

    private final Provider<Timer> timerProvider;

    private final Provider<MarketplaceSubConfig> marketplaceSubConfigProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<PhotoHelper> photoHelperProvider;

    private final Provider<Alertables> alertablesProvider;

    /**
     * Stores providers only; resolving them here instead would fix one set of dependencies for the
     * life of the factory.
     */
    public PremiumsPresenter_Factory(Provider<ListingTemplateManager> listingTemplateManagerProvider, Provider<PremiumsRepository> premiumsRepositoryProvider, Provider<Timer> timerProvider, Provider<MarketplaceSubConfig> marketplaceSubConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<PhotoHelper> photoHelperProvider, Provider<Alertables> alertablesProvider) {
        this.listingTemplateManagerProvider = listingTemplateManagerProvider;
        this.premiumsRepositoryProvider = premiumsRepositoryProvider;
        this.timerProvider = timerProvider;
        this.marketplaceSubConfigProvider = marketplaceSubConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.photoHelperProvider = photoHelperProvider;
        this.alertablesProvider = alertablesProvider;
    }

    @Override
    public PremiumsPresenter get() {
        // Java evaluates arguments left to right, so providers are queried in parameter order. If
        // one throws, the presenter is not built and any later providers are never asked. The
        // argument order must match PremiumsPresenter's constructor, because several parameters
        // are distinct types and a reordering would not compile.
        return new PremiumsPresenter(listingTemplateManagerProvider.get(), premiumsRepositoryProvider.get(), timerProvider.get(), marketplaceSubConfigProvider.get(), sessionManagerProvider.get(), photoHelperProvider.get(), alertablesProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it adds no caching or validation.
     */
    public static PremiumsPresenter_Factory create(Provider<ListingTemplateManager> listingTemplateManagerProvider, Provider<PremiumsRepository> premiumsRepositoryProvider, Provider<Timer> timerProvider, Provider<MarketplaceSubConfig> marketplaceSubConfigProvider, Provider<SessionManager> sessionManagerProvider, Provider<PhotoHelper> photoHelperProvider, Provider<Alertables> alertablesProvider) {
        return new PremiumsPresenter_Factory(listingTemplateManagerProvider, premiumsRepositoryProvider, timerProvider, marketplaceSubConfigProvider, sessionManagerProvider, photoHelperProvider, alertablesProvider);
    }
}
