package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingComponent;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsFragment;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.BackgroundRecheckActivity;
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui.ContactUsModalFragment;
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui.ContactUsModalFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view.CounterOfferFragment;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.PrivateSellerEnquiryActivity;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.PrivateSellerEnquiryActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment;
import nz.co.fenrevel.fenrevel.fragment.EmailDealerFragment;
import nz.co.fenrevel.fenrevel.fragment.EmailFragment;
import nz.co.fenrevel.fenrevel.fragment.EmailFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.ListingReviewsFragment;
import nz.co.fenrevel.fenrevel.fragment.ListingReviewsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.PayNowReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.GenericVerticalFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.GenericVerticalFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.LargeTabletMediaViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion.HomeTrackingSuggestionEventHandler;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.MotorsListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.MotorsListingFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.qa.BaseQAFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Listing-scoped component: forwards each injection request to its injection helper
   * and builds the buying sub-component.
   */
  @Instrumented
  private static final class ListingComponentImpl implements ListingComponent {
    /**
     * Kept as a field so that sub-components built by plus() receive this exact listing component
     * and can reach its bindings, such as the variant manager and the enquiry factory providers.
     */
    private final ListingComponentImpl listingComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Not final and not assigned in the lines shown. It must be set before any injection that
     * reads it, or DoubleCheck.lazy wraps a null provider and the failure surfaces only when the
     * Lazy is first read.
     */
    Provider<VariantManager> provideVariantManagerProvider;

    /**
     * The same rule holds here: this must be set before injectPrivateSellerEnquiryActivity runs,
     * because that method calls get() on it immediately.
     */
    Provider<nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory> factoryProvider;

    @Override
    public void inject(ContactUsModalFragment contactUsModalFragment) {
      // Each inject override delegates to its private helper and drops the helper's return value.
      // The argument itself is changed in place, so callers need nothing back.
      injectContactUsModalFragment(contactUsModalFragment);
    }

    @Override
    public void inject(MotorsListingFragment motorsListingFragment) {
      injectMotorsListingFragment(motorsListingFragment);
    }

    @Override
    public void inject(AppliedJobsFragment appliedJobsFragment) {
      injectAppliedJobsFragment(appliedJobsFragment);
    }

    @Override
    public void inject(ListingReviewsFragment listingReviewsFragment) {
      injectListingReviewsFragment(listingReviewsFragment);
    }

    @Override
    public void inject(EmailFragment emailFragment) {
      injectEmailFragment(emailFragment);
    }

    @Override
    public void inject(ConfirmPurchaseFragment confirmPurchaseFragment) {
      injectConfirmPurchaseFragment(confirmPurchaseFragment);
    }

    @Override
    public void inject(FixedPriceOffersAcceptFragment fixedPriceOffersAcceptFragment) {
      injectFixedPriceOffersAcceptFragment(fixedPriceOffersAcceptFragment);
    }

    @Override
    public void inject(FixedPriceOfferRecipientSummaryFragment fixedPriceOfferRecipientSummaryFragment) {
      injectFixedPriceOfferRecipientSummaryFragment(fixedPriceOfferRecipientSummaryFragment);
    }

    @Override
    public void inject(PayNowReceiptFragment payNowReceiptFragment) {
      injectPayNowReceiptFragment(payNowReceiptFragment);
    }

    @Override
    public void inject(nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment placeBidFragment) {
      injectPlaceBidFragment(placeBidFragment);
    }

    @Override
    public void inject(BaseQAFragment baseQAFragment) {
      injectBaseQAFragment(baseQAFragment);
    }

    @Override
    public void inject(QuestionAndAnswerListFragment questionAndAnswerListFragment) {
      injectQuestionAndAnswerListFragment(questionAndAnswerListFragment);
    }

    @Override
    public void inject(CommentOrAnswerFragment commentOrAnswerFragment) {
      injectCommentOrAnswerFragment(commentOrAnswerFragment);
    }

    @Override
    public void inject(EmailDealerFragment emailDealerFragment) {
      injectEmailDealerFragment(emailDealerFragment);
    }

    @Override
    public void inject(DealerFinanceFragment dealerFinanceFragment) {
      injectDealerFinanceFragment(dealerFinanceFragment);
    }

    @Override
    public void inject(ConsumerFinanceFragment consumerFinanceFragment) {
      injectConsumerFinanceFragment(consumerFinanceFragment);
    }

    @Override
    public void inject(nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment shippingOptionsFragment) {
      // This delegates to the helper with the suffix 2, not one without it. Keep the pairing when
      // renaming, because the helper chosen decides which members are set.
      injectShippingOptionsFragment2(shippingOptionsFragment);
    }

    @Override
    public void inject(ListingVideoView listingVideoView) {
      injectListingVideoView(listingVideoView);
    }

    @Override
    public void inject(LargeTabletMediaViewHolder largeTabletMediaViewHolder) {
      injectLargeTabletMediaViewHolder(largeTabletMediaViewHolder);
    }

    @Override
    public void inject(ExchangeFragment exchangeFragment) {
      injectExchangeFragment(exchangeFragment);
    }

    @Override
    public void inject(ExchangeListFragment exchangeListFragment) {
      injectExchangeListFragment(exchangeListFragment);
    }

    @Override
    public void inject(CounterOfferFragment counterOfferFragment) {
      injectCounterOfferFragment(counterOfferFragment);
    }

    @Override
    public void inject(VariantSelectionFragment variantSelectionFragment) {
      injectVariantSelectionFragment(variantSelectionFragment);
    }

    @Override
    public void inject(TradeInFragment tradeInFragment) {
      injectTradeInFragment(tradeInFragment);
    }

    /**
     * The parameter name says fragment, but the declared type is the activity. Injection follows
     * the type, so the name has no effect.
     */
    @Override
    public void inject(BackgroundRecheckActivity backgroundRecheckFragment) {
      injectBackgroundRecheckActivity(backgroundRecheckFragment);
    }

    @Override
    public BuyingComponent plus(BuyingModule buyingModule) {
      // A null module fails here with a NullPointerException, before any sub-component is built,
      // so no half-built BuyingComponentImpl can escape.
      Preconditions.checkNotNull(buyingModule);
      // Each call builds a fresh buying component and nothing here caches it. Two calls with the
      // same module give two separate components, each holding its own state.
      return new BuyingComponentImpl(applicationComponentImpl, listingComponentImpl, buyingModule);
    }

    /**
     * Every member is resolved when this runs. The factory comes from factoryProvider.get(), and
     * the web view from a static module call made once per injection.
     */
    private PrivateSellerEnquiryActivity injectPrivateSellerEnquiryActivity(
        PrivateSellerEnquiryActivity instance) {
      PrivateSellerEnquiryActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      PrivateSellerEnquiryActivity_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    /**
     * The shared-listing view-model factory is built fresh per injection through
     * viewModelFactoryOfSharedListingViewModel(). Any sharing of view models depends on the
     * ViewModel store the fragment uses.
     */
    private ListingFragment injectListingFragment(ListingFragment instance) {
      ListingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSharedListingViewModel());
      // DoubleCheck.lazy defers resolving the remote config until the fragment first calls get().
      // After that, the same Lazy returns the same value, so building the fragment does not force
      // config creation.
      ListingFragment_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(applicationComponentImpl.provideRemoteConfigProvider));
      ListingFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      // The property listing details value is built from the application component's module
      // instance on every injection. Whether it is shared depends on that module method, not on
      // this component.
      ListingFragment_MembersInjector.injectPropertyListingDetails(instance, PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory.providePropertyListingDetails(applicationComponentImpl.propertyListingDetailsModule));
      ListingFragment_MembersInjector.injectPropertySoldNavigationProvider(instance, applicationComponentImpl.propertySoldNavigationProvider());
      ListingFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    /**
     * Order matters only where a provider has side effects on first get(). Entries taken eagerly
     * with get() are created during injection, while DoubleCheck.lazy entries wait until the
     * fragment first reads them.
     */
    private GenericVerticalFragment injectGenericVerticalFragment(
        GenericVerticalFragment instance) {
      GenericVerticalFragment_MembersInjector.injectMembershipRepository(instance, membershipRepository());
      GenericVerticalFragment_MembersInjector.injectLeaks(instance, LeaksModule_ProvideLeaksFactory.provideLeaks(applicationComponentImpl.leaksModule));
      GenericVerticalFragment_MembersInjector.injectSellItemNavigationManager(instance, applicationComponentImpl.sellItemNavigationManagerProvider.get());
      GenericVerticalFragment_MembersInjector.injectSearchInfoManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchInfoManagerProvider));
      // Wrapped lazily, so provideVariantManagerProvider is not touched until the fragment reads
      // the variant manager. A missing provider therefore shows up late, not at injection time.
      GenericVerticalFragment_MembersInjector.injectVariantManager(instance, DoubleCheck.lazy(provideVariantManagerProvider));
      GenericVerticalFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      GenericVerticalFragment_MembersInjector.injectMotorsListingDataSource(instance, applicationComponentImpl.motorsListingDataSourceProvider.get());
      GenericVerticalFragment_MembersInjector.injectAdRequestFactory(instance, DoubleCheck.lazy(applicationComponentImpl.provideAdRequestFactoryProvider));
      GenericVerticalFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      // This reads watchlistRepositoryProvider2, not a provider without the suffix. Swapping the
      // two would change which binding the fragment sees.
      GenericVerticalFragment_MembersInjector.injectWatchlistRepository(instance, DoubleCheck.lazy(applicationComponentImpl.watchlistRepositoryProvider2));
      GenericVerticalFragment_MembersInjector.injectObservableCache(instance, applicationComponentImpl.provideObservableCacheProvider.get());
      GenericVerticalFragment_MembersInjector.injectMakeOfferConfigHelper(instance, makeOfferConfigHelper());
      GenericVerticalFragment_MembersInjector.injectAppPreferences(instance, DoubleCheck.lazy(applicationComponentImpl.provideAppPreferencesProvider));
      GenericVerticalFragment_MembersInjector.injectSearchAppPreferences(instance, DoubleCheck.lazy(applicationComponentImpl.searchAppPreferencesProvider));
      GenericVerticalFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      GenericVerticalFragment_MembersInjector.injectBuyNowLogging(instance, applicationComponentImpl.buyNowLogging());
      GenericVerticalFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      GenericVerticalFragment_MembersInjector.injectPlaceBidLogging(instance, applicationComponentImpl.placeBidLogging());
      // The remote config is lazy here but taken eagerly with get() in the jobs and motors
      // helpers. Changing either form moves when the config is first created.
      GenericVerticalFragment_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(applicationComponentImpl.provideRemoteConfigProvider));
      // Three different view-model factories are supplied here: shared listing, listing, and home
      // tracking. Each setter expects its own factory, so they must not be swapped.
      GenericVerticalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSharedListingViewModel());
      GenericVerticalFragment_MembersInjector.injectListingViewModelFactory(instance, viewModelFactoryOfListingViewModel());
      GenericVerticalFragment_MembersInjector.injectHomeTrackingViewModelFactory(instance, viewModelFactoryOfHomeTrackingSuggestionViewModel());
      // Two members are set here from different sources. The lazy collection manager comes from
      // one provider, and the UI helper on the next line comes from a separate factory method.
      GenericVerticalFragment_MembersInjector.injectWatchlistCollectionManagerLazy(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistCollectionManagerProvider));
      GenericVerticalFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      GenericVerticalFragment_MembersInjector.injectWatchlistCreationPromptManager(instance, applicationComponentImpl.defaultWatchlistCreationPromptManager());
      GenericVerticalFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      GenericVerticalFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      GenericVerticalFragment_MembersInjector.injectMemberFeedbackNavigator(instance, applicationComponentImpl.memberFeedbackNavigator());
      GenericVerticalFragment_MembersInjector.injectMemberProfileNavigation(instance, applicationComponentImpl.memberProfileNavigation());
      // provideFenreVelWebView() is a static module call with no component state. Each helper that
      // injects a web view calls it once per injection.
      GenericVerticalFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      GenericVerticalFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      GenericVerticalFragment_MembersInjector.injectNotificationHandler(instance, applicationComponentImpl.provideNotificationHandlerProvider.get());
      GenericVerticalFragment_MembersInjector.injectEngagementManager(instance, applicationComponentImpl.engagementManager());
      GenericVerticalFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      // A new HomeTrackingSuggestionEventHandler is created on every injection. No state carries
      // over between fragment instances or between repeated injections of the same instance.
      GenericVerticalFragment_MembersInjector.injectHomeTrackingSuggestionEventHandler(instance, new HomeTrackingSuggestionEventHandler());
      return instance;
    }

    /**
     * Every dependency is resolved eagerly. Any provider that fails makes the whole injection
     * fail, and members set before the failure stay set on the instance.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      JobsListingFragment_MembersInjector.injectListingViewModelFactory(instance, viewModelFactoryOfJobsListingViewModel());
      JobsListingFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      JobsListingFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      // Here the config object itself is injected through get(), not a Lazy, so the config is
      // created while the fragment is being injected.
      JobsListingFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      JobsListingFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      JobsListingFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      JobsListingFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      JobsListingFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      // The engagement provider and review prompt provider both come from the application
      // component. Sharing across fragments depends on how those providers are scoped there.
      JobsListingFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementProvider.get());
      JobsListingFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
      // The bottom navigation is filled from standardSearchContainerNavigation(). The generic
      // vertical helper passes the same method under the name StandardSearchContainerNavigation.
      JobsListingFragment_MembersInjector.injectBottomNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      return instance;
    }

    /**
     * Only analytics is injected here. Any other member of this fragment stays at its default
     * unless it is set elsewhere.
     */
    private ContactUsModalFragment injectContactUsModalFragment(ContactUsModalFragment instance) {
      ContactUsModalFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The listing details navigator comes from the property navigator provider, even for motors
     * listings. Changing that binding affects both property and motors screens.
     */
    private MotorsListingFragment injectMotorsListingFragment(MotorsListingFragment instance) {
      MotorsListingFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      MotorsListingFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      MotorsListingFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      MotorsListingFragment_MembersInjector.injectSellItemNavigationManager(instance, applicationComponentImpl.sellItemNavigationManagerProvider.get());
      MotorsListingFragment_MembersInjector.injectMemberProfileNavigation(instance, applicationComponentImpl.memberProfileNavigation());
      MotorsListingFragment_MembersInjector.injectListingViewModelFactory(instance, viewModelFactoryOfMotorsListingViewModel());
      // The UI helper from watchlistCollectionManagerUI() goes into a setter named
      // injectWatchlistCollectionManager. The value passed, not the setter name, decides what the
      // fragment gets.
      MotorsListingFragment_MembersInjector.injectWatchlistCollectionManager(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      MotorsListingFragment_MembersInjector.injectListingDetailsNavigator(instance, applicationComponentImpl.providePropertyListingDetailsNavigatorProvider.get());
      MotorsListingFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      MotorsListingFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      MotorsListingFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      MotorsListingFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementProvider.get());
      MotorsListingFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
      MotorsListingFragment_MembersInjector.injectBottomNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      return instance;
    }

    /**
     * Injects only the applied-jobs view-model factory and the login navigator.
     */
    private AppliedJobsFragment injectAppliedJobsFragment(AppliedJobsFragment instance) {
      AppliedJobsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAppliedJobsViewModel());
      AppliedJobsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }

    /**
     * The wrapper and the wrapper error manager come from separate providers. Both are resolved
     * during this injection.
     */
    private ListingReviewsFragment injectListingReviewsFragment(ListingReviewsFragment instance) {
      ListingReviewsFragment_MembersInjector.injectListingRepository(instance, applicationComponentImpl.provideListingRepositoryApiProvider.get());
      ListingReviewsFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      ListingReviewsFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      ListingReviewsFragment_MembersInjector.injectWrapperErrorManager(instance, applicationComponentImpl.provideWrapperErrorManagerProvider.get());
      ListingReviewsFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      ListingReviewsFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      ListingReviewsFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    /**
     * Every value is resolved through get() at injection time, so anything created here is built
     * as the fragment is injected, not on first use.
     */
    private EmailFragment injectEmailFragment(EmailFragment instance) {
      EmailFragment_MembersInjector.injectListingRepository(instance, applicationComponentImpl.provideListingRepositoryApiProvider.get());
      EmailFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      EmailFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      EmailFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      EmailFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }
  }
}
