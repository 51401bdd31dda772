package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;
import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.api.TypeMapper;
import nz.co.fenrevel.common.analytics.mapper.CategoryMapper;
import nz.co.fenrevel.common.analytics.mapper.CategoryMapper_Factory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences_Factory;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.analytics.typemappers.RecentSearchTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.RecentSearchTypeMapper_Factory;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SavedSearchItemTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SavedSearchItemTypeMapper_Factory;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SuggestedForYouUIDataTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SuggestedForYouUIDataTypeMapper_Factory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.mapper.DealerEnquiryAnalyticsDataMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.DealerEnquiryAnalyticsDataMapper_Factory;
import nz.co.fenrevel.fenrevel.analytics.mapper.ECommercePurchaseMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.ECommercePurchaseMapper_Factory;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchStripeListingMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchStripeListingMapper_Factory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule_ProvideAnalyticsFactory;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideAccountNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideMapSearchAppPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideResourcesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule_ProvideLoginNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideAlertablesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideInAppSuggestionManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchInfoManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideStandardSearchContainerNavigationFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideStandardSearchNavigationBundlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory;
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
import nz.co.fenrevel.fenrevel.manager.SellFlows_Factory;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager_Factory;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        Provider<Context> provideApplicationContextProvider;
        Provider<CategoryManager> provideCategoryManagerProvider;
        Provider<Logger> provideLoggerProvider;
        Provider<CategoryMapper> categoryMapperProvider;
        Provider<ECommercePurchaseMapper> eCommercePurchaseMapperProvider;
        Provider<DealerEnquiryAnalyticsDataMapper> dealerEnquiryAnalyticsDataMapperProvider;
        Provider<SearchStripeListingMapper> searchStripeListingMapperProvider;
        Provider<RecentSearchTypeMapper> recentSearchTypeMapperProvider;
        Provider<SavedSearchItemTypeMapper> savedSearchItemTypeMapperProvider;
        Provider<SuggestedForYouUIDataTypeMapper> suggestedForYouUIDataTypeMapperProvider;
        Provider<Set<TypeMapper>> setOfTypeMapperProvider;
        Provider<SessionManager> provideSessionManagerProvider;
        Provider<EventLogger> provideEventLoggerProvider;
        Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;
        Provider<Database> provideDatabaseProvider;
        Provider<CoroutineScope> provideAnalyticsCoroutineScopeProvider;
        Provider<Analytics> provideAnalyticsProvider;
        Provider<LoginNavigator> provideLoginNavigatorProvider;
        Provider<AccountNavigator> provideAccountNavigatorProvider;
        Provider<HelpUtil> provideHelpUrlUtilProvider;
        Provider<SellFlows> sellFlowsProvider;
        Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;
        Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;
        Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;
        Provider<InAppSuggestionManager> provideInAppSuggestionManagerProvider;
        Provider<RemoteConfig> provideRemoteConfigProvider;
        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;
        Provider<SearchAppPreferences> searchAppPreferencesProvider;
        Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;
        Provider<Alertables> provideAlertablesProvider;
        Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;
        Provider<JobsProfileLocalitiesManagerApi> provideLocalitiesManagerProvider;
        Provider<Resources> provideResourcesProvider;
        Provider<SearchInfoManager> provideSearchInfoManagerProvider;
        Provider<FenreVelWrapper> provideWrapperProvider;
        Provider<RecommendedJobsDataSource> recommendedJobsDataSourceProvider;

        private void initialize4(final NetworkModule networkModule, final AppModule appModule, final AnalyticsModule analyticsModule, final InstrumentationModule instrumentationModule, final BuildTypeModule buildTypeModule, final AudienceModule audienceModule, final BetaModule betaModule, final LeaksModule leaksModule, final CategoriesSheetModule categoriesSheetModule, final PCAModule pCAModule, final WatchlistCollectionModule watchlistCollectionModule, final DomainModelMapperModule domainModelMapperModule, final ExternalDataProviderModule externalDataProviderModule, final PropertyListingDetailsModule propertyListingDetailsModule, final ListingDetailsModule listingDetailsModule, final ListingNotesFeatureModule listingNotesFeatureModule, final ListingNotesModule listingNotesModule, final PropertyHomeownerModule propertyHomeownerModule, final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule, final PropertySoldSearchModule propertySoldSearchModule, final AccountFeatureModule accountFeatureModule, final RecentSearchModule recentSearchModule, final InternalRecentSearchesModule internalRecentSearchesModule, final RecentSearchMapperModule recentSearchMapperModule, final SignUpModule signUpModule, final MotorsHomeAppModule motorsHomeAppModule, final LoginFeatureModule loginFeatureModule, final SavedSearchModule savedSearchModule, final InternalSavedSearchModule internalSavedSearchModule, final SavedSearchMapperModule savedSearchMapperModule, final SearchSupportModule searchSupportModule, final PropertySoldModule propertySoldModule, final PropertyHomeFeatureModule propertyHomeFeatureModule, final TopSortModule topSortModule, final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule, final MakeOfferModule makeOfferModule, final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule, final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule, final MemberFeedbackModule memberFeedbackModule, final BetaRepositoryModule betaRepositoryModule, final TorviNexModule torviNexModule, final SegmentModule segmentModule, final AboutFeatureModule aboutFeatureModule, final AboutModule aboutModule, final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule, final CategoryTreeIntegrationModule categoryTreeIntegrationModule, final BeaconServiceModule beaconServiceModule, final SimilarJobsModule similarJobsModule, final RecommendedJobsModule recommendedJobsModule, final StrongCandidateModule strongCandidateModule, final JobsProfileIntegrationModule jobsProfileIntegrationModule, final JobsSeeAllAppModule jobsSeeAllAppModule, final JobsListingDetailModule jobsListingDetailModule, final MemberProfileModule memberProfileModule, final FavouritesComposeNavigationModule favouritesComposeNavigationModule, final MapSearchModule mapSearchModule, final TrackedHomesModule trackedHomesModule, final AdsManagerModule adsManagerModule, final InternalAddressPickerModule internalAddressPickerModule, final InternalEnquiryFormModule internalEnquiryFormModule, final SearchFeatureModule searchFeatureModule, final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule, final KoruListingFragmentModule koruListingFragmentModule, final EngagementManagerIntegrationModule engagementManagerIntegrationModule, final LocationModule locationModule, final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule, final NcsRecommendationsModule ncsRecommendationsModule, final MyFenrevelListingsModule myFenrevelListingsModule, final SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
            // Every mapper here is built from provideCategoryManagerProvider, which is assigned
            // before this method runs. Only the provider object is captured at this point; the
            // manager itself is not created until a mapper is requested.
            this.categoryMapperProvider = CategoryMapper_Factory.create(this.provideCategoryManagerProvider);
            // This mapper also needs provideDatabaseProvider, so the database provider must be
            // assigned before this method as well.
            this.eCommercePurchaseMapperProvider = ECommercePurchaseMapper_Factory.create(this.provideCategoryManagerProvider, this.provideDatabaseProvider);
            this.dealerEnquiryAnalyticsDataMapperProvider = DealerEnquiryAnalyticsDataMapper_Factory.create(this.provideCategoryManagerProvider);
            this.searchStripeListingMapperProvider = SearchStripeListingMapper_Factory.create(this.provideCategoryManagerProvider);
            // Each call to create() on the property-mapping-utils factory yields a separate
            // factory instance. Its value is not cached here, so the three property mappers do not
            // share one cached utils object through this wiring.
            this.recentSearchTypeMapperProvider = RecentSearchTypeMapper_Factory.create(this.provideCategoryManagerProvider, PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory.create());
            this.savedSearchItemTypeMapperProvider = SavedSearchItemTypeMapper_Factory.create(this.provideCategoryManagerProvider, PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory.create());
            this.suggestedForYouUIDataTypeMapperProvider = SuggestedForYouUIDataTypeMapper_Factory.create(this.provideCategoryManagerProvider, PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory.create());
            // The set of type mappers is built from the mapper providers assigned just above.
            // Those seven assignments must stay before this call, or the set builder would receive
            // null providers.
            this.setOfTypeMapperProvider = setOfTypeMapperBuilder(networkModule, appModule, analyticsModule, instrumentationModule, buildTypeModule, audienceModule, betaModule, leaksModule, categoriesSheetModule, pCAModule, watchlistCollectionModule, domainModelMapperModule, externalDataProviderModule, propertyListingDetailsModule, listingDetailsModule, listingNotesFeatureModule, listingNotesModule, propertyHomeownerModule, propertyListingDetailsNavigationModule, propertySoldSearchModule, accountFeatureModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, signUpModule, motorsHomeAppModule, loginFeatureModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, searchSupportModule, propertySoldModule, propertyHomeFeatureModule, topSortModule, internalTopSortAnalyticsModule, makeOfferModule, propertyListingsDetailsFeatureModule, propertyListingDetailsFeatureModule, memberFeedbackModule, betaRepositoryModule, torviNexModule, segmentModule, aboutFeatureModule, aboutModule, motorsHomePageIntegrationModule, categoryTreeIntegrationModule, beaconServiceModule, similarJobsModule, recommendedJobsModule, strongCandidateModule, jobsProfileIntegrationModule, jobsSeeAllAppModule, jobsListingDetailModule, memberProfileModule, favouritesComposeNavigationModule, mapSearchModule, trackedHomesModule, adsManagerModule, internalAddressPickerModule, internalEnquiryFormModule, searchFeatureModule, jobsHomeLandingPageIntegrationModule, koruListingFragmentModule, engagementManagerIntegrationModule, locationModule, viewedListingManagerIntegrationModule, ncsRecommendationsModule, myFenrevelListingsModule, sellerPreferencesMigrationModule);
            // Wrapped in DoubleCheck, so the scope is made once per component and every analytics
            // consumer shares it. The raw factory would build a new scope on each get().
            this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory.create(analyticsModule, this.provideLoggerProvider));
            // Analytics is a component-wide singleton through DoubleCheck. It reads
            // setOfTypeMapperProvider and provideAnalyticsCoroutineScopeProvider, so both must be
            // assigned before this line. Moving this line above them would capture null providers.
            this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule, this.provideEventLoggerProvider, this.provideEventLoggerMiddlewareProvider, this.setOfTypeMapperProvider, this.provideAnalyticsCoroutineScopeProvider));
            // The account and login navigators are scoped singletons. They are assigned before the
            // suggestion manager because it takes both providers.
            this.provideAccountNavigatorProvider = DoubleCheck.provider(AccountFeatureModule_ProvideAccountNavigatorFactory.create(accountFeatureModule));
            this.provideLoginNavigatorProvider = DoubleCheck.provider(LoginFeatureModule_ProvideLoginNavigatorFactory.create(loginFeatureModule));
            // SellFlows is left unscoped, so each get() builds a new SellFlows. It is held in a
            // local so the navigation manager below can use the same provider without rereading
            // the field.
            Provider<SellFlows> provider = SellFlows_Factory.create(this.provideWrapperProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), this.provideRemoteConfigProvider);
            this.sellFlowsProvider = provider;
            // The navigation manager is scoped with DoubleCheck. It therefore keeps the SellFlows
            // instance it was first built with, even though SellFlows itself is unscoped.
            this.sellItemNavigationManagerProvider = DoubleCheck.provider(SellItemNavigationManager_Factory.create(provider, this.provideSessionManagerProvider, this.provideRemoteConfigProvider));
            // The bundler factory is unscoped and kept in a local so the container navigation gets
            // the exact provider stored in the field.
            SearchModule_ProvideStandardSearchNavigationBundlerFactory create = SearchModule_ProvideStandardSearchNavigationBundlerFactory.create(this.provideLoggerProvider);
            this.provideStandardSearchNavigationBundlerProvider = create;
            // This is unscoped, so every request builds a fresh container navigation from the same
            // session manager, category manager and bundler providers.
            this.provideStandardSearchContainerNavigationProvider = SearchModule_ProvideStandardSearchContainerNavigationFactory.create(this.provideSessionManagerProvider, this.provideCategoryManagerProvider, create);
            // The suggestion manager depends on analytics, both navigators, the sell navigation
            // manager and container navigation. All of them are assigned earlier in this method,
            // so this line must stay after them. It is a singleton through DoubleCheck.
            this.provideInAppSuggestionManagerProvider = DoubleCheck.provider(SearchModule_ProvideInAppSuggestionManagerFactory.create(this.provideRemoteConfigProvider, this.provideHelpUrlUtilProvider, this.provideAnalyticsProvider, this.provideAccountNavigatorProvider, this.provideLoginNavigatorProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), this.sellItemNavigationManagerProvider, this.provideCategoryManagerProvider, this.provideSessionManagerProvider, this.provideStandardSearchContainerNavigationProvider));
            // Unscoped: each injection wraps the shared local preferences in a new
            // SearchAppPreferences. The map-search preferences on the next line, by contrast, are
            // cached.
            this.searchAppPreferencesProvider = SearchAppPreferences_Factory.create(this.provideLocalAppPreferencesProvider);
            this.provideMapSearchAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideMapSearchAppPreferencesFactory.create(appModule, this.provideLocalAppPreferencesProvider));
            // The alertables provider is scoped, so the application context is read only once, on
            // first use.
            this.provideAlertablesProvider = DoubleCheck.provider(NetworkModule_ProvideAlertablesFactory.create(networkModule, this.provideApplicationContextProvider));
            // The observable cache takes no dependencies. DoubleCheck keeps one cache per
            // component, so all callers see the same cached entries.
            this.provideObservableCacheProvider = DoubleCheck.provider(AppModule_ProvideObservableCacheFactory.create());
            // The data source is unscoped, but the search info manager that consumes it is a
            // singleton. In practice, then, one data source instance lives inside that manager.
            this.recommendedJobsDataSourceProvider = RecommendedJobsDataSource_Factory.create(this.provideWrapperProvider);
            // The localities manager is scoped. Every consumer shares one instance built from the
            // wrapper provider.
            this.provideLocalitiesManagerProvider = DoubleCheck.provider(JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory.create(this.provideWrapperProvider));
            // Resources are cached after the first call. The local holds the scoped provider so
            // the search info manager below receives that same cached provider.
            Provider<Resources> provider2 = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule));
            this.provideResourcesProvider = provider2;
            // This must come after the data source, localities manager and resources providers,
            // since it reads all three. The wrapper, session, category and logger providers must
            // already be set before this method runs.
            this.provideSearchInfoManagerProvider = DoubleCheck.provider(SearchModule_ProvideSearchInfoManagerFactory.create(this.provideWrapperProvider, this.provideSessionManagerProvider, this.recommendedJobsDataSourceProvider, this.provideLocalitiesManagerProvider, this.provideCategoryManagerProvider, provider2, this.provideLoggerProvider));
        }
    }
}
