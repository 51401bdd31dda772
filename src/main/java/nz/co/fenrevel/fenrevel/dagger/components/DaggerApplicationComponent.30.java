package nz.co.fenrevel.fenrevel.dagger.components;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingDetailsViewModelFactory;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingDetailsViewModelFactory_Factory;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.repository.RelatedListingsRepository;
import nz.co.fenrevel.koru.listingdetails.repository.RelatedListingsRepository_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.AdsSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.AdsSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerActionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.LostSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.LostSummarySectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.RelatedListingsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.RelatedListingsDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerActionsDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerFixedPriceOfferSuccessDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellingSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummarySectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummaryTitleSectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummaryTitleSectionDelegate_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionDelegate;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ActiveOffersMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ActiveOffersMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.AutoSuccessFeeRefundStateMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultRelatedListingsMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultRelatedListingsMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.FeedbackDataMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.OfferSummaryMapper_Factory;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RelatedListingsPhotoUriStrategy;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RelatedListingsPhotoUriStrategy_Factory;
import nz.co.fenrevel.koru.listingdetails.view.AutoSuccessFeeRefundDialogFragment;
import nz.co.fenrevel.koru.listingdetails.view.AutoSuccessFeeRefundDialogFragment_MembersInjector;
import nz.co.fenrevel.koru.listingdetails.view.RemoveHighestBidFragment;
import nz.co.fenrevel.koru.listingdetails.view.RemoveHighestBidFragment_MembersInjector;
import nz.co.fenrevel.koru.listingdetails.view.SellerOffersFragment;
import nz.co.fenrevel.koru.listingdetails.view.SellerOffersFragment_MembersInjector;
import nz.co.fenrevel.koru.listingdetails.view.WithdrawListingFragment;
import nz.co.fenrevel.koru.listingdetails.view.WithdrawListingFragment_MembersInjector;
import nz.co.fenrevel.koru.listingdetails.view.webview.KoruListingDetailsWebViewActivity;
import nz.co.fenrevel.koru.listingdetails.view.webview.KoruListingDetailsWebViewActivity_MembersInjector;
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel;
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel_Factory_Impl;
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel_Factory_Impl;
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel;
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel_Factory_Impl;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel_Factory;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel_Factory_Impl;
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingViewModel;
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingViewModel_Factory;
import nz.co.fenrevel.torvinex.related.RelatedListingsResourceProvider;
import nz.co.fenrevel.torvinex.related.RelatedListingsResourceProvider_Factory;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Builds a KoruListingComponent tied to one ApplicationComponentImpl; every build() call returns
   * a new component, so scoped providers are not shared across builds.
   */
  @Instrumented
  private static final class KoruListingComponentBuilder implements KoruListingComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private KoruListingComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public KoruListingComponent build() {
      return new KoruListingComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Subcomponent for the listing details screens. Its providers can reach application-level
   * bindings through applicationComponentImpl. DoubleCheck-wrapped providers here live as long as
   * this component instance.
   */
  @Instrumented
  private static final class KoruListingComponentImpl implements KoruListingComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    Provider<NavigationEventStore> navigationEventStoreProvider;

    Provider<SectionsFactory> provideSectionsFactoryProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<RelatedListingsRepository> relatedListingsRepositoryProvider;

    Provider<AdsSectionDelegate> adsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindTitleSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindPaymentOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindDeliveryOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBuyerProtectionSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindFooterSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindAttributesSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindDescriptionSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindPhotoSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSellerSectionDelegateProvider;

    Provider<SellerActionsDelegate> sellerActionsDelegateProvider;

    Provider<BuyerActionsDelegate> buyerActionsDelegateProvider;

    Provider<SellingSummarySectionDelegate> sellingSummarySectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBuyNowSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindBidSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindClosedListingSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindMakeAnOfferDelegateProvider;

    Provider<SectionDelegate<?>> bindSupportingInfoDelegateProvider;

    Provider<SectionDelegate<?>> bindNoticeSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindQuestionsAndAnswersDelegateProvider;

    Provider<SectionDelegate<?>> bindOtherOptionsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSoldSummarySectionDelegateProvider;

    Provider<WonSummarySectionDelegate> wonSummarySectionDelegateProvider;

    Provider<SectionDelegate<?>> bindWonSummarySectionDelegateProvider;

    Provider<UnSoldSummaryTitleSectionDelegate> unSoldSummaryTitleSectionDelegateProvider;

    Provider<UnSoldSummarySectionDelegate> unSoldSummarySectionDelegateProvider;

    Provider<LostSummarySectionDelegate> lostSummarySectionDelegateProvider;

    Provider<SectionDelegate<?>> bindLostSummarySectionDelegateProvider;

    Provider<RelatedListingsPhotoUriStrategy> relatedListingsPhotoUriStrategyProvider;

    Provider<RelatedListingsResourceProvider> relatedListingsResourceProvider;

    Provider<DefaultRelatedListingsMapper> defaultRelatedListingsMapperProvider;

    Provider<RelatedListingsDelegate> relatedListingsDelegateProvider;

    Provider<SectionDelegate<?>> bindRelatedListingsDelegate$koru_listingdetails_releaseProvider;

    Provider<SectionDelegate<?>> bindAdsSectionDelegateProvider;

    Provider<SectionDelegate<?>> bindSellerFixedPriceOfferSuccessDelegateProvider;

    Provider<Set<SectionDelegate<?>>> setOfSectionDelegateOfProvider;

    nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel_Factory listingViewModelProvider;

    Provider<nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel.Factory> factoryProvider;

    AutoSuccessFeeRefundViewModel_Factory autoSuccessFeeRefundViewModelProvider;

    Provider<AutoSuccessFeeRefundViewModel.Factory> factoryProvider2;

    Provider<WithdrawListingViewModel> withdrawListingViewModelProvider;

    Provider<KoruListingDetailsViewModelFactory> koruListingDetailsViewModelFactoryProvider;

    Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    Provider<ActiveOffersMapper> activeOffersMapperProvider;

    SellerOffersViewModel_Factory sellerOffersViewModelProvider;

    Provider<SellerOffersViewModel.Factory> factoryProvider3;

    RemoveHighestBidViewModel_Factory removeHighestBidViewModelProvider;

    Provider<RemoveHighestBidViewModel.Factory> factoryProvider4;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Provider fields are assigned in dependency order across the numbered initialize methods.
     * Each factory captures the provider references passed to it at the moment it is created, so
     * reordering assignments can leave a null captured inside a factory.
     */
    private void initialize3() {
      // Wraps the won-summary delegate in DoubleCheck, so one instance is built on first get() and
      // shared for the life of this component; the unwrapped wonSummarySectionDelegateProvider
      // must already be assigned by an earlier initialize step, or the wrapper captures null.
      this.bindWonSummarySectionDelegateProvider = DoubleCheck.provider((Provider) wonSummarySectionDelegateProvider);
      this.unSoldSummaryTitleSectionDelegateProvider = DoubleCheck.provider(UnSoldSummaryTitleSectionDelegate_Factory.create());
      this.unSoldSummarySectionDelegateProvider = DoubleCheck.provider((Provider) UnSoldSummarySectionDelegate_Factory.create(navigationEventStoreProvider, ListingStatusMapper_Factory.create(), DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Left unscoped on purpose; the DoubleCheck wrapper on the next line is what the section
      // delegate set uses.
      this.lostSummarySectionDelegateProvider = LostSummarySectionDelegate_Factory.create(navigationEventStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindLostSummarySectionDelegateProvider = DoubleCheck.provider((Provider) lostSummarySectionDelegateProvider);
      this.relatedListingsPhotoUriStrategyProvider = RelatedListingsPhotoUriStrategy_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // Reassigns relatedListingsRepositoryProvider; anything that captured the earlier value
      // before this line keeps that older reference.
      this.relatedListingsRepositoryProvider = RelatedListingsRepository_Factory.create(applicationComponentImpl.legacyRelatedListingsDataSourceProvider, provideWatchlistComponentProvider, relatedListingsPhotoUriStrategyProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.relatedListingsResourceProvider = RelatedListingsResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.defaultRelatedListingsMapperProvider = DefaultRelatedListingsMapper_Factory.create(relatedListingsResourceProvider, applicationComponentImpl.provideSessionManagerProvider);
      this.relatedListingsDelegateProvider = RelatedListingsDelegate_Factory.create(relatedListingsRepositoryProvider, defaultRelatedListingsMapperProvider, navigationEventStoreProvider);
      this.bindRelatedListingsDelegate$koru_listingdetails_releaseProvider = DoubleCheck.provider((Provider) relatedListingsDelegateProvider);
      this.adsSectionDelegateProvider = AdsSectionDelegate_Factory.create(applicationComponentImpl.providesAdvertisementComponentProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.bindAdsSectionDelegateProvider = DoubleCheck.provider((Provider) adsSectionDelegateProvider);
      this.bindSellerFixedPriceOfferSuccessDelegateProvider = DoubleCheck.provider(SellerFixedPriceOfferSuccessDelegate_Factory.create());
      // The set must be built only after every section delegate provider it lists has been
      // assigned above or in earlier initialize steps; SetFactory captures the provider references
      // at build time, so a provider assigned later would be held as null and fail on get().
      this.setOfSectionDelegateOfProvider = setOfSectionDelegateOfBuilder();
      // Takes setOfSectionDelegateOfProvider, so it has to come after the set is built. Each get()
      // on the set asks all 28 providers again; the DoubleCheck ones hand back their shared
      // instance, while unscoped ones such as sellerActionsDelegateProvider build a fresh delegate
      // each time.
      this.listingViewModelProvider = nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel_Factory.create(listingDetailsRepositoryProvider, provideSectionsFactoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), setOfSectionDelegateOfProvider, navigationEventStoreProvider, provideWatchlistComponentProvider, applicationComponentImpl.provideAnalyticsProvider);
      // ListingFragment receives this assisted factory, not the shared ViewModelProvider.Factory.
      // ListingViewModel is not a key in the class-to-ViewModel map and needs runtime arguments
      // the graph cannot supply.
      this.factoryProvider = ListingViewModel_Factory_Impl.createFactoryProvider(listingViewModelProvider);
      this.autoSuccessFeeRefundViewModelProvider = AutoSuccessFeeRefundViewModel_Factory.create(listingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), AutoSuccessFeeRefundStateMapper_Factory.create());
      this.factoryProvider2 = AutoSuccessFeeRefundViewModel_Factory_Impl.createFactoryProvider(autoSuccessFeeRefundViewModelProvider);
      // WithdrawListingViewModel is scoped to the component through DoubleCheck, so every
      // WithdrawListingFragment injected by the same KoruListingComponent gets the same view model
      // instance from the map factory.
      this.withdrawListingViewModelProvider = DoubleCheck.provider((Provider) WithdrawListingViewModel_Factory.create(listingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Must follow the assignment of withdrawListingViewModelProvider, since the map builder
      // captures that field at build time.
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder();
      // The raw Provider cast drops the map's generic value type so it fits the factory's
      // constructor parameter; the entries are still Provider<ViewModel> values keyed by view
      // model class.
      this.koruListingDetailsViewModelFactoryProvider = KoruListingDetailsViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfViewModelProvider);
      // One KoruListingDetailsViewModelFactory per component; WithdrawListingFragment is its only
      // consumer shown here.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) koruListingDetailsViewModelFactoryProvider);
      this.activeOffersMapperProvider = ActiveOffersMapper_Factory.create(FeedbackDataMapper_Factory.create());
      // Its assisted factory is created in initialize4, which therefore has to run after this
      // method, or factoryProvider3 wraps a null factory.
      this.sellerOffersViewModelProvider = SellerOffersViewModel_Factory.create(listingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), OfferSummaryMapper_Factory.create(), activeOffersMapperProvider);
    }

    private void initialize4() {
      // Relies on sellerOffersViewModelProvider set at the end of initialize3.
      this.factoryProvider3 = SellerOffersViewModel_Factory_Impl.createFactoryProvider(sellerOffersViewModelProvider);
      this.removeHighestBidViewModelProvider = RemoveHighestBidViewModel_Factory.create(listingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // RemoveHighestBidViewModel is likewise reached through an assisted factory rather than the
      // class-keyed map, so each fragment builds its own view model with its runtime arguments.
      this.factoryProvider4 = RemoveHighestBidViewModel_Factory_Impl.createFactoryProvider(removeHighestBidViewModelProvider);
    }

    @Override
    public void inject(nz.co.fenrevel.koru.listingdetails.view.ListingFragment listingFragment) {
      injectListingFragment(listingFragment);
    }

    @Override
    public void inject(AutoSuccessFeeRefundDialogFragment autoSuccessFeeRefundDialogFragment) {
      injectAutoSuccessFeeRefundDialogFragment(autoSuccessFeeRefundDialogFragment);
    }

    @Override
    public void inject(WithdrawListingFragment withdrawListingFragment) {
      injectWithdrawListingFragment(withdrawListingFragment);
    }

    @Override
    public void inject(SellerOffersFragment sellerOffersFragment) {
      injectSellerOffersFragment(sellerOffersFragment);
    }

    @Override
    public void inject(RemoveHighestBidFragment removeHighestBidFragment) {
      injectRemoveHighestBidFragment(removeHighestBidFragment);
    }

    @Override
    public void inject(KoruListingDetailsWebViewActivity koruListingDetailsWebViewActivity) {
      injectKoruListingDetailsWebViewActivity(koruListingDetailsWebViewActivity);
    }

    /**
     * The view model factory is fetched at injection time, so each injected fragment gets the
     * factory current when inject is called. The watchlist collection manager is built through a
     * method on the application component rather than a provider field.
     */
    private nz.co.fenrevel.koru.listingdetails.view.ListingFragment injectListingFragment(nz.co.fenrevel.koru.listingdetails.view.ListingFragment instance) {
      nz.co.fenrevel.koru.listingdetails.view.ListingFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      nz.co.fenrevel.koru.listingdetails.view.ListingFragment_MembersInjector.injectListingNavigationHandler(instance, applicationComponentImpl.navigationHandlerProvider.get());
      nz.co.fenrevel.koru.listingdetails.view.ListingFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      return instance;
    }

    private AutoSuccessFeeRefundDialogFragment injectAutoSuccessFeeRefundDialogFragment(
        AutoSuccessFeeRefundDialogFragment instance) {
      AutoSuccessFeeRefundDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      // A new web view wrapper comes from the module method on every injection; it is not cached
      // in this component.
      AutoSuccessFeeRefundDialogFragment_MembersInjector.injectTmWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private WithdrawListingFragment injectWithdrawListingFragment(WithdrawListingFragment instance) {
      WithdrawListingFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      WithdrawListingFragment_MembersInjector.injectTmWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    private SellerOffersFragment injectSellerOffersFragment(SellerOffersFragment instance) {
      SellerOffersFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      SellerOffersFragment_MembersInjector.injectListingNavigationHandler(instance, applicationComponentImpl.navigationHandlerProvider.get());
      return instance;
    }

    private RemoveHighestBidFragment injectRemoveHighestBidFragment(RemoveHighestBidFragment instance) {
      RemoveHighestBidFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      RemoveHighestBidFragment_MembersInjector.injectListingNavigationHandler(instance, applicationComponentImpl.navigationHandlerProvider.get());
      return instance;
    }

    private KoruListingDetailsWebViewActivity injectKoruListingDetailsWebViewActivity(
        KoruListingDetailsWebViewActivity instance) {
      KoruListingDetailsWebViewActivity_MembersInjector.injectListingNavigationHandler(instance, applicationComponentImpl.navigationHandlerProvider.get());
      return instance;
    }

    SetFactory<SectionDelegate<?>> setOfSectionDelegateOfBuilder() {
      // The expected size 28 must equal the number of addProvider calls, and 0 is the count of
      // collection providers (Set-valued contributions). Adding or removing a section delegate
      // means changing this count to match. The order of addProvider calls sets iteration order
      // only as far as the built set keeps insertion order; nothing here sorts sections.
      return SetFactory.<SectionDelegate<?>>builder(28, 0).addProvider(bindDeliveryOptionsSectionDelegateProvider).addProvider(bindPaymentOptionsSectionDelegateProvider).addProvider(bindBuyerProtectionSectionDelegateProvider).addProvider(bindFooterSectionDelegateProvider).addProvider(bindTitleSectionDelegateProvider).addProvider(bindAttributesSectionDelegateProvider).addProvider(bindDescriptionSectionDelegateProvider).addProvider(bindPhotoSectionDelegateProvider).addProvider(bindSellerSectionDelegateProvider).addProvider(sellerActionsDelegateProvider).addProvider(buyerActionsDelegateProvider).addProvider(sellingSummarySectionDelegateProvider).addProvider(bindBuyNowSectionDelegateProvider).addProvider(bindBidSectionDelegateProvider).addProvider(bindClosedListingSectionDelegateProvider).addProvider(bindMakeAnOfferDelegateProvider).addProvider(bindSupportingInfoDelegateProvider).addProvider(bindNoticeSectionDelegateProvider).addProvider(bindQuestionsAndAnswersDelegateProvider).addProvider(bindOtherOptionsSectionDelegateProvider).addProvider(bindSoldSummarySectionDelegateProvider).addProvider(bindWonSummarySectionDelegateProvider).addProvider(unSoldSummaryTitleSectionDelegateProvider).addProvider(unSoldSummarySectionDelegateProvider).addProvider(bindLostSummarySectionDelegateProvider).addProvider(bindRelatedListingsDelegate$koru_listingdetails_releaseProvider).addProvider(bindAdsSectionDelegateProvider).addProvider(bindSellerFixedPriceOfferSuccessDelegateProvider).build();
    }

    MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      // The map holds a single entry, so only WithdrawListingViewModel can be created through
      // bindViewModelFactoryProvider; asking it for any other class finds no provider. The size
      // given to builder must match the number of put calls.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(WithdrawListingViewModel.class, (Provider) withdrawListingViewModelProvider).build();
    }
  }
}
