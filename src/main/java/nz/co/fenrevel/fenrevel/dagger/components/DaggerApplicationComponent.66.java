package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;
import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.api.AboutConfig;
import nz.co.fenrevel.feature.about.api.AboutLeakListener;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel_Factory;
import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase;
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository;
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository_Factory;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule_ProvideGetNcsRecommendationsUseCaseFactory;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule_ProvideNcsResourceProviderFactory;
import nz.co.fenrevel.feature.ncsrecommendations.view.NcsResourceProvider;
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper;
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper_Factory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.recentsearch.RecentSearchFactory;
import nz.co.fenrevel.feature.search.recentsearch.RecentSearchFactory_Factory;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.listingdetails.repository.TmtmListingRepository;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.sdui.sell.KoruListingNavigator;
import nz.co.fenrevel.koru.sdui.sell.di.SDUIInsufficientBalanceHandler;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.torvinex.config.TorviNexConfiguration;
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider;
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider_Factory;
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource;
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource_Factory;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule_ProvideFenreVelAboutConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule_ProvideFenreVelAccountLeakListenerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideKoruListingNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideLegacyToKoruSearchNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCategoryRemoteRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideLocalSearchPermissionManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideLocationManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideMultiSelectStateMapperFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideRefinementChipTextResolverFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideStandardRecentSearchManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.koru.repository.LegacyListingRepository;
import nz.co.fenrevel.fenrevel.feature.koru.repository.LegacyListingRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.sell.CategorySelector;
import nz.co.fenrevel.fenrevel.feature.koru.sell.CategorySelector_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.sell.PhotoSaverFactory;
import nz.co.fenrevel.fenrevel.feature.koru.sell.PhotoSaverFactory_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.sell.FenreVelInsufficientBalanceHandler;
import nz.co.fenrevel.fenrevel.feature.koru.sell.FenreVelInsufficientBalanceHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.manager.SellFlows;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

/**
 * Root of the application-wide object graph; all bindings below live in one
 * ApplicationComponentImpl instance, so a DoubleCheck-wrapped binding yields one object for the
 * lifetime of that component.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds one Provider field per binding so that later initialize steps can read providers
     * assigned by earlier ones; a field read before its assignment is still null and would be
     * captured as null by any factory created from it.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Fields are package-private rather than private so nested factories and other initialize
         * steps in this class can read them directly.
         */
        Provider<Context> provideApplicationContextProvider;
        Provider<AsyncLocationNameResolver> provideAsyncLocationNameResolverProvider;

        Provider<Leaks> provideLeaksProvider;
        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

        Provider<Resources> provideResourcesProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;
        Provider<CategoryManager> provideCategoryManagerProvider;
        Provider<SessionManager> provideSessionManagerProvider;
        Provider<TitleManager> provideTitleManagerProvider;
        Provider<RecentSearchManager> provideRecentSearchManagerProvider;
        Provider<ParameterListConfig> provideParameterListConfigProvider;

        Provider<AboutConfig> provideFenreVelAboutConfigProvider;
        Provider<AboutLeakListener> provideFenreVelAccountLeakListenerProvider2;

        Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;
        Provider<GetNcsRecommendationsUseCase> provideGetNcsRecommendationsUseCaseProvider;
        Provider<NcsResourceProvider> provideNcsResourceProvider;
        Provider<RecommendationStateMapper> recommendationStateMapperProvider;
        Provider<NcsRecommendationsViewModel> ncsRecommendationsViewModelProvider;


        Provider<RefinementChipTextResolver> provideRefinementChipTextResolverProvider;
        Provider<LocationManager> provideLocationManagerProvider;
        Provider<LocalSearchPermissionManager> provideLocalSearchPermissionManagerProvider;
        Provider<MultiSelectStateMapper> provideMultiSelectStateMapperProvider;
        Provider<CategoryRemoteRepositoryApi> provideCategoryRemoteRepositoryProvider;
        Provider<StandardRecentSearchManager> provideStandardRecentSearchManagerProvider;
        Provider<TorviNexConfiguration> provideTorviNexConfigProvider;
        Provider<FenreVelWrapper> provideWrapperProvider;
        Provider<QuestionsAndAnswersResourceProvider> questionsAndAnswersResourceProvider;
        Provider<LegacyRelatedListingsDataSource> legacyRelatedListingsDataSourceProvider;

        Provider<SDUIInsufficientBalanceHandler> bindSDUIInsufficientBalanceProvider;
        Provider<TmtmListingRepository> bindTmtmListingRepositoryProvider;
        Provider<CategorySelector> categorySelectorProvider;
        Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;
        Provider<LegacyListingRepository> legacyListingRepositoryProvider;
        Provider<NcsRecommendationsRepository> ncsRecommendationsRepositoryProvider;
        Provider<PhotoSaverFactory> photoSaverFactoryProvider;
        Provider<ApiEnvironment> provideApiEnvironmentProvider;
        Provider<KoruListingNavigator> provideKoruListingNavigatorProvider;
        Provider<LegacyToKoruSearchNavigator> provideLegacyToKoruSearchNavigatorProvider;
        Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;
        Provider<LocationParameterMapper> provideLocationParameterMapperProvider;
        Provider<Logger> provideLoggerProvider;
        Provider<PhotoApiRepository> providePhotoRepositoryProvider;
        Provider<RecentSearchFactory> recentSearchFactoryProvider;
        Provider<SellFlows> sellFlowsProvider;
        Provider<FenreVelInsufficientBalanceHandler> fenreVelInsufficientBalanceHandlerProvider;

        /**
         * Wires one slice of the graph, and its order matters: each factory captures the current
         * value of the provider fields it is given, not the field itself. Every field read here
         * must already be set by an earlier initialize step or by a line above in this method,
         * otherwise the factory holds null and fails only when first asked for an instance.
         */
        private void initialize16(final NetworkModule networkModuleParam, final AppModule appModuleParam, final AnalyticsModule analyticsModuleParam, final InstrumentationModule instrumentationModuleParam, final BuildTypeModule buildTypeModuleParam, final AudienceModule audienceModuleParam, final BetaModule betaModuleParam, final LeaksModule leaksModuleParam, final CategoriesSheetModule categoriesSheetModuleParam, final PCAModule pCAModuleParam, final WatchlistCollectionModule watchlistCollectionModuleParam, final DomainModelMapperModule domainModelMapperModuleParam, final ExternalDataProviderModule externalDataProviderModuleParam, final PropertyListingDetailsModule propertyListingDetailsModuleParam, final ListingDetailsModule listingDetailsModuleParam, final ListingNotesFeatureModule listingNotesFeatureModuleParam, final ListingNotesModule listingNotesModuleParam, final PropertyHomeownerModule propertyHomeownerModuleParam, final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam, final PropertySoldSearchModule propertySoldSearchModuleParam, final AccountFeatureModule accountFeatureModuleParam, final RecentSearchModule recentSearchModuleParam, final InternalRecentSearchesModule internalRecentSearchesModuleParam, final RecentSearchMapperModule recentSearchMapperModuleParam, final SignUpModule signUpModuleParam, final MotorsHomeAppModule motorsHomeAppModuleParam, final LoginFeatureModule loginFeatureModuleParam, final SavedSearchModule savedSearchModuleParam, final InternalSavedSearchModule internalSavedSearchModuleParam, final SavedSearchMapperModule savedSearchMapperModuleParam, final SearchSupportModule searchSupportModuleParam, final PropertySoldModule propertySoldModuleParam, final PropertyHomeFeatureModule propertyHomeFeatureModuleParam, final TopSortModule topSortModuleParam, final InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam, final MakeOfferModule makeOfferModuleParam, final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam, final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam, final MemberFeedbackModule memberFeedbackModuleParam, final BetaRepositoryModule betaRepositoryModuleParam, final TorviNexModule torviNexModuleParam, final SegmentModule segmentModuleParam, final AboutFeatureModule aboutFeatureModuleParam, final AboutModule aboutModuleParam, final MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam, final CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam, final BeaconServiceModule beaconServiceModuleParam, final SimilarJobsModule similarJobsModuleParam, final RecommendedJobsModule recommendedJobsModuleParam, final StrongCandidateModule strongCandidateModuleParam, final JobsProfileIntegrationModule jobsProfileIntegrationModuleParam, final JobsSeeAllAppModule jobsSeeAllAppModuleParam, final JobsListingDetailModule jobsListingDetailModuleParam, final MemberProfileModule memberProfileModuleParam, final FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam, final MapSearchModule mapSearchModuleParam, final TrackedHomesModule trackedHomesModuleParam, final AdsManagerModule adsManagerModuleParam, final InternalAddressPickerModule internalAddressPickerModuleParam, final InternalEnquiryFormModule internalEnquiryFormModuleParam, final SearchFeatureModule searchFeatureModuleParam, final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModuleParam, final KoruListingFragmentModule koruListingFragmentModuleParam, final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam, final LocationModule locationModuleParam, final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam, final NcsRecommendationsModule ncsRecommendationsModuleParam, final MyFenrevelListingsModule myFenrevelListingsModuleParam, final SellerPreferencesMigrationModule sellerPreferencesMigrationModuleParam) {
            // Wrapped in DoubleCheck, so the about config is built once, on first request, from
            // the remote config provider, and the same instance is returned afterwards.
            this.provideFenreVelAboutConfigProvider = DoubleCheck.provider(AboutFeatureModule_ProvideFenreVelAboutConfigFactory.create(aboutFeatureModuleParam, this.provideRemoteConfigProvider));
            // Also cached through DoubleCheck; the leak listener is created once and keeps the
            // Leaks instance obtained on first use.
            this.provideFenreVelAccountLeakListenerProvider2 = DoubleCheck.provider(AboutFeatureModule_ProvideFenreVelAccountLeakListenerFactory.create(aboutFeatureModuleParam, this.provideLeaksProvider));
            // Not wrapped, so every request builds a fresh resolver. The IO dispatcher factory is
            // created inline rather than held in a field because it needs no other bindings. The
            // location parameter mapper, location options use case and logger providers must
            // already be assigned before this line.
            this.provideAsyncLocationNameResolverProvider = MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory.create(this.provideLocationParameterMapperProvider, this.getLocationOptionsUseCaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), this.provideLoggerProvider);
            // Must follow the line above: it captures provideAsyncLocationNameResolverProvider,
            // which is only assigned there. Moving this line earlier would pass null into the
            // factory.
            this.provideRefinementChipTextResolverProvider = DoubleCheck.provider(SearchModule_ProvideRefinementChipTextResolverFactory.create(this.provideAsyncLocationNameResolverProvider));
            // A single location manager is shared across the app, built from the session, remote
            // config and logger providers on first use.
            this.provideLocationManagerProvider = DoubleCheck.provider(SearchModule_ProvideLocationManagerFactory.create(this.provideSessionManagerProvider, this.provideRemoteConfigProvider, this.provideLoggerProvider));
            // Cached once; reads the local app preferences provider, which has to be set before
            // this method runs.
            this.provideLocalSearchPermissionManagerProvider = DoubleCheck.provider(SearchModule_ProvideLocalSearchPermissionManagerFactory.create(this.provideLocalAppPreferencesProvider));
            this.provideMultiSelectStateMapperProvider = DoubleCheck.provider(SearchModule_ProvideMultiSelectStateMapperFactory.create(this.provideRemoteConfigProvider));
            // Unscoped, so each injection point gets its own category repository built from the
            // five providers listed.
            this.provideCategoryRemoteRepositoryProvider = SearchModule_ProvideCategoryRemoteRepositoryFactory.create(this.provideCategoryManagerProvider, this.provideWrapperProvider, this.provideResourcesProvider, this.provideLoggerProvider, this.provideParameterListConfigProvider);
            // Left unscoped: a new RecentSearchFactory is built each time one is requested.
            this.recentSearchFactoryProvider = RecentSearchFactory_Factory.create(this.provideSessionManagerProvider, this.provideCategoryManagerProvider, this.provideTitleManagerProvider, this.provideParameterListConfigProvider, this.provideRemoteConfigProvider);
            // Must come after the line above, which assigns recentSearchFactoryProvider. The cast
            // to RecentSearchFactory_Factory holds only because that field was just set from
            // RecentSearchFactory_Factory.create; wrapping it in DoubleCheck first would make this
            // cast throw ClassCastException at startup.
            this.provideStandardRecentSearchManagerProvider = DoubleCheck.provider(SearchModule_ProvideStandardRecentSearchManagerFactory.create(this.provideWrapperProvider, this.provideRecentSearchManagerProvider, (RecentSearchFactory_Factory) this.recentSearchFactoryProvider));
            // The repository is unscoped; the chain from here to the view model runs in dependency
            // order, and each line uses a provider assigned on an earlier line.
            this.ncsRecommendationsRepositoryProvider = NcsRecommendationsRepository_Factory.create(this.provideWrapperProvider);
            // Needs ncsRecommendationsRepositoryProvider from the line above.
            this.provideGetNcsRecommendationsUseCaseProvider = NcsRecommendationsModule_ProvideGetNcsRecommendationsUseCaseFactory.create(ncsRecommendationsModuleParam, this.ncsRecommendationsRepositoryProvider, this.provideLoggerProvider);
            this.provideNcsResourceProvider = NcsRecommendationsModule_ProvideNcsResourceProviderFactory.create(ncsRecommendationsModuleParam, this.provideApplicationContextProvider);
            // Needs provideNcsResourceProvider from the line above.
            this.recommendationStateMapperProvider = RecommendationStateMapper_Factory.create(this.provideNcsResourceProvider);
            // Both the use case and mapper providers are assigned just above. The mapper cast
            // relies on recommendationStateMapperProvider being the raw factory and not wrapped,
            // so it must stay unscoped for this cast to hold. The view model provider itself is
            // unscoped, so each request gets a new view model.
            this.ncsRecommendationsViewModelProvider = NcsRecommendationsViewModel_Factory.create(this.provideGetNcsRecommendationsUseCaseProvider, (RecommendationStateMapper_Factory) this.recommendationStateMapperProvider);
            // Cached once. The web view factory is created inline because it takes no
            // dependencies. The standard search container navigation and API environment providers
            // must already be assigned.
            this.provideLegacyToKoruSearchNavigatorProvider = DoubleCheck.provider(KoruModule_ProvideLegacyToKoruSearchNavigatorFactory.create(this.provideCategoryManagerProvider, this.provideSessionManagerProvider, this.provideStandardSearchContainerNavigationProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), this.provideApiEnvironmentProvider, this.provideLoggerProvider));
            // The photo saver factory is a single shared instance backed by the photo repository
            // provider.
            this.photoSaverFactoryProvider = DoubleCheck.provider(PhotoSaverFactory_Factory.create(this.providePhotoRepositoryProvider));
            // The unscoped handler factory is kept as its own field, and the next line caches it
            // under the interface binding.
            this.fenreVelInsufficientBalanceHandlerProvider = FenreVelInsufficientBalanceHandler_Factory.create(this.provideSessionManagerProvider);
            // Binds SDUIInsufficientBalanceHandler to the FenreVel handler. The raw Provider cast
            // bridges the generic type from the concrete handler to the interface. DoubleCheck
            // makes the bound interface a single instance, while
            // fenreVelInsufficientBalanceHandlerProvider used directly still gives a new handler on
            // each call.
            this.bindSDUIInsufficientBalanceProvider = DoubleCheck.provider((Provider) this.fenreVelInsufficientBalanceHandlerProvider);
            // sellFlowsProvider is read here, so it must be set before this method runs.
            this.categorySelectorProvider = DoubleCheck.provider(CategorySelector_Factory.create(this.sellFlowsProvider, this.provideSessionManagerProvider, this.provideRemoteConfigProvider));
            this.provideKoruListingNavigatorProvider = DoubleCheck.provider(KoruModule_ProvideKoruListingNavigatorFactory.create(this.provideSessionManagerProvider));
            // Unscoped concrete repository; the next line caches it under the
            // TmtmListingRepository interface.
            this.legacyListingRepositoryProvider = LegacyListingRepository_Factory.create(this.provideListingRepositoryApiProvider, this.provideApplicationContextProvider, this.provideLoggerProvider);
            // Same pattern as the balance handler binding: requests for TmtmListingRepository
            // share one LegacyListingRepository, while requests for the concrete type get new
            // ones.
            this.bindTmtmListingRepositoryProvider = DoubleCheck.provider((Provider) this.legacyListingRepositoryProvider);
            this.questionsAndAnswersResourceProvider = QuestionsAndAnswersResourceProvider_Factory.create(this.provideApplicationContextProvider);
            // Reads the listing details sections config provider, which must already be assigned;
            // both this data source and the Q&A resource provider above are unscoped.
            this.legacyRelatedListingsDataSourceProvider = LegacyRelatedListingsDataSource_Factory.create(this.provideWrapperProvider, this.provideTorviNexConfigProvider);
        }
    }
}
