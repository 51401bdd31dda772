package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.mappers.ShippingOptionMapper;
import nz.co.fenrevel.feature.koru.purchase.mappers.ShippingOptionMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment_MembersInjector;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidViewModel;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidViewModel_Factory;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidViewModel_Factory_Impl;
import nz.co.fenrevel.feature.koru.purchase.placebid.analytics.PlaceBidAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.placebid.analytics.PlaceBidAnalyticsDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.placebid.data.PlaceBidDataSource;
import nz.co.fenrevel.feature.koru.purchase.placebid.data.PlaceBidDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.placebid.data.PlaceBidRepository;
import nz.co.fenrevel.feature.koru.purchase.placebid.data.PlaceBidRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.placebid.di.BidModule_ContributeFragment$PlaceBidFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment_MembersInjector;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel_PostPurchaseViewModelFactory_Impl;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseDatasource;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseDatasource_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseLegacyAddressRepository;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseLegacyAddressRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseRepository;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.di.PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.DefaultPostPurchaseDelegate;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.DefaultPostPurchaseDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseNoticeMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchasePaymentOptionMapper;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchasePaymentOptionMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchasePriceComponentMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseStateMapper;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseStateMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider;
import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider_Factory;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences.POIPreferences;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributePickupActivity$PickupActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupModule_Companion_ProvideInitialStateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupStateMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.CachingPlacesRepository;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.CachingPlacesRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.PlacesDataSource;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.PlacesRepository;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.RemotePlacesDataSource;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.RemotePlacesDataSource_Factory;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class PostPurchaseFragmentSubcomponentImpl
            implements PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent {
        Provider<AfterPayMapper> afterPayMapperProvider;
        Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;
        Provider<BuyNowPaymentOptionsMapper> buyNowPaymentOptionsMapperProvider;
        Provider<BuyNowResourceProvider> buyNowResourceProvider;
        Provider<DefaultPostPurchaseDelegate> defaultPostPurchaseDelegateProvider;
        Provider<LegacyPaymentInfoDataSource> legacyPaymentInfoDataSourceProvider;
        Provider<LegacyPaymentInfoRepository> legacyPaymentInfoRepositoryProvider;
        Provider<PostPurchaseAnalyticsDelegate> postPurchaseAnalyticsDelegateProvider;
        Provider<PostPurchaseDatasource> postPurchaseDatasourceProvider;
        Provider<PostPurchaseLegacyAddressRepository> postPurchaseLegacyAddressRepositoryProvider;
        Provider<PostPurchasePaymentOptionMapper> postPurchasePaymentOptionMapperProvider;
        Provider<PostPurchaseRepository> postPurchaseRepositoryProvider;
        Provider<PostPurchaseResourceProvider> postPurchaseResourceProvider;
        Provider<PostPurchaseStateMapper> postPurchaseStateMapperProvider;
        Provider<PostPurchaseViewModel.PostPurchaseViewModelFactory> postPurchaseViewModelFactoryProvider;
        PostPurchaseViewModel_Factory postPurchaseViewModelProvider;
        private final ApplicationComponentImpl applicationComponentImpl;

        private void initialize(final PostPurchaseFragment instance) {
            // The data source provider is assigned inside the call so the same unscoped factory is
            // both kept in its field and handed to the repository factory. Every get() on the
            // repository builds a new data source from the Koru API provider.
            postPurchaseRepositoryProvider = PostPurchaseRepository_Factory.create(postPurchaseDatasourceProvider = PostPurchaseDatasource_Factory.create(applicationComponentImpl.provideKoruAPIsProvider));
            // Both legacy repositories get their IO dispatcher from a fresh dispatcher factory.
            // The dispatcher itself comes from the shared dispatcher module.
            postPurchaseLegacyAddressRepositoryProvider = PostPurchaseLegacyAddressRepository_Factory.create(applicationComponentImpl.provideWrapperProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.create());
            legacyPaymentInfoRepositoryProvider = LegacyPaymentInfoRepository_Factory.create(legacyPaymentInfoDataSourceProvider = LegacyPaymentInfoDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider),
                    DispatcherModule_ProvidesIoDispatcherFactory.create());
            postPurchaseResourceProvider = PostPurchaseResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
            // The cast only gives a typed local for the same object that is stored in
            // afterpayInfoResourceProvider. The payment option mapper, buy-now mapper and Afterpay
            // mapper therefore share one factory, but each get() still makes its own resource
            // provider.
            AfterpayInfoResourceProvider_Factory factory = (AfterpayInfoResourceProvider_Factory) (afterpayInfoResourceProvider = AfterpayInfoResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider));
            postPurchasePaymentOptionMapperProvider = PostPurchasePaymentOptionMapper_Factory.create(postPurchaseResourceProvider,
                    factory);
            buyNowPaymentOptionsMapperProvider = BuyNowPaymentOptionsMapper_Factory.create(buyNowResourceProvider = BuyNowResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider),
                    afterpayInfoResourceProvider);
            afterPayMapperProvider = AfterPayMapper_Factory.create(afterpayInfoResourceProvider);
            // The price and notice mappers take no dependencies, so their factories are created
            // inline and are not kept in fields.
            postPurchaseStateMapperProvider = PostPurchaseStateMapper_Factory.create(PostPurchasePriceComponentMapper_Factory.create(),
                    postPurchasePaymentOptionMapperProvider, buyNowPaymentOptionsMapperProvider,
                    postPurchaseResourceProvider, afterPayMapperProvider, PostPurchaseNoticeMapper_Factory.create());
            // factory1 is the same provider object as postPurchaseAnalyticsDelegateProvider. It is
            // passed to both the delegate and the view model factory, and since it is not wrapped
            // in DoubleCheck, each one receives a separate analytics delegate instance.
            PostPurchaseAnalyticsDelegate_Factory factory1 = (PostPurchaseAnalyticsDelegate_Factory) (postPurchaseAnalyticsDelegateProvider = PostPurchaseAnalyticsDelegate_Factory.create(applicationComponentImpl.provideAnalyticsProvider));
            // The view model is not built here. createFactoryProvider wraps the generated view
            // model factory, so the fragment gets a factory and supplies the runtime arguments
            // itself, while the graph supplies the delegate and analytics dependencies.
            postPurchaseViewModelFactoryProvider = PostPurchaseViewModel_PostPurchaseViewModelFactory_Impl.createFactoryProvider(postPurchaseViewModelProvider = PostPurchaseViewModel_Factory.create(defaultPostPurchaseDelegateProvider = DefaultPostPurchaseDelegate_Factory.create(postPurchaseRepositoryProvider,
                    postPurchaseLegacyAddressRepositoryProvider, legacyPaymentInfoRepositoryProvider,
                    postPurchaseStateMapperProvider, applicationComponentImpl.provideLoggerProvider, factory1),
                    postPurchaseAnalyticsDelegateProvider));
        }

        @Override
        public void inject(PostPurchaseFragment instance) {
            injectPostPurchaseFragment(instance);
        }

        private PostPurchaseFragment injectPostPurchaseFragment(PostPurchaseFragment instance) {
            // The Android injector is set first so that child fragments can be injected through
            // it. The remaining members come from application-wide providers plus this
            // subcomponent's view model factory.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
            PostPurchaseFragment_MembersInjector.injectNavigationHandler(instance,
                    applicationComponentImpl.bindBuyNowNavigationHandlerProvider.get());
            PostPurchaseFragment_MembersInjector.injectImageLoader(instance,
                    applicationComponentImpl.providesImageLoaderProvider.get());
            // The provider is read at injection time, so initialize must already have run for this
            // subcomponent.
            PostPurchaseFragment_MembersInjector.injectViewModelFactory(instance,
                    postPurchaseViewModelFactoryProvider.get());
            return instance;
        }
    }

    @Instrumented
    private static final class PostPurchaseFragmentSubcomponentFactory
            implements PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private PostPurchaseFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public PostPurchaseModule_ContributePostPurchaseFragment$PostPurchaseFragmentSubcomponent create(PostPurchaseFragment instance) {
            // A null fragment fails here with a NullPointerException before any provider graph is
            // built for it.
            Preconditions.checkNotNull(instance);
            // Each fragment instance gets a fresh subcomponent, so providers built in initialize
            // are never shared between fragments.
            return new PostPurchaseFragmentSubcomponentImpl(applicationComponentImpl, instance);
        }
    }

    @Instrumented
    private static final class PlaceBidFragmentSubcomponentImpl
            implements BidModule_ContributeFragment$PlaceBidFragmentSubcomponent {
        Provider<PlaceBidViewModel.Factory> factoryProvider;
        Provider<PlaceBidAnalyticsDelegate> placeBidAnalyticsDelegateProvider;
        Provider<PlaceBidDataSource> placeBidDataSourceProvider;
        Provider<PlaceBidRepository> placeBidRepositoryProvider;
        PlaceBidViewModel_Factory placeBidViewModelProvider;
        Provider<ShippingOptionMapper> shippingOptionMapperProvider;
        Provider<StringProvider> stringProvider;
        private final PlaceBidFragmentSubcomponentImpl placeBidFragmentSubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        PlaceBidFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                PlaceBidFragment instance) {
            this.applicationComponentImpl = applicationComponentImpl;
            // initialize runs in the constructor so every provider field is set before inject can
            // be called.
            initialize(instance);
        }

        private void initialize(final PlaceBidFragment instance) {
            // The data source provider is stored and passed in one step. The repository is
            // unscoped, so each view model creation gets a new repository and data source.
            placeBidRepositoryProvider = PlaceBidRepository_Factory.create(placeBidDataSourceProvider = PlaceBidDataSource_Factory.create(applicationComponentImpl.provideKoruAPIsProvider));
            // The same StringProvider factory feeds both the shipping option mapper and the view
            // model directly. Each gets its own instance, because neither is wrapped in
            // DoubleCheck.
            shippingOptionMapperProvider = ShippingOptionMapper_Factory.create(stringProvider = StringProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider));
            placeBidAnalyticsDelegateProvider = PlaceBidAnalyticsDelegate_Factory.create(applicationComponentImpl.provideAnalyticsProvider);
            // This is an assisted factory wrapper: the fragment receives PlaceBidViewModel.Factory
            // and builds the view model with its runtime arguments. The IO dispatcher, mapper,
            // analytics, strings and logger are fixed here.
            factoryProvider = PlaceBidViewModel_Factory_Impl.createFactoryProvider(placeBidViewModelProvider = PlaceBidViewModel_Factory.create(placeBidRepositoryProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.create(), shippingOptionMapperProvider,
                    placeBidAnalyticsDelegateProvider, stringProvider, applicationComponentImpl.provideLoggerProvider));
        }

        @Override
        public void inject(PlaceBidFragment instance) {
            injectPlaceBidFragment(instance);
        }

        private PlaceBidFragment injectPlaceBidFragment(PlaceBidFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
            PlaceBidFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
            // provideFenreVelWebView is called directly at each injection rather than through a
            // stored provider, so every injected fragment receives the value from a new call.
            PlaceBidFragment_MembersInjector.injectWebView(instance,
                    WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
            // Analytics is injected into the fragment separately from the analytics delegate the
            // view model receives. Both read the same application analytics provider.
            PlaceBidFragment_MembersInjector.injectAnalytics(instance,
                    applicationComponentImpl.provideAnalyticsProvider.get());
            return instance;
        }
    }

    @Instrumented
    private static final class PlaceBidFragmentSubcomponentFactory
            implements BidModule_ContributeFragment$PlaceBidFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private PlaceBidFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public BidModule_ContributeFragment$PlaceBidFragmentSubcomponent create(PlaceBidFragment instance) {
            // A null fragment fails here with a NullPointerException before the subcomponent is
            // created.
            Preconditions.checkNotNull(instance);
            return new PlaceBidFragmentSubcomponentImpl(applicationComponentImpl, instance);
        }
    }

    @Instrumented
    private static final class PickupActivitySubcomponentImpl
            implements ActivityModule_ContributePickupActivity$PickupActivitySubcomponent {
        Provider<PlacesDataSource> bindPlacesDataSourceProvider;
        Provider<PlacesRepository> bindPlacesRepositoryProvider;
        Provider<CachingPlacesRepository> cachingPlacesRepositoryProvider;
        Provider<PickupViewModel> pickupViewModelProvider;
        Provider<PickupState> provideInitialStateProvider;
        Provider<RemotePlacesDataSource> remotePlacesDataSourceProvider;
        private final PickupActivitySubcomponentImpl pickupActivitySubcomponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        PickupActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, PickupActivity instance) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(instance);
        }

        /**
         * Each call returns a new factory around a new DoubleCheck.lazy. The view model is built
         * on the first get() of that lazy and then reused for that factory only.
         */
        ViewModelFactory<PickupViewModel> viewModelFactoryOfPickupViewModel() {
            // Creation is deferred, so nothing in the view model graph is constructed until the
            // factory is asked for a view model.
            return new ViewModelFactory<>(DoubleCheck.lazy(pickupViewModelProvider));
        }

        private void initialize(final PickupActivity instance) {
            // DoubleCheck.provider makes the remote data source and the caching repository single
            // instances within this activity subcomponent. Every view model built here shares one
            // cache, while another PickupActivity gets a new subcomponent and a new cache.
            bindPlacesRepositoryProvider = DoubleCheck.provider(cachingPlacesRepositoryProvider = CachingPlacesRepository_Factory.create(bindPlacesDataSourceProvider = DoubleCheck.provider(remotePlacesDataSourceProvider = RemotePlacesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider))));
            // The initial state is also wrapped in DoubleCheck, so all view models from this
            // subcomponent start from the same PickupState object. The raw Provider local is only
            // a handle to that same scoped provider.
            Provider provider = provideInitialStateProvider = DoubleCheck.provider(PickupModule_Companion_ProvideInitialStateFactory.create());
            // The view model provider itself is unscoped, so each get() builds a new
            // PickupViewModel over the shared repository and initial state.
            pickupViewModelProvider = PickupViewModel_Factory.create(bindPlacesRepositoryProvider,
                    applicationComponentImpl.provideAlertablesProvider, provider, PickupStateMapper_Factory.create());
        }

        @Override
        public void inject(PickupActivity instance) {
            injectPickupActivity(instance);
        }

        private PickupActivity injectPickupActivity(PickupActivity instance) {
            // The activity's Android injector is set first so that fragments hosted in this
            // activity can be injected through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
            // The factory is built fresh for this injection rather than taken from a stored
            // provider.
            PickupActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPickupViewModel());
            PickupActivity_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
            return instance;
        }
    }

    @Instrumented
    private static final class PickupActivitySubcomponentFactory
            implements ActivityModule_ContributePickupActivity$PickupActivitySubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private PickupActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public ActivityModule_ContributePickupActivity$PickupActivitySubcomponent create(PickupActivity instance) {
            // A null activity fails here with a NullPointerException before the subcomponent is
            // created.
            Preconditions.checkNotNull(instance);
            return new PickupActivitySubcomponentImpl(applicationComponentImpl, instance);
        }
    }

    @Instrumented
    private static final class POIFeatureComponentImpl implements POIFeatureComponent {
        Provider<POIPreferences> pOIPreferencesProvider;
        Provider<POISelectionViewModel> pOISelectionViewModelProvider;
        Provider<POIResourceProvider> providePOIResourceProvider;
        private final POIFeatureComponentImpl pOIFeatureComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * This component holds only the application component. Its providers are set up by
         * initialize during construction, before companionFactory can be used.
         */
        POIFeatureComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize();
        }

        /**
         * Each call wraps the selection view model provider in a new DoubleCheck.lazy. Within one
         * returned factory the view model is built once on first use, but separate calls do not
         * share an instance.
         */
        POISelectionViewModel.Companion.Factory companionFactory() {
            return new POISelectionViewModel.Companion.Factory(DoubleCheck.lazy(pOISelectionViewModelProvider));
        }
    }
}
