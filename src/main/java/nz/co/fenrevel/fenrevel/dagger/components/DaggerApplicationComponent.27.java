package nz.co.fenrevel.fenrevel.dagger.components;

import androidx.lifecycle.ViewModelProvider;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesMainDispatcherFactory;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingDetailsViewModelFactory;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.repository.ListingRepository;
import nz.co.fenrevel.koru.listingdetails.repository.RelatedListingsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.AdsSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BidSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyNowSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerActionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerProtectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ClosedListingSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.LostSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MakeAnOfferSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.OtherOptionsSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PaymentOptionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PhotoSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.QuestionsAndAnswersDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.RelatedListingsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerActionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ActiveOffersMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.BuyerOfferStateMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBidMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBuyNowMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultRelatedListingsMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryResourceProvider;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.QuestionsAndAnswersMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RelatedListingsPhotoUriStrategy;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.WonSummaryResourceProvider;
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel;
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel;
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel;
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment;
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment_MembersInjector;
import nz.co.fenrevel.koru.sdui.search.di.KoruSearchModule_ContributeKoruSearchFragment;
import nz.co.fenrevel.koru.sdui.search.preferences.KoruSearchAppPreferences;
import nz.co.fenrevel.koru.sdui.search.preferences.KoruSearchAppPreferences_Factory;
import nz.co.fenrevel.koru.sdui.search.presentation.KoruSearchSDUIViewModel;
import nz.co.fenrevel.koru.sdui.search.presentation.KoruSearchSDUIViewModel_Factory;
import nz.co.fenrevel.koru.sdui.search.presentation.KoruSearchSDUIViewModel_Factory_Impl;
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity;
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity_MembersInjector;
import nz.co.fenrevel.koru.sdui.sell.data.DeliveryOptionsRepository;
import nz.co.fenrevel.koru.sdui.sell.data.DeliveryOptionsRepository_Factory;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository_Factory;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingRepository;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingRepository_Factory;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUISellRepositoryFactoryImpl;
import nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellComponent;
import nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellModule_Companion_ProvideCourierCostViewModelFactory;
import nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellModule_Companion_ProvideDeliveryLocationViewModelFactory;
import nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellModule_Companion_ProvideStringProviderFactory;
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellViewModel;
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellViewModel_Factory;
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellViewModel_Factory_Impl;
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostViewModel;
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DeliveryLocationViewModel;
import nz.co.fenrevel.torvinex.related.RelatedListingsResourceProvider;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class ListingComponentBuilder implements ListingComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ListingComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ListingComponent build() {
      // A fresh offers module and trade-in module are made for every listing component built, so
      // no module state is shared between builds.
      return new ListingComponentImpl(applicationComponentImpl, new OffersModule(), new TradeInModule());
    }
  }

  @Instrumented
  private static final class KoruSearchFragmentSubcomponentFactory implements KoruSearchModule_ContributeKoruSearchFragment.KoruSearchFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private KoruSearchFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public KoruSearchModule_ContributeKoruSearchFragment.KoruSearchFragmentSubcomponent create(
        KoruSearchFragment instance) {
      // Rejects a null fragment at creation time, so injection never runs against a missing
      // instance.
      Preconditions.checkNotNull(instance);
      return new KoruSearchFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  @Instrumented
  private static final class KoruSearchFragmentSubcomponentImpl implements KoruSearchModule_ContributeKoruSearchFragment.KoruSearchFragmentSubcomponent {
    /**
     * Self-reference kept for the same shape as the other generated components; nothing in the
     * shown code reads it.
     */
    private final KoruSearchFragmentSubcomponentImpl koruSearchFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * These providers are written once in initialize, called from the constructor, and are
     * read-only afterwards; they are package-visible rather than final only because they are
     * assigned outside the constructor body.
     */
    Provider<KoruSearchAppPreferences> koruSearchAppPreferencesProvider;

    KoruSearchSDUIViewModel_Factory koruSearchSDUIViewModelProvider;

    Provider<KoruSearchSDUIViewModel.Factory> factoryProvider;

    KoruSearchFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        KoruSearchFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final KoruSearchFragment instanceParam) {
      // The preferences factory must be built before the view-model factory on 136, which takes it
      // as an argument; swapping the two lines would pass a null provider.
      this.koruSearchAppPreferencesProvider = KoruSearchAppPreferences_Factory.create(applicationComponentImpl.provideLocalAppPreferencesProvider);
      // Only providers are passed here, not instances, so nothing is created until a view model is
      // requested; the dispatcher factories are created fresh but hold no state of their own.
      this.koruSearchSDUIViewModelProvider = KoruSearchSDUIViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), DispatcherModule_ProvidesMainDispatcherFactory.create(), koruSearchAppPreferencesProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideWatchlistCollectionManagerProvider, applicationComponentImpl.provideRecentSearchManagerProvider, applicationComponentImpl.provideLoggerProvider);
      // Wraps the view-model factory so the fragment receives a factory object instead of a view
      // model, letting it supply per-instance arguments at creation time.
      this.factoryProvider = KoruSearchSDUIViewModel_Factory_Impl.createFactoryProvider(koruSearchSDUIViewModelProvider);
    }

    @Override
    public void inject(KoruSearchFragment instance) {
      injectKoruSearchFragment(instance);
    }

    private KoruSearchFragment injectKoruSearchFragment(KoruSearchFragment instance) {
      // The Android injector is set first, as the base fragment type expects it before any of the
      // fragment's own members are used.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
      // Each call to get on this provider may hand back a new factory; the fragment keeps the one
      // it receives here for its lifetime.
      KoruSearchFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      KoruSearchFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.provideKoruSearchNavigatorProvider.get());
      KoruSearchFragment_MembersInjector.injectKoruAPIs(instance, applicationComponentImpl.provideKoruAPIsProvider.get());
      KoruSearchFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      KoruSearchFragment_MembersInjector.injectWatchlistCollectionManager(instance, applicationComponentImpl.provideWatchlistCollectionManagerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class KoruSDUISellComponentBuilder implements KoruSDUISellComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private KoruSDUISellComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public KoruSDUISellComponent build() {
      // Every build call makes a new sell component with its own set of providers, sharing only
      // those held by the application component.
      return new KoruSDUISellComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class KoruSDUISellComponentImpl implements KoruSDUISellComponent {
    private final KoruSDUISellComponentImpl koruSDUISellComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<DeliveryOptionsRepository> deliveryOptionsRepositoryProvider;

    Provider<KoruSDUISellViewModel.Factory> factoryProvider;

    Provider<KoruSDUIListingDraftsRepository> koruSDUIListingDraftsRepositoryProvider;

    Provider<KoruSDUIListingRepository> koruSDUIListingRepositoryProvider;

    KoruSDUISellViewModel_Factory koruSDUISellViewModelProvider;

    Provider<CourierCostViewModel> provideCourierCostViewModelProvider;

    Provider<DeliveryLocationViewModel> provideDeliveryLocationViewModelProvider;

    Provider<nz.co.fenrevel.koru.sdui.sell.util.StringProvider> provideStringProvider;

    KoruSDUISellComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    /**
     * Builds a new repository factory on every call, reading the current Koru APIs instance each
     * time; it is not cached on this component.
     */
    KoruSDUISellRepositoryFactoryImpl koruSDUISellRepositoryFactoryImpl() {
      return new KoruSDUISellRepositoryFactoryImpl(applicationComponentImpl.provideKoruAPIsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The two repository providers, the string provider and the courier and delivery view-model
      // providers must all exist before line 211 reads them, so this block must stay ahead of the
      // sell view-model factory.
      this.koruSDUIListingDraftsRepositoryProvider = KoruSDUIListingDraftsRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      this.koruSDUIListingRepositoryProvider = KoruSDUIListingRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      this.provideStringProvider = KoruSDUISellModule_Companion_ProvideStringProviderFactory.create(applicationComponentImpl.provideApplicationContextProvider);
      // The courier cost view model depends on the string provider from line 207, so that line has
      // to come first.
      this.provideCourierCostViewModelProvider = KoruSDUISellModule_Companion_ProvideCourierCostViewModelFactory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideWrapperProvider, provideStringProvider, applicationComponentImpl.provideKoruAPIsProvider);
      this.deliveryOptionsRepositoryProvider = DeliveryOptionsRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      // Depends on the delivery options repository provider assigned on the line above.
      this.provideDeliveryLocationViewModelProvider = KoruSDUISellModule_Companion_ProvideDeliveryLocationViewModelFactory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), deliveryOptionsRepositoryProvider);
      // The raw cast to Provider widens the photo saver factory's generic type to match the
      // parameter; the unchecked warning it causes is silenced on initialize.
      this.koruSDUISellViewModelProvider = KoruSDUISellViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), (Provider) applicationComponentImpl.photoSaverFactoryProvider, koruSDUIListingDraftsRepositoryProvider, applicationComponentImpl.bindKoruSDUIRolloutCategoryRepositoryProvider, koruSDUIListingRepositoryProvider, provideCourierCostViewModelProvider, provideDeliveryLocationViewModelProvider, applicationComponentImpl.provideCategoryManagerProvider, applicationComponentImpl.provideLoggerProvider);
      // As with search, the activity gets a factory so it can pass its own arguments when building
      // the view model.
      this.factoryProvider = KoruSDUISellViewModel_Factory_Impl.createFactoryProvider(koruSDUISellViewModelProvider);
    }

    @Override
    public void inject(KoruSDUISellActivity activity) {
      injectKoruSDUISellActivity(activity);
    }

    private KoruSDUISellActivity injectKoruSDUISellActivity(KoruSDUISellActivity instance) {
      // The view-model factory is injected before the other members; each call to get may return a
      // distinct factory.
      KoruSDUISellActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      KoruSDUISellActivity_MembersInjector.injectProcessLifecycle(instance, applicationComponentImpl.provideProcessLifecycleProvider.get());
      KoruSDUISellActivity_MembersInjector.injectInsufficientBalanceHandler(instance, applicationComponentImpl.bindSDUIInsufficientBalanceProvider.get());
      KoruSDUISellActivity_MembersInjector.injectPhotoPicker(instance, applicationComponentImpl.provideSystemPhotoPickerProvider.get());
      KoruSDUISellActivity_MembersInjector.injectCategorySelectorProvider(instance, applicationComponentImpl.categorySelectorProvider.get());
      // Uses the helper above, so each injected activity gets its own repository factory instance.
      KoruSDUISellActivity_MembersInjector.injectSellRepositoryFactory(instance, koruSDUISellRepositoryFactoryImpl());
      KoruSDUISellActivity_MembersInjector.injectKoruListingNavigator(instance, applicationComponentImpl.provideKoruListingNavigatorProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class KoruListingComponentImpl implements KoruListingComponent {
    Provider<ActiveOffersMapper> activeOffersMapperProvider;

    Provider<AdsSectionDelegate> adsSectionDelegateProvider;

    AutoSuccessFeeRefundViewModel_Factory autoSuccessFeeRefundViewModelProvider;

    Provider<BidSectionDelegate> bidSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindAdsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindAttributesSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBidSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBuyNowSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBuyerProtectionSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindClosedListingSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindDeliveryOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindDescriptionSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindFooterSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindLostSummarySectionDelegateProvider;

    Provider<SectionDelegate<?>> bindMakeAnOfferDelegateProvider;

    Provider<SectionDelegate<?>> bindNoticeSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindOtherOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindPaymentOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindPhotoSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindQuestionsAndAnswersDelegateProvider;

    Provider<SectionDelegate<?>> bindRelatedListingsDelegate$koru_listingdetails_releaseProvider;

    Provider<SectionDelegate<?>> bindSellerFixedPriceOfferSuccessDelegateProvider;

    Provider<SectionDelegate<?>> bindSellerSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSoldSummarySectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSupportingInfoDelegateProvider;

    Provider<SectionDelegate<?>> bindTitleSectionDelegateProvider;

    Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    Provider<WonSummaryResourceProvider> bindWonSummaryResourceProvider;

    Provider<SectionDelegate<?>> bindWonSummarySectionDelegateProvider;

    Provider<BuyNowSectionDelegate> buyNowSectionDelegateProvider;

    Provider<BuyerActionsDelegate> buyerActionsDelegateProvider;

    Provider<BuyerOfferStateMapper> buyerOfferStateMapperProvider;

    Provider<BuyerProtectionDelegate> buyerProtectionDelegateProvider;

    Provider<ClosedListingSectionDelegate> closedListingSectionDelegateProvider;

    Provider<DefaultBidMapper> defaultBidMapperProvider;

    Provider<DefaultBuyNowMapper> defaultBuyNowMapperProvider;

    Provider<DefaultRelatedListingsMapper> defaultRelatedListingsMapperProvider;

    Provider<DefaultWonSummaryMapper> defaultWonSummaryMapperProvider;

    Provider<DefaultWonSummaryResourceProvider> defaultWonSummaryResourceProvider;

    /**
     * The four view-model factories are numbered only to keep distinct field names; the number
     * carries no order.
     */
    Provider<nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel.Factory> factoryProvider;

    Provider<AutoSuccessFeeRefundViewModel.Factory> factoryProvider2;

    Provider<SellerOffersViewModel.Factory> factoryProvider3;

    Provider<RemoveHighestBidViewModel.Factory> factoryProvider4;

    Provider<KoruListingDetailsViewModelFactory> koruListingDetailsViewModelFactoryProvider;

    Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    Provider<ListingRepository> listingRepositoryProvider;

    nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel_Factory listingViewModelProvider;

    Provider<LostSummarySectionDelegate> lostSummarySectionDelegateProvider;

    Provider<MakeAnOfferSectionDelegate> makeAnOfferSectionDelegateProvider;

    Provider<nz.co.fenrevel.torvinex.makeoffer.MakeOfferResourceProvider> makeOfferResourceProvider;

    /**
     * Left as a raw Provider because its element type, a map from view-model class to provider,
     * cannot be written here without unchecked generics.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    Provider<NavigationEventStore> navigationEventStoreProvider;

    Provider<NoticeSectionDelegate> noticeSectionDelegateProvider;

    Provider<OtherOptionsSectionDelegate> otherOptionsSectionDelegateProvider;

    Provider<PaymentOptionsDelegate> paymentOptionsDelegateProvider;

    Provider<PhotoSectionDelegate> photoSectionDelegateProvider;

    Provider<SectionsFactory> provideSectionsFactoryProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<QuestionsAndAnswersDelegate> questionsAndAnswersDelegateProvider;

    Provider<QuestionsAndAnswersMapper> questionsAndAnswersMapperProvider;

    Provider<RelatedListingsDelegate> relatedListingsDelegateProvider;

    Provider<RelatedListingsPhotoUriStrategy> relatedListingsPhotoUriStrategyProvider;

    Provider<RelatedListingsRepository> relatedListingsRepositoryProvider;

    Provider<RelatedListingsResourceProvider> relatedListingsResourceProvider;

    RemoveHighestBidViewModel_Factory removeHighestBidViewModelProvider;

    Provider<SellerActionsDelegate> sellerActionsDelegateProvider;
  }
}
