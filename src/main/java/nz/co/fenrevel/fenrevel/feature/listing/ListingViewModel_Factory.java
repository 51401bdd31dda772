/*
 * Assembles a ListingViewModel from twelve dependencies, including the session manager, remote
 * configuration, several repositories, a motors listing data source, an offers view model and a
 * logger. create() captures one provider per dependency. get() resolves every provider and passes
 * the values to newInstance(), which calls the view-model constructor with the same parameter
 * order. All twelve providers are queried on every get(), whether or not the view model later uses
 * a given dependency.
 */
package nz.co.fenrevel.fenrevel.feature.listing;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepository;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingViewModel_Factory implements Factory<ListingViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoyaltyAvailableProductsModel> loyaltyAvailableProductsModelProvider;

  // The type is RemoteConfig although the name is appConfig. The same name is used in create() and
  // newInstance(), so the slots stay matched.
  private final Provider<RemoteConfig> appConfigProvider;

  // Any binding for MotorsListingDataSource can back this provider. One example is
  // MotorsListingDataSource_Factory in this package, which builds a new instance on every get().
  private final Provider<MotorsListingDataSource> motorsListingDataSourceProvider;

  private final Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

  // The offers view model is taken as a plain dependency. The listing view model receives whatever
  // object this provider returns and does not build one itself.
  private final Provider<ListingOffersViewModel> listingOffersViewModelProvider;

  private final Provider<TargetingRepository> adsTargetingRepoProvider;

  private final Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider;

  private final Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryProvider;

  private final Provider<AgentInformationRepository> agentInformationRepositoryProvider;

  private final Provider<PartnerCardsRepository> partnerCardsRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // The twelve providers are stored in parameter order and none is called here. A binding that is
  // expensive or that fails therefore only shows up when get() runs.
  private ListingViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LoyaltyAvailableProductsModel> loyaltyAvailableProductsModelProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<MotorsListingDataSource> motorsListingDataSourceProvider,
      Provider<AppliedJobsRepository> appliedJobsRepositoryProvider,
      Provider<ListingOffersViewModel> listingOffersViewModelProvider,
      Provider<TargetingRepository> adsTargetingRepoProvider,
      Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider,
      Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryProvider,
      Provider<AgentInformationRepository> agentInformationRepositoryProvider,
      Provider<PartnerCardsRepository> partnerCardsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loyaltyAvailableProductsModelProvider = loyaltyAvailableProductsModelProvider;
    this.appConfigProvider = appConfigProvider;
    this.motorsListingDataSourceProvider = motorsListingDataSourceProvider;
    this.appliedJobsRepositoryProvider = appliedJobsRepositoryProvider;
    this.listingOffersViewModelProvider = listingOffersViewModelProvider;
    this.adsTargetingRepoProvider = adsTargetingRepoProvider;
    this.propertyInsightsRepositoryProvider = propertyInsightsRepositoryProvider;
    this.categoryDatabaseRepositoryProvider = categoryDatabaseRepositoryProvider;
    this.agentInformationRepositoryProvider = agentInformationRepositoryProvider;
    this.partnerCardsRepositoryProvider = partnerCardsRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ListingViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried from session manager
    // through logger. If one throws, the rest are skipped and no view model is built. All twelve
    // parameter types differ, so putting two values in swapped slots fails to compile instead of
    // silently crossing them.
    return newInstance(sessionManagerProvider.get(), loyaltyAvailableProductsModelProvider.get(), appConfigProvider.get(), motorsListingDataSourceProvider.get(), appliedJobsRepositoryProvider.get(), listingOffersViewModelProvider.get(), adsTargetingRepoProvider.get(), propertyInsightsRepositoryProvider.get(), categoryDatabaseRepositoryProvider.get(), agentInformationRepositoryProvider.get(), partnerCardsRepositoryProvider.get(), loggerProvider.get());
  }

  public static ListingViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<LoyaltyAvailableProductsModel> loyaltyAvailableProductsModelProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<MotorsListingDataSource> motorsListingDataSourceProvider,
      Provider<AppliedJobsRepository> appliedJobsRepositoryProvider,
      Provider<ListingOffersViewModel> listingOffersViewModelProvider,
      Provider<TargetingRepository> adsTargetingRepoProvider,
      Provider<PropertyInsightsRepository> propertyInsightsRepositoryProvider,
      Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryProvider,
      Provider<AgentInformationRepository> agentInformationRepositoryProvider,
      Provider<PartnerCardsRepository> partnerCardsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Takes the providers in the same order as the private constructor. Adding or removing a
    // dependency means updating create(), the constructor, the fields, get() and newInstance()
    // together.
    return new ListingViewModel_Factory(sessionManagerProvider, loyaltyAvailableProductsModelProvider, appConfigProvider, motorsListingDataSourceProvider, appliedJobsRepositoryProvider, listingOffersViewModelProvider, adsTargetingRepoProvider, propertyInsightsRepositoryProvider, categoryDatabaseRepositoryProvider, agentInformationRepositoryProvider, partnerCardsRepositoryProvider, loggerProvider);
  }

  public static ListingViewModel newInstance(SessionManager sessionManager,
      LoyaltyAvailableProductsModel loyaltyAvailableProductsModel, RemoteConfig appConfig,
      MotorsListingDataSource motorsListingDataSource,
      AppliedJobsRepository appliedJobsRepository, ListingOffersViewModel listingOffersViewModel,
      TargetingRepository adsTargetingRepo, PropertyInsightsRepository propertyInsightsRepository,
      CategoryDatabaseRepositoryApi categoryDatabaseRepository,
      AgentInformationRepository agentInformationRepository,
      PartnerCardsRepository partnerCardsRepository, Logger logger) {
    // Passes each argument through unchanged without null checks, leaving any validation to the
    // ListingViewModel constructor.
    return new ListingViewModel(sessionManager, loyaltyAvailableProductsModel, appConfig, motorsListingDataSource, appliedJobsRepository, listingOffersViewModel, adsTargetingRepo, propertyInsightsRepository, categoryDatabaseRepository, agentInformationRepository, partnerCardsRepository, logger);
  }
}
