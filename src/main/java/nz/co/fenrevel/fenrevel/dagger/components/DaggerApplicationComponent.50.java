package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule_ProvideNcsRecommendationsViewModelProviderFactory;
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIResourceProviderFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideCategoryDialogNavigatorFactory;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.di.SeeAllJobsRepositoryProvider;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule_ProvideSeeAllRepositoryFactory;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule_ProvideJobsSeeAllRepositoryProviderFactory;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule_ProvideSeeAllRepositoryFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.memberprofile.ui.SnackbarErrorActionHandler;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideLocaleFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory;
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideFingerprintListenerFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsModule_ProvideJobProfileMapperFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsModule_ProvideJobProfileRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsModule_ProvideRecommendedJobsViewModelFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule_ProvideApiEnvironmentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PhotoGalleryModule_ProvideInstavid360AnalyticsFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCartItemsFragmentLauncherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.conversationalsearch.ConversationalSearchNavigationImpl;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideMemberProfileAnalyticsFactory;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideSnackbarErrorActionHandlerFactory;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule_ProvidesJobsHomeNavigationFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule_ProvidePropertyHomeownerNavigatorFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerOnboardingManager;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvidePropertyLandingLeakListenerFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule_ProvideNavigation$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule_ProvideNavigatorFactory;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule_ProvideTrackPropertyConfigFactory;
import nz.co.fenrevel.fenrevel.manager.SellFlows;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * The Provider fields below are assigned outside this excerpt. Every method that calls
         * get() on one of them needs it set first, or that call fails with a NullPointerException.
         */
        Provider<Analytics> provideAnalyticsProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

        Provider<JobsProfileLocalitiesManagerApi> provideLocalitiesManagerProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<LoginNavigator> provideLoginNavigatorProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<TrackSuggestionsCache> provideTrackSuggestionsCacheProvider;

        Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

        Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

        Provider<FenreVelWrapper> provideWrapperProvider;

        /**
         * The module instances are held so that the instance-method factories below can be called
         * on them. Factories named with Companion, or taking no module argument, do not use these
         * fields.
         */
        private final NcsRecommendationsModule ncsRecommendationsModule;

        private final PropertySoldSearchModule propertySoldSearchModule;

        private final LeaksModule leaksModule;

        private final MemberProfileModule memberProfileModule;

        private final MemberFeedbackModule memberFeedbackModule;

        private final NetworkModule networkModule;

        private final JobsSeeAllAppModule jobsSeeAllAppModule;

        private final RecommendedJobsModule recommendedJobsModule;

        private final SimilarJobsModule similarJobsModule;

        private final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule;

        private final SearchFeatureModule searchFeatureModule;

        private final AccountFeatureModule accountFeatureModule;

        private final TrackedHomesModule trackedHomesModule;

        private final PropertySoldModule propertySoldModule;

        private final PropertyHomeownerModule propertyHomeownerModule;

        /**
         * Analytics is taken from the shared provider on each call.
         */
        Instavid360Analytics instavid360Analytics() {
            return PhotoGalleryModule_ProvideInstavid360AnalyticsFactory.provideInstavid360Analytics(provideAnalyticsProvider.get());
        }

        /**
         * Nothing caches the environment; it is derived from the wrapper on each call. Every
         * service built below therefore picks up whatever the wrapper holds at build time.
         */
        ApiEnvironment apiEnvironment() {
            return NetworkModule_ProvideApiEnvironmentFactory.provideApiEnvironment(networkModule, provideWrapperProvider.get());
        }

        /**
         * No provider caches this result, so every call builds a new Retrofit service over the
         * current ApiEnvironment and the shared OkHttpClient. namedSeeAllJobsRepository and
         * recommendedJobsRepository each get their own instance.
         */
        nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService retrofitService2() {
            return RecommendedJobsModule_ProvideRetrofitServiceFactory.provideRetrofitService(recommendedJobsModule, apiEnvironment(), provideOkHttpClientProvider.get());
        }

        /**
         * Both this method and namedSeeAllJobsRepository2 return SeeAllJobsRepository, one from
         * the recommended-jobs module and one from the similar-jobs module. Swapping them in
         * seeAllJobsRepositoryProvider would compile, yet it would route each screen to the
         * other's data.
         */
        SeeAllJobsRepository namedSeeAllJobsRepository() {
            return RecommendedJobsModule_ProvideSeeAllRepositoryFactory.provideSeeAllRepository(recommendedJobsModule, retrofitService2(), provideWrapperProvider.get());
        }

        nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService retrofitService3() {
            return SimilarJobsModule_ProvideRetrofitServiceFactory.provideRetrofitService(similarJobsModule, apiEnvironment(), provideOkHttpClientProvider.get());
        }

        SeeAllJobsRepository namedSeeAllJobsRepository2() {
            return SimilarJobsModule_ProvideSeeAllRepositoryFactory.provideSeeAllRepository(similarJobsModule, retrofitService3());
        }

        /**
         * Argument order matters here: the recommended-jobs repository goes first and the
         * similar-jobs repository second. Both have the same type, so the compiler cannot catch a
         * swap.
         */
        SeeAllJobsRepositoryProvider seeAllJobsRepositoryProvider() {
            return JobsSeeAllAppModule_ProvideJobsSeeAllRepositoryProviderFactory.provideJobsSeeAllRepositoryProvider(
                    jobsSeeAllAppModule, 
                    namedSeeAllJobsRepository(), 
                    namedSeeAllJobsRepository2());
        }

        /**
         * The jobs home navigation reads remote config, session and login navigator from the
         * component's providers on every call. It also builds a fresh standard search container
         * navigation each time.
         */
        JobsHomeExternalNavigationProvider jobsHomeExternalNavigationProvider() {
            return JobsHomeLandingPageIntegrationModule_ProvidesJobsHomeNavigationFactory.providesJobsHomeNavigation(
                    jobsHomeLandingPageIntegrationModule, 
                    provideRemoteConfigProvider.get(), 
                    provideSessionManagerProvider.get(), 
                    provideLoginNavigatorProvider.get(), 
                    standardSearchContainerNavigation());
        }

        JobsHomeAnalyticsProvider jobsHomeAnalyticsProvider() {
            return JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory.provideAnalytics$app_release(
                    jobsHomeLandingPageIntegrationModule, provideAnalyticsProvider.get());
        }

        CategoryDialogNavigator categoryDialogNavigator() {
            return SearchFeatureModule_ProvideCategoryDialogNavigatorFactory.provideCategoryDialogNavigator(searchFeatureModule, provideCategoryManagerProvider.get());
        }

        /**
         * The web view comes from a static companion factory, so no module instance is needed for
         * it.
         */
        SellFlows sellFlows() {
            return new SellFlows(
                    provideWrapperProvider.get(), 
                    WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView(), 
                    provideRemoteConfigProvider.get());
        }

        FingerPrintFactory fingerPrintFactory() {
            return AccountFeatureModule_ProvideFingerprintListenerFactoryFactory.provideFingerprintListenerFactory(
                    accountFeatureModule, 
                    provideLoggerProvider.get(), 
                    provideAnalyticsProvider.get());
        }

        /**
         * The navigation implementation takes a search navigator built on this call.
         */
        ConversationalSearchNavigationImpl conversationalSearchNavigationImpl() {
            return new ConversationalSearchNavigationImpl(searchNavigator());
        }

        TrackedHomesNavigator trackedHomesNavigator() {
            return TrackedHomesModule_ProvideNavigatorFactory.provideNavigator(trackedHomesModule, provideRemoteConfigProvider.get());
        }

        /**
         * Only the application context is passed here, so no activity context reaches the
         * provider.
         */
        POIResourceProvider pOIResourceProvider() {
            return POIFeatureModule_ProvidePOIResourceProviderFactory.providePOIResourceProvider(provideApplicationContextProvider.get());
        }

        MemberProfileAnalytics memberProfileAnalytics() {
            return MemberProfileModule_ProvideMemberProfileAnalyticsFactory.provideMemberProfileAnalytics(
                    memberProfileModule, provideAnalyticsProvider.get());
        }

        /**
         * viewModelFactoryOfNcsRecommendationsViewModel needs this field set first.
         * DoubleCheck.lazy does not call get() until the lazy is first read.
         */
        Provider<NcsRecommendationsViewModel> ncsRecommendationsViewModelProvider;

        ViewModelFactory<NcsRecommendationsViewModel> viewModelFactoryOfNcsRecommendationsViewModel() {
            // Wrapping the provider in DoubleCheck.lazy means the view model is not built when the
            // factory is created, only on the first get of that lazy. Later gets on the same lazy
            // return that first instance. Each call to this method wraps the provider afresh, so
            // two factories built here do not share one lazy.
            return new ViewModelFactory<NcsRecommendationsViewModel>(DoubleCheck.lazy(ncsRecommendationsViewModelProvider));
        }

        NcsRecommendationsViewModelProviderApi ncsRecommendationsViewModelProviderApi() {
            return NcsRecommendationsModule_ProvideNcsRecommendationsViewModelProviderFactory.provideNcsRecommendationsViewModelProvider(
                    ncsRecommendationsModule, viewModelFactoryOfNcsRecommendationsViewModel());
        }

        RecommendedJobsRepository recommendedJobsRepository() {
            return RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory.provideRecommendedJobsRepository(recommendedJobsModule, retrofitService2(), provideWrapperProvider.get());
        }

        /**
         * The data source wraps the shared FenreVelWrapper. jobProfileRepositoryApi builds a new
         * one on each call.
         */
        JobsProfileDataSource jobsProfileDataSource() {
            return new JobsProfileDataSource(provideWrapperProvider.get());
        }

        JobProfileRepositoryApi jobProfileRepositoryApi() {
            return JobsModule_ProvideJobProfileRepositoryFactory.provideJobProfileRepository(jobsProfileDataSource());
        }

        /**
         * The view model is assembled from freshly built repositories on every call. Only the
         * services reached through the component's provider fields, such as session, config,
         * logger, watchlist and localities, come from those shared providers.
         */
        RecommendedJobsViewModel recommendedJobsViewModel() {
            return JobsModule_ProvideRecommendedJobsViewModelFactory.provideRecommendedJobsViewModel(
                    recommendedJobsRepository(), 
                    jobProfileRepositoryApi(), 
                    provideSessionManagerProvider.get(), 
                    provideRemoteConfigProvider.get(), 
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), 
                    provideLoggerProvider.get(), 
                    provideWatchlistRepositoryProvider.get(), 
                    provideLocalitiesManagerProvider.get(), 
                    JobsModule_ProvideJobProfileMapperFactory.provideJobProfileMapper());
        }

        CartItemsFragmentLauncher cartItemsFragmentLauncher() {
            return SearchModule_ProvideCartItemsFragmentLauncherFactory.provideCartItemsFragmentLauncher(provideSessionManagerProvider.get());
        }

        /**
         * This navigator gets its own standard search container navigation built on this call; it
         * is not shared with jobsHomeExternalNavigationProvider.
         */
        PropertyHomeownerNavigator propertyHomeownerNavigator() {
            return PropertyHomeownerModule_ProvidePropertyHomeownerNavigatorFactory.providePropertyHomeownerNavigator(
                    propertyHomeownerModule, 
                    provideRemoteConfigProvider.get(), 
                    standardSearchContainerNavigation());
        }

        /**
         * This is the sold-property platform service, built over the general ApiEnvironment. Note
         * that retrofitService5 is built over PropertySoldSearchApiEnvironment instead, so the two
         * clients take their settings from different sources.
         */
        nz.co.fenrevel.platform.property.sold.network.api.RetrofitService retrofitService4() {
            return new nz.co.fenrevel.platform.property.sold.network.api.RetrofitService(apiEnvironment(), provideOkHttpClientProvider.get());
        }

        SoldPropertyDataSource soldPropertyDataSource() {
            return new SoldPropertyDataSource(retrofitService4());
        }

        PropertySoldSearchSubConfig propertySoldSearchSubConfig() {
            return PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory.providePropertySoldSearchSubConfig(
                    propertySoldModule, provideRemoteConfigProvider.get());
        }

        /**
         * The locale comes from InternalSoldSearchModule, while the sub-config is read from remote
         * config at the moment of this call.
         */
        SoldPropertyListingMapperImpl soldPropertyListingMapperImpl() {
            return new SoldPropertyListingMapperImpl(
                    InternalSoldSearchModule_Companion_ProvideLocaleFactory.provideLocale(), 
                    propertySoldSearchSubConfig());
        }

        /**
         * Each call builds a whole new chain: data source, Retrofit service, listing mapper, and
         * sub-config read from remote config. No part of it is shared between callers.
         */
        SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
            return new SoldPropertiesRepositoryImpl(
                    soldPropertyDataSource(), 
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), 
                    soldPropertyListingMapperImpl(), 
                    new AddressSearchMapperImpl());
        }

        PropertySoldSearchApiEnvironment propertySoldSearchApiEnvironment() {
            return PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory.providesAPIEnvironmentUrl$app_release(propertySoldSearchModule, provideWrapperProvider.get());
        }

        /**
         * This service takes its environment from PropertySoldSearchModule, not from
         * apiEnvironment(). That split keeps the track-homes calls on their own settings while
         * still sharing the OkHttpClient.
         */
        nz.co.fenrevel.property.soldsearch.network.client.RetrofitService retrofitService5() {
            return new nz.co.fenrevel.property.soldsearch.network.client.RetrofitService(propertySoldSearchApiEnvironment(), provideOkHttpClientProvider.get());
        }

        TrackHomesRepository trackHomesRepository() {
            return InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory.provideTrackHomesRepository(
                    retrofitService5(), 
                    provideTrackSuggestionsCacheProvider.get(), 
                    provideRemoteConfigProvider.get());
        }

        SoldSearchAnalyticsProvider soldSearchAnalyticsProvider() {
            return PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory.provideAnalytics$app_release(
                    propertySoldSearchModule, provideAnalyticsProvider.get());
        }

        TrackPropertyConfig trackPropertyConfig() {
            return TrackedHomesModule_ProvideTrackPropertyConfigFactory.provideTrackPropertyConfig(trackedHomesModule, provideRemoteConfigProvider.get());
        }

        /**
         * The leaks object comes straight from LeaksModule on each call and is handed to the
         * property landing listener.
         */
        PropertyLandingLeakListener propertyLandingLeakListener() {
            return PropertyHomePageModule_Companion_ProvidePropertyLandingLeakListenerFactory.providePropertyLandingLeakListener(LeaksModule_ProvideLeaksFactory.provideLeaks(leaksModule));
        }

        /**
         * Onboarding state is read through local app preferences together with remote config.
         */
        PropertyHomeownerOnboardingManager propertyHomeownerOnboardingManager() {
            return new PropertyHomeownerOnboardingManager(provideRemoteConfigProvider.get(), provideLocalAppPreferencesProvider.get());
        }

        /**
         * This module field is declared here rather than with the other modules. It is still
         * final, so it has to be assigned in the constructor like the rest.
         */
        private final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule;

        PropertyListingDetailsNavigationProvider propertyListingDetailsNavigationProvider() {
            return PropertyListingsDetailsFeatureModule_ProvideNavigation$app_releaseFactory.provideNavigation$app_release(
                    propertyListingsDetailsFeatureModule, provideRemoteConfigProvider.get());
        }

        MemberFeedbackAnalyticsProvider memberFeedbackAnalyticsProvider() {
            return MemberFeedbackModule_ProvideAnalytics$app_releaseFactory.provideAnalytics$app_release(memberFeedbackModule, provideAnalyticsProvider.get());
        }

        /**
         * The handler wraps the shared wrapper error manager taken from the provider.
         */
        SnackbarErrorActionHandler snackbarErrorActionHandler() {
            return MemberProfileModule_ProvideSnackbarErrorActionHandlerFactory.provideSnackbarErrorActionHandler(memberProfileModule, provideWrapperErrorManagerProvider.get());
        }
    }
}
