package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.KoruMakeAnOfferActivity;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.KoruMakeAnOfferActivity_MembersInjector;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.analytics.MakeOfferAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.analytics.MakeOfferAnalyticsDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.EncourageBetterOfferBuilder;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.EncourageBetterOfferBuilder_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferDataSource;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferDeliveryAddressMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferLegacyAddressesDataSource;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferLegacyAddressesDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferLegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferLegacyAddressesRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferNewOfferMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferPaymentOptionMapper;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferPaymentOptionMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferRepository;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferShippingOptionMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferComponent;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel_Companion_Factory_Impl;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel_Factory;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.mapsearch.di.MapSearchComponent;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity;
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellComponent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes.AttributeSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentSelectionFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule_ProvidePromotionResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule_ProvidePromotionStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule_ProvidePromotionStoreFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule_ProvidePromotionViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.ShippingCostsFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.ShippingCostsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionFragment_MembersInjector;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class MarketingRedirectActivitySubcomponentFactory implements ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MarketingRedirectActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent create(
        MarketingRedirectActivity instance) {
      // Rejects a null activity here, before a subcomponent is built around it.
      Preconditions.checkNotNull(instance);
      return new MarketingRedirectActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  @Instrumented
  private static final class MarketingRedirectActivitySubcomponentImpl implements ActivityModule_ContributeMarketingRedirectActivityInjector$MarketingRedirectActivitySubcomponent {
    /**
     * Self reference kept for the same pattern as the other subcomponents; it is not read in this
     * class.
     */
    private final MarketingRedirectActivitySubcomponentImpl marketingRedirectActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity passed in is not stored, because the only injected member, the logger, comes
     * from the application component.
     */
    MarketingRedirectActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MarketingRedirectActivity instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(MarketingRedirectActivity instance) {
      injectMarketingRedirectActivity(instance);
    }

    /**
     * Injects only the logger, taken fresh from the application component's provider on each call.
     */
    private MarketingRedirectActivity injectMarketingRedirectActivity(
        MarketingRedirectActivity instance) {
      MarketingRedirectActivity_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class MapSearchComponentBuilder implements MapSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MapSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MapSearchComponent build() {
      return new MapSearchComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MapSearchComponentImpl implements MapSearchComponent {
    private final MapSearchComponentImpl mapSearchComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MapSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  @Instrumented
  private static final class MakeOfferComponentBuilder implements MakeOfferComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MakeOfferComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MakeOfferComponent build() {
      // Each build() creates a new MakeOfferComponentImpl, so the providers wired in initialize()
      // are not shared between builds.
      return new MakeOfferComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MakeOfferComponentImpl implements MakeOfferComponent {
    private final MakeOfferComponentImpl makeOfferComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<MakeOfferDataSource> makeOfferDataSourceProvider;

    Provider<MakeOfferRepository> makeOfferRepositoryProvider;

    Provider<MakeOfferLegacyAddressesDataSource> makeOfferLegacyAddressesDataSourceProvider;

    Provider<MakeOfferLegacyAddressesRepository> makeOfferLegacyAddressesRepositoryProvider;

    Provider<BuyNowResourceProvider> buyNowResourceProvider;

    Provider<MakeOfferResourceProvider> makeOfferResourceProvider;

    Provider<MakeOfferPaymentOptionMapper> makeOfferPaymentOptionMapperProvider;

    Provider<EncourageBetterOfferBuilder> encourageBetterOfferBuilderProvider;

    Provider<MakeOfferAnalyticsDelegate> makeOfferAnalyticsDelegateProvider;

    MakeOfferViewModel_Factory makeOfferViewModelProvider;

    Provider<MakeOfferViewModel.Companion.Factory> factoryProvider;

    /**
     * initialize() must run in the constructor so the providers are set before any inject call
     * reads them.
     */
    MakeOfferComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    /**
     * Builds the make-offer graph bottom up, because each factory captures the providers passed to
     * it when create is called; moving a line above one that assigns its input would hand it a
     * null provider. None of these bindings are cached, so each get() builds a fresh object.
     */
    private void initialize() {
      this.makeOfferDataSourceProvider = MakeOfferDataSource_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      // Each call to DispatcherModule_ProvidesIoDispatcherFactory.create() is passed straight to
      // its consumer and is not cached by this component.
      this.makeOfferRepositoryProvider = MakeOfferRepository_Factory.create(makeOfferDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.makeOfferLegacyAddressesDataSourceProvider = MakeOfferLegacyAddressesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.makeOfferLegacyAddressesRepositoryProvider = MakeOfferLegacyAddressesRepository_Factory.create(makeOfferLegacyAddressesDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.buyNowResourceProvider = BuyNowResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.makeOfferResourceProvider = MakeOfferResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // Takes both resource providers, so lines 199 and 200 must run first.
      this.makeOfferPaymentOptionMapperProvider = MakeOfferPaymentOptionMapper_Factory.create(buyNowResourceProvider, makeOfferResourceProvider);
      this.encourageBetterOfferBuilderProvider = EncourageBetterOfferBuilder_Factory.create(makeOfferResourceProvider);
      this.makeOfferAnalyticsDelegateProvider = MakeOfferAnalyticsDelegate_Factory.create(applicationComponentImpl.provideAnalyticsProvider);
      // The argument order must match the MakeOfferViewModel constructor, because a swap between
      // providers of the same type would still compile. The stateless mappers are created inline
      // because nothing else here shares them.
      this.makeOfferViewModelProvider = MakeOfferViewModel_Factory.create(makeOfferRepositoryProvider, makeOfferLegacyAddressesRepositoryProvider, applicationComponentImpl.provideRemoteConfigProvider, MakeOfferShippingOptionMapper_Factory.create(), makeOfferPaymentOptionMapperProvider, MakeOfferDeliveryAddressMapper_Factory.create(), makeOfferResourceProvider, encourageBetterOfferBuilderProvider, MakeOfferNewOfferMapper_Factory.create(), DispatcherModule_ProvidesIoDispatcherFactory.create(), makeOfferAnalyticsDelegateProvider);
      // Wraps the view model factory in the assisted MakeOfferViewModel.Companion.Factory that the
      // activity receives, so callers supply their own runtime arguments when they create the view
      // model.
      this.factoryProvider = MakeOfferViewModel_Companion_Factory_Impl.createFactoryProvider(makeOfferViewModelProvider);
    }

    @Override
    public void inject(KoruMakeAnOfferActivity activity) {
      injectKoruMakeAnOfferActivity(activity);
    }

    /**
     * Sets the activity's fields one by one and returns the same instance. The view model factory
     * comes from this component, while the image loader and navigation handler come from the
     * application component.
     */
    private KoruMakeAnOfferActivity injectKoruMakeAnOfferActivity(
        KoruMakeAnOfferActivity instance) {
      KoruMakeAnOfferActivity_MembersInjector.injectImageLoader(instance, applicationComponentImpl.providesImageLoaderProvider.get());
      KoruMakeAnOfferActivity_MembersInjector.injectViewModelFactory(instance, this.factoryProvider.get());
      KoruMakeAnOfferActivity_MembersInjector.injectAddressNavigationHandler(instance, applicationComponentImpl.bindBuyNowNavigationHandlerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class MarketplaceSellComponentBuilder implements MarketplaceSellComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MarketplaceSellComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MarketplaceSellComponent build() {
      // Fresh module instances on every build, so the DoubleCheck caches in the new component,
      // including the promotion store, start empty and are not shared with earlier sell flows.
      return new MarketplaceSellComponentImpl(applicationComponentImpl, new MarketplaceSellModule(), new ShippingSelectionModule(), new PaymentSelectionModule(), new PromotionModule());
    }
  }

  @Instrumented
  private static final class MarketplaceSellComponentImpl implements MarketplaceSellComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<SellingRepository> provideSellingRepositoryProvider;

    Provider<SellerPreferencesRepository> provideSellerPreferencesRepositoryProvider;

    Provider<HHSellAnalytics> provideHHSellEventManagerProvider;

    Provider<PromotionResourceProvider> providePromotionResourceProvider;

    Provider<Store<PromotionState, PromotionEvent>> providePromotionStoreProvider;

    Provider<PromotionStateMapper> providePromotionStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>> providePromotionViewModelDelegateProvider;

    Provider<PromotionViewModel> promotionViewModelProvider;

    /**
     * Builds the promotion bindings in dependency order: resources, store, mapper, delegate, view
     * model. Each line may only read providers assigned on an earlier line.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final MarketplaceSellModule marketplaceSellModuleParam,
        final ShippingSelectionModule shippingSelectionModuleParam,
        final PaymentSelectionModule paymentSelectionModuleParam,
        final PromotionModule promotionModuleParam) {
      // Each DoubleCheck.provider wrapper caches the first instance it builds, so the promotion
      // resource provider, store, state mapper and view-model delegate are each created at most
      // once per MarketplaceSellComponentImpl and shared by every injection through this
      // component.
      this.providePromotionResourceProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionResourceProviderFactory.create(promotionModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      // The store is cached per component, so every PromotionViewModel built here reads and writes
      // the same PromotionState; removing DoubleCheck would give each view model its own store.
      this.providePromotionStoreProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionStoreFactory.create(promotionModuleParam));
      // The state mapper gets the cached resource provider, so this line must run after
      // providePromotionResourceProvider has been assigned; otherwise a null provider is captured.
      this.providePromotionStateMapperProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionStateMapperFactory.create(promotionModuleParam, providePromotionResourceProvider));
      // The delegate captures the store and state mapper providers as they are at this point, so
      // both assignments above must come first.
      this.providePromotionViewModelDelegateProvider = DoubleCheck.provider(PromotionModule_ProvidePromotionViewModelDelegateFactory.create(promotionModuleParam, providePromotionStoreProvider, providePromotionStateMapperProvider));
      // The view model itself is not wrapped in DoubleCheck, so every get() builds a new
      // PromotionViewModel, while the cached store and delegate are still shared.
      // provideSellingRepositoryProvider, provideSellerPreferencesRepositoryProvider and
      // provideHHSellEventManagerProvider are read here as they stand when this line runs, so they
      // must be assigned before initialize2 is called.
      this.promotionViewModelProvider = PromotionViewModel_Factory.create(applicationComponentImpl.provideAlertablesProvider, provideSellingRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, provideSellerPreferencesRepositoryProvider, applicationComponentImpl.provideAppPreferencesProvider, provideHHSellEventManagerProvider, applicationComponentImpl.provideLoggerProvider, providePromotionViewModelDelegateProvider);
    }

    @Override
    public void inject(MarketplaceSellActivity activity) {
      injectMarketplaceSellActivity(activity);
    }

    @Override
    public void inject(MarketplaceSellFragment fragment) {
      injectMarketplaceSellFragment(fragment);
    }

    /**
     * Left empty: this component gives AttributeSelectionFragment no members, so calling it has no
     * effect.
     */
    @Override
    public void inject(AttributeSelectionFragment fragment) {
    }

    @Override
    public void inject(ShippingSelectionFragment fragment) {
      injectShippingSelectionFragment(fragment);
    }

    @Override
    public void inject(ShippingCostsFragment fragment) {
      injectShippingCostsFragment(fragment);
    }

    @Override
    public void inject(PaymentSelectionFragment fragment) {
      injectPaymentSelectionFragment(fragment);
    }

    @Override
    public void inject(PromotionFragment fragment) {
      injectPromotionFragment(fragment);
    }

    /**
     * The view model factory is built by a fresh viewModelFactoryOfMarketplaceSellViewModel() call
     * on each injection. The other members come from application-level providers.
     */
    private MarketplaceSellActivity injectMarketplaceSellActivity(MarketplaceSellActivity instance) {
      MarketplaceSellActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMarketplaceSellViewModel());
      MarketplaceSellActivity_MembersInjector.injectSellItemNavigationManager(instance, applicationComponentImpl.sellItemNavigationManagerProvider.get());
      MarketplaceSellActivity_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      MarketplaceSellActivity_MembersInjector.injectSystemPhotoPicker(instance, applicationComponentImpl.provideSystemPhotoPickerProvider.get());
      MarketplaceSellActivity_MembersInjector.injectSellFlows(instance, applicationComponentImpl.sellFlows());
      MarketplaceSellActivity_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      MarketplaceSellActivity_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      MarketplaceSellActivity_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }

    private MarketplaceSellFragment injectMarketplaceSellFragment(MarketplaceSellFragment instance) {
      MarketplaceSellFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMarketplaceSellViewModel());
      return instance;
    }

    private ShippingSelectionFragment injectShippingSelectionFragment(
        ShippingSelectionFragment instance) {
      // Receives both the selection factory and the shared sell factory, so the fragment can work
      // with its own view model and the main sell view model.
      ShippingSelectionFragment_MembersInjector.injectSelectionViewModelFactory(instance, viewModelFactoryOfShippingSelectionViewModel());
      ShippingSelectionFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      ShippingSelectionFragment_MembersInjector.injectSellViewModelFactory(instance, viewModelFactoryOfMarketplaceSellViewModel());
      return instance;
    }

    private ShippingCostsFragment injectShippingCostsFragment(ShippingCostsFragment instance) {
      ShippingCostsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfShippingCostsViewModel());
      ShippingCostsFragment_MembersInjector.injectSelectionViewModelFactory(instance, viewModelFactoryOfShippingSelectionViewModel());
      ShippingCostsFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private PaymentSelectionFragment injectPaymentSelectionFragment(
        PaymentSelectionFragment instance) {
      PaymentSelectionFragment_MembersInjector.injectSelectionViewModelFactory(instance, viewModelFactoryOfPaymentSelectionViewModel());
      PaymentSelectionFragment_MembersInjector.injectSellViewModelFactory(instance, viewModelFactoryOfMarketplaceSellViewModel());
      // A new web view value is obtained on every injection through the static provide method,
      // without a cached provider.
      PaymentSelectionFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
      // The main sell factory goes in beside the promotion factory, so the fragment can reach both
      // view models.
      PromotionFragment_MembersInjector.injectMainViewModelFactory(instance, viewModelFactoryOfMarketplaceSellViewModel());
      // Each call asks for a new factory, but the factory's view models share the component-cached
      // promotion store and delegate.
      PromotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPromotionViewModel());
      PromotionFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    LoginComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }
}
