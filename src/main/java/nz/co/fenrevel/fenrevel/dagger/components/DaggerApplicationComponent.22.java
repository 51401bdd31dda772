package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.components.agents.AgentComponent;
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponent;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource_Factory;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository_Factory;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobApplicationRepository;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobApplicationRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.TrackApplyJobDataSource;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.TrackApplyJobDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationDataSource;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;
import nz.co.fenrevel.fenrevel.feature.listing.ListingViewModel;
import nz.co.fenrevel.fenrevel.feature.listing.ListingViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.data.RetrofitServiceFeatures;
import nz.co.fenrevel.fenrevel.feature.motors.data.RetrofitServiceFeatures_Factory;
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideListingOffersViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideAgentComponentFactory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideMultiMediaComponentFactory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideWatchlistComponentFactory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvidesAdvertisementComponentFactory;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingViewModel;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsDetailsMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingMapper_Factory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository_Factory;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class ListingComponentImpl implements ListingComponent {
    Provider<AgentInformationDataSource> agentInformationDataSourceProvider;

    Provider<AgentInformationRepository> agentInformationRepositoryProvider;

    Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

    Provider<BuyingSectionStateMapper> buyingSectionStateMapperProvider;

    Provider<DealershipStateMapper> dealershipStateMapperProvider;

    Provider<EngagementRepository> engagementRepositoryProvider;

    Provider<HomeTrackingSuggestionViewModel> homeTrackingSuggestionViewModelProvider;

    Provider<JobApplicationRepository> jobApplicationRepositoryProvider;

    Provider<JobsListingViewModel> jobsListingViewModelProvider;

    Provider<ListingViewModel> listingViewModelProvider;

    Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider;

    Provider<MotorListingDataSource> motorListingDataSourceProvider;

    Provider<MotorsDetailsMapper> motorsDetailsMapperProvider;

    Provider<MotorsListingMapper> motorsListingMapperProvider;

    Provider<MotorsListingRepository> motorsListingRepositoryProvider;

    Provider<OffersRepository> offersRepositoryProvider;

    Provider<PartnerCardsDataSource> partnerCardsDataSourceProvider;

    Provider<PartnerCardsRepository> partnerCardsRepositoryProvider;

    Provider<AgentComponent> provideAgentComponentProvider;

    Provider<ListingOffersViewModel> provideListingOffersViewModelProvider;

    Provider<MultiMediaComponent> provideMultiMediaComponentProvider;

    Provider<OfferCardResourceProvider> provideOfferCardResourceProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<AdvertisementUseCase> providesAdvertisementComponentProvider;

    Provider<RetrofitServiceFeatures> retrofitServiceFeaturesProvider;

    Provider<TitleStateMapper> titleStateMapperProvider;

    Provider<TrackApplyJobDataSource> trackApplyJobDataSourceProvider;

    Provider<WatchlistRepository> watchlistRepositoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * tradeInModule is accepted but never read in this method. offersModule is used only for the
     * listing offers view model.
     */
    private void initialize2(final OffersModule offersModule,
        final TradeInModule tradeInModule) {
      // Factories only capture the providers handed to them, so offersRepositoryProvider and
      // provideOfferCardResourceProvider must already be assigned before this runs; if they are
      // still null here, the null is captured and fails only when the view model is first
      // requested.
      this.provideListingOffersViewModelProvider = OffersModule_ProvideListingOffersViewModelFactory.create(offersModule, offersRepositoryProvider, provideOfferCardResourceProvider);
      // The data source provider is assigned to its field inside the argument, so the field and
      // the repository share one provider instance. Without scoping, each get() on the repository
      // builds a fresh data source.
      this.agentInformationRepositoryProvider = AgentInformationRepository_Factory.create(agentInformationDataSourceProvider = AgentInformationDataSource_Factory.create(this.applicationComponentImpl.provideWrapperProvider));
      this.partnerCardsRepositoryProvider = PartnerCardsRepository_Factory.create(partnerCardsDataSourceProvider = PartnerCardsDataSource_Factory.create(this.applicationComponentImpl.provideWrapperProvider));
      // Wrapping in DoubleCheck makes this the only scoped binding in the method: every get() on
      // this component returns the same ListingViewModel, built at most once even under concurrent
      // access. The other providers here build a new instance per get().
      this.listingViewModelProvider = DoubleCheck.provider(ListingViewModel_Factory.create(this.applicationComponentImpl.provideSessionManagerProvider, this.applicationComponentImpl.loyaltyAvailableProductsModelProvider, this.applicationComponentImpl.provideRemoteConfigProvider, this.applicationComponentImpl.motorsListingDataSourceProvider, appliedJobsRepositoryProvider, provideListingOffersViewModelProvider, this.applicationComponentImpl.provideTargetingRepositoryProvider, (Provider) this.applicationComponentImpl.propertyInsightsRepositoryImplProvider, this.applicationComponentImpl.provideCategoryDatabaseRepositoryProvider, agentInformationRepositoryProvider, partnerCardsRepositoryProvider, this.applicationComponentImpl.provideLoggerProvider));
      // DispatcherModule_ProvidesIoDispatcherFactory.create() is called again for each consumer,
      // so each dependent factory holds its own dispatcher factory rather than a shared field.
      this.homeTrackingSuggestionViewModelProvider = HomeTrackingSuggestionViewModel_Factory.create(this.applicationComponentImpl.provideRemoteConfigProvider, this.applicationComponentImpl.provideTrackHomesRepositoryProvider, this.applicationComponentImpl.provideLoggerProvider, this.applicationComponentImpl.provideSessionManagerProvider, this.applicationComponentImpl.provideAnalytics$app_releaseProvider3, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The watchlist repository is assigned before the watchlist component provider on the next
      // line, which captures it. Reordering these lines would capture a null field.
      this.watchlistRepositoryProvider = WatchlistRepository_Factory.create(this.applicationComponentImpl.providesWatchlistCache$app_releaseProvider, this.applicationComponentImpl.watchlistDataSourceProvider, this.applicationComponentImpl.provideWatchlistIncrementableProvider, this.applicationComponentImpl.provideCollectionCacheProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The three ListingDetailsModule providers read the module instance from the application
      // component, not from the modules passed to this method. All listing components therefore
      // share that one module.
      this.provideWatchlistComponentProvider = ListingDetailsModule_ProvideWatchlistComponentFactory.create(this.applicationComponentImpl.listingDetailsModule, watchlistRepositoryProvider, this.applicationComponentImpl.provideAnalyticsProvider, this.applicationComponentImpl.provideSessionManagerProvider, this.applicationComponentImpl.provideWatchlistCollectionManagerProvider);
      this.providesAdvertisementComponentProvider = ListingDetailsModule_ProvidesAdvertisementComponentFactory.create(this.applicationComponentImpl.listingDetailsModule, this.applicationComponentImpl.provideTargetingRepositoryProvider, this.applicationComponentImpl.provideAdRequestFactoryProvider);
      this.provideMultiMediaComponentProvider = ListingDetailsModule_ProvideMultiMediaComponentFactory.create(this.applicationComponentImpl.listingDetailsModule, this.applicationComponentImpl.provideAnalyticsProvider, this.applicationComponentImpl.provideRemoteConfigProvider);
      // The trackApplyJobDataSourceProvider field is assigned inline, as with the other data
      // sources, so the stored field is the exact provider the repository uses.
      this.jobApplicationRepositoryProvider = JobApplicationRepository_Factory.create(trackApplyJobDataSourceProvider = TrackApplyJobDataSource_Factory.create(this.applicationComponentImpl.provideWrapperProvider), this.applicationComponentImpl.provideSessionManagerProvider);
      this.provideAgentComponentProvider = ListingDetailsModule_ProvideAgentComponentFactory.create(this.applicationComponentImpl.listingDetailsModule, agentInformationRepositoryProvider);
      // This factory depends on the watchlist, advertisement, multimedia, job application and
      // agent providers built above in this method. All of those lines must stay above this one.
      this.jobsListingViewModelProvider = JobsListingViewModel_Factory.create(this.applicationComponentImpl.provideRemoteConfigProvider, this.applicationComponentImpl.provideAnalyticsProvider, this.applicationComponentImpl.provideSessionManagerProvider, provideWatchlistComponentProvider, providesAdvertisementComponentProvider, provideMultiMediaComponentProvider, jobApplicationRepositoryProvider, appliedJobsRepositoryProvider, this.applicationComponentImpl.provideJobProfileRepositoryProvider, this.applicationComponentImpl.provideSimilarJobsRepositoryProvider, this.applicationComponentImpl.provideStrongCandidateRepositoryProvider, provideAgentComponentProvider, (Provider) this.applicationComponentImpl.defaultWatchlistCreationPromptManagerProvider, this.applicationComponentImpl.provideWrapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // A single MakeOfferConfigHelper provider feeds the three mappers below. It is unscoped, so
      // each mapper instance still gets its own helper.
      this.makeOfferConfigHelperProvider = MakeOfferConfigHelper_Factory.create(this.applicationComponentImpl.provideSessionManagerProvider);
      this.motorsListingMapperProvider = MotorsListingMapper_Factory.create(this.applicationComponentImpl.provideRemoteConfigProvider, makeOfferConfigHelperProvider, this.applicationComponentImpl.provideSessionManagerProvider);
      this.titleStateMapperProvider = TitleStateMapper_Factory.create(this.applicationComponentImpl.provideApplicationContextProvider, this.applicationComponentImpl.provideRemoteConfigProvider, makeOfferConfigHelperProvider);
      this.buyingSectionStateMapperProvider = BuyingSectionStateMapper_Factory.create(this.applicationComponentImpl.provideApplicationContextProvider, this.applicationComponentImpl.provideSessionManagerProvider, makeOfferConfigHelperProvider);
      this.motorsDetailsMapperProvider = MotorsDetailsMapper_Factory.create(this.applicationComponentImpl.provideRemoteConfigProvider, this.applicationComponentImpl.provideWrapperProvider);
      this.dealershipStateMapperProvider = DealershipStateMapper_Factory.create(this.applicationComponentImpl.provideApplicationContextProvider);
      this.retrofitServiceFeaturesProvider = RetrofitServiceFeatures_Factory.create(this.applicationComponentImpl.provideObjectMapperProvider, this.applicationComponentImpl.provideOkHttpClientProvider, this.applicationComponentImpl.provideApiEnvironmentProvider);
      // The motor listing data source needs retrofitServiceFeaturesProvider, so the line above
      // must run first. The data source provider field is assigned inline and reused by the
      // repository.
      this.motorsListingRepositoryProvider = MotorsListingRepository_Factory.create(motorListingDataSourceProvider = MotorListingDataSource_Factory.create(this.applicationComponentImpl.provideWrapperProvider, retrofitServiceFeaturesProvider));
      this.engagementRepositoryProvider = EngagementRepository_Factory.create(this.applicationComponentImpl.provideWrapperProvider);
    }
  }
}
