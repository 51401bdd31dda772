package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository_Factory;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellComponent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideAutocompleteDataRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideGetSellerPreferencesUseCaseFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideHHSellEventManagerFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideHokoErrorMapperResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideMarketplaceSellStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideMarketplaceSellViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvidePhotoSizeFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideRetrieveExtraListingDetailsUseCaseFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideSellStoreFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideSellViewResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideSellerPreferencesRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvideSellingRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule_ProvidesCategoryDetailRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HokoErrorMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.SellViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule_ProvidePaymentViewResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule_ProvideShippingStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule_ProvideShippingStoreFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule_ProvideShippingViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostsViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostsViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule_ProvideShippingStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule_ProvideShippingStoreFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule_ProvideShippingViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule_ProvideShippingViewResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionResourceProvider;

/**
 * Holds the object graph for the app. Each nested implementation reads its shared dependencies
 * from the applicationComponentImpl that it holds.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Subcomponent for the marketplace sell flow. Providers wrapped in DoubleCheck.provider build
   * their value once, on first get(), and return that same instance for the life of this
   * component. Providers assigned unwrapped build a new instance on every get().
   */
  @Instrumented
  private static final class MarketplaceSellComponentImpl implements MarketplaceSellComponent {
    /**
     * Each field below is set once in initialize(). A field is null until that happens, so no
     * factory method may run before initialize().
     */
    Provider<PhotoSize> providePhotoSizeProvider;

    Provider<SellingRepository> provideSellingRepositoryProvider;

    Provider<SuggestionsRepository> provideAutocompleteDataRepositoryProvider;

    Provider<CategoryDetailRepository> providesCategoryDetailRepositoryProvider;

    Provider<RetrieveExtraListingDetailsUseCase> provideRetrieveExtraListingDetailsUseCaseProvider;

    Provider<SellerPreferencesRepository> provideSellerPreferencesRepositoryProvider;

    Provider<GetSellerPreferencesUseCase> provideGetSellerPreferencesUseCaseProvider;

    Provider<HHSellAnalytics> provideHHSellEventManagerProvider;

    Provider<HokoErrorMapper> provideHokoErrorMapperResourceProvider;

    Provider<Store<MarketplaceSellState, MarketplaceSellEvent>> provideSellStoreProvider;

    Provider<SellViewResourceProvider> provideSellViewResourceProvider;

    Provider<MarketplaceSellStateMapper> provideMarketplaceSellStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>> provideMarketplaceSellViewModelDelegateProvider;

    Provider<KoruSDUIListingDraftsRepository> koruSDUIListingDraftsRepositoryProvider;

    Provider<MarketplaceSellViewModel> marketplaceSellViewModelProvider;

    Provider<Store<ShippingSelectionState, ShippingSelectionEvent>> provideShippingStoreProvider;

    Provider<ShippingSelectionResourceProvider> provideShippingViewResourceProvider;

    Provider<ShippingSelectionStateMapper> provideShippingStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>> provideShippingViewModelDelegateProvider;

    Provider<ShippingSelectionViewModel> shippingSelectionViewModelProvider;

    /**
     * The fields ending in 2 hold payment-selection bindings. PaymentSelectionModule uses the same
     * method names as ShippingSelectionModule, and the suffix keeps the two sets of fields apart.
     */
    Provider<Store<PaymentSelectionState, PaymentSelectionEvent>> provideShippingStoreProvider2;

    Provider<PaymentViewResourceProvider> providePaymentViewResourceProvider;

    Provider<PaymentSelectionStateMapper> provideShippingStateMapperProvider2;

    Provider<ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object>> provideShippingViewModelDelegateProvider2;

    Provider<PaymentSelectionViewModel> paymentSelectionViewModelProvider;

    Provider<PromotionViewModel> promotionViewModelProvider;

    /**
     * Parent component that supplies the application-wide providers, such as context, wrapper,
     * remote config, session and logger.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Each call builds a new Lazy. A view model is created on the first get() of that Lazy and
     * then reused only through that same Lazy. Two factory instances therefore yield two separate
     * view models.
     */
    ViewModelFactory<PaymentSelectionViewModel> viewModelFactoryOfPaymentSelectionViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(paymentSelectionViewModelProvider));
    }

    ViewModelFactory<PromotionViewModel> viewModelFactoryOfPromotionViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(promotionViewModelProvider));
    }

    ViewModelFactory<ShippingCostsViewModel> viewModelFactoryOfShippingCostsViewModel() {
      // ShippingCostsViewModel has no dependencies, so its factory is created inline instead of
      // being held in a field. It is still wrapped in a Lazy, so each ViewModelFactory creates at
      // most one instance.
      return new ViewModelFactory<>(DoubleCheck.lazy(ShippingCostsViewModel_Factory.create()));
    }

    ViewModelFactory<ShippingSelectionViewModel> viewModelFactoryOfShippingSelectionViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(shippingSelectionViewModelProvider));
    }

    /**
     * Assignment order matters here. Each factory captures the provider references passed to it at
     * create() time. A provider must therefore be assigned before any line that passes it on. If a
     * line moves above its dependency, the factory captures null and fails on first get().
     */
    private void initialize(final MarketplaceSellModule marketplaceSellModuleParam,
        final ShippingSelectionModule shippingSelectionModuleParam,
        final PaymentSelectionModule paymentSelectionModuleParam,
        final PromotionModule promotionModuleParam) {
      this.providePhotoSizeProvider = DoubleCheck.provider(MarketplaceSellModule_ProvidePhotoSizeFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      this.provideSellingRepositoryProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideSellingRepositoryFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideWrapperProvider));
      this.provideAutocompleteDataRepositoryProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideAutocompleteDataRepositoryFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideApplicationMode$app_releaseProvider, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideCategoryManagerProvider));
      this.providesCategoryDetailRepositoryProvider = DoubleCheck.provider(MarketplaceSellModule_ProvidesCategoryDetailRepositoryFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideCategoryManagerProvider));
      // This depends on providesCategoryDetailRepositoryProvider, so it must stay after that line.
      // Both are DoubleCheck-wrapped, so the use case and the view model share the same repository
      // instance.
      this.provideRetrieveExtraListingDetailsUseCaseProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideRetrieveExtraListingDetailsUseCaseFactory.create(marketplaceSellModuleParam, providesCategoryDetailRepositoryProvider));
      this.provideSellerPreferencesRepositoryProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideSellerPreferencesRepositoryFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      // Must follow provideSellerPreferencesRepositoryProvider, which it takes as input.
      this.provideGetSellerPreferencesUseCaseProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideGetSellerPreferencesUseCaseFactory.create(marketplaceSellModuleParam, provideSellerPreferencesRepositoryProvider, applicationComponentImpl.provideWrapperProvider));
      this.provideHHSellEventManagerProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideHHSellEventManagerFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideInstrumentationProvider));
      this.provideHokoErrorMapperResourceProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideHokoErrorMapperResourceProviderFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      // The store is scoped to this component. Every delegate built from it, and every view model
      // built from that delegate, shares one store state.
      this.provideSellStoreProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideSellStoreFactory.create(marketplaceSellModuleParam));
      // Must follow provideHokoErrorMapperResourceProvider. Because both are scoped, the view
      // resource provider and the view model receive the same mapper instance.
      this.provideSellViewResourceProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideSellViewResourceProviderFactory.create(marketplaceSellModuleParam, applicationComponentImpl.provideApplicationContextProvider, provideHokoErrorMapperResourceProvider));
      // Must follow provideSellViewResourceProvider.
      this.provideMarketplaceSellStateMapperProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideMarketplaceSellStateMapperFactory.create(marketplaceSellModuleParam, provideSellViewResourceProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideSessionManagerProvider));
      // Must follow both the store and the state mapper lines above, since it takes both.
      this.provideMarketplaceSellViewModelDelegateProvider = DoubleCheck.provider(MarketplaceSellModule_ProvideMarketplaceSellViewModelDelegateFactory.create(marketplaceSellModuleParam, provideSellStoreProvider, provideMarketplaceSellStateMapperProvider));
      // Left unscoped, so each get() returns a new repository. A new one is built each time a
      // MarketplaceSellViewModel is created.
      this.koruSDUIListingDraftsRepositoryProvider = KoruSDUIListingDraftsRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      // The view model itself is not scoped, so each get() builds a new one. The ViewModelFactory
      // Lazy is what limits it to one per factory. The arguments are positional and pass 19
      // providers in the order the factory's create() declares. Swapping two that share a type,
      // such as the session manager or category manager, would compile but wire the wrong value.
      // The IO dispatcher factory is created per call rather than held in a field.
      this.marketplaceSellViewModelProvider = MarketplaceSellViewModel_Factory.create(providePhotoSizeProvider, applicationComponentImpl.providePhotoRepositoryProvider, provideSellingRepositoryProvider, provideAutocompleteDataRepositoryProvider, providesCategoryDetailRepositoryProvider, provideRetrieveExtraListingDetailsUseCaseProvider, provideGetSellerPreferencesUseCaseProvider, applicationComponentImpl.provideListingDraftRepositoryProvider, applicationComponentImpl.provideAppPreferencesProvider, provideHHSellEventManagerProvider, provideHokoErrorMapperResourceProvider, applicationComponentImpl.bindKoruSDUIRolloutCategoryRepositoryProvider, applicationComponentImpl.provideRemoteConfigProvider, provideMarketplaceSellViewModelDelegateProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideCategoryManagerProvider, koruSDUIListingDraftsRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider);
      // The shipping bindings follow the same pattern: store, resource provider, mapper built from
      // the resource provider, then a delegate built from the store and the mapper. Each step must
      // come after the ones it takes.
      this.provideShippingStoreProvider = DoubleCheck.provider(ShippingSelectionModule_ProvideShippingStoreFactory.create(shippingSelectionModuleParam));
      this.provideShippingViewResourceProvider = DoubleCheck.provider(ShippingSelectionModule_ProvideShippingViewResourceProviderFactory.create(shippingSelectionModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      this.provideShippingStateMapperProvider = DoubleCheck.provider(ShippingSelectionModule_ProvideShippingStateMapperFactory.create(shippingSelectionModuleParam, provideShippingViewResourceProvider));
      this.provideShippingViewModelDelegateProvider = DoubleCheck.provider(ShippingSelectionModule_ProvideShippingViewModelDelegateFactory.create(shippingSelectionModuleParam, provideShippingStoreProvider, provideShippingStateMapperProvider));
      // This is unscoped, so each get() yields a new view model. All of these view models share
      // the scoped delegate, and through it the same shipping store.
      this.shippingSelectionViewModelProvider = ShippingSelectionViewModel_Factory.create(provideShippingViewModelDelegateProvider);
      // The payment bindings repeat the shipping pattern, but with PaymentSelectionModule and
      // payment state types.
      this.provideShippingStoreProvider2 = DoubleCheck.provider(PaymentSelectionModule_ProvideShippingStoreFactory.create(paymentSelectionModuleParam));
      this.providePaymentViewResourceProvider = DoubleCheck.provider(PaymentSelectionModule_ProvidePaymentViewResourceProviderFactory.create(paymentSelectionModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      this.provideShippingStateMapperProvider2 = DoubleCheck.provider(PaymentSelectionModule_ProvideShippingStateMapperFactory.create(paymentSelectionModuleParam, providePaymentViewResourceProvider));
      // The delegate's view event type is Object, so the payment flow has no specific view event
      // type.
      this.provideShippingViewModelDelegateProvider2 = DoubleCheck.provider(PaymentSelectionModule_ProvideShippingViewModelDelegateFactory.create(paymentSelectionModuleParam, provideShippingStoreProvider2, provideShippingStateMapperProvider2));
      // This is unscoped like the other view models. Each instance shares the single scoped
      // payment delegate and store.
      this.paymentSelectionViewModelProvider = PaymentSelectionViewModel_Factory.create(provideShippingViewModelDelegateProvider2);
    }
  }
}
