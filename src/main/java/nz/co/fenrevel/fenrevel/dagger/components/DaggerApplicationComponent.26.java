package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.feature.buyer.fee.ui.FenreVelBuyerFeeDialogListener;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView;
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.BackgroundRecheckActivity;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.BackgroundRecheckActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinanceFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinanceFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view.CounterOfferFragment;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view.CounterOfferFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment;
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.EmailDealerFragment;
import nz.co.fenrevel.fenrevel.fragment.EmailDealerFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.PayNowReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.PayNowReceiptFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersAcceptFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.LargeTabletMediaViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.LargeTabletMediaViewHolder_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.qa.BaseQAFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.BaseQAFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment_MembersInjector;

@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Listing-scoped component. It holds a back reference to the application component for
     * app-wide providers, plus its own providers for presenters, repositories and factories in
     * listing scope. Each inject method fills in the members of one screen type and returns the
     * same instance it was given.
     */
    @Instrumented
    private static final class ListingComponentImpl implements ListingComponent {
        /**
         * All app-wide dependencies are fetched through this reference. It is final and set once,
         * so a listing component is always tied to one application component.
         */
        private final ApplicationComponentImpl applicationComponentImpl;
        /**
         * The "$app_release" suffix is part of the field name as it stands.
         */
        Provider<ConfirmPurchaseRepository> bindConfirmPurchaseRepository$app_releaseProvider;
        /**
         * Fully qualified because the type is named Factory inside the tradeins.model package. It
         * backs the view model factory injected into TradeInFragment.
         */
        Provider<nz.co.fenrevel.fenrevel.feature.tradeins.model.Factory> factoryProvider2;
        Provider<VariantManager> provideVariantManagerProvider;
        Provider<ConsumerFinancePresenter> providesConsumerFinanceDetailsPresenterProvider;
        Provider<EmailDealerPresenter> providesEmailDealerPresenterProvider;
        Provider<DealerFinancePresenter> providesFinanceDisclaimerPresenterProvider;

        /**
         * Only the view model factory is injected. A new factory object is built on each call
         * through backgroundRecheckViewModelFactory().
         */
        private BackgroundRecheckActivity injectBackgroundRecheckActivity(BackgroundRecheckActivity backgroundRecheckActivity) {
            BackgroundRecheckActivity_MembersInjector.injectViewModelFactory(backgroundRecheckActivity, backgroundRecheckViewModelFactory());
            return backgroundRecheckActivity;
        }

        /**
         * Member order follows the injector calls. Every call sets one field, so reordering does
         * not change the result unless a setter reads other fields. The values come from provider
         * get() calls, static factories and locally built objects, so each injection may get fresh
         * or shared instances depending on the provider's scope.
         */
        private ConfirmPurchaseFragment injectConfirmPurchaseFragment(ConfirmPurchaseFragment confirmPurchaseFragment) {
            ConfirmPurchaseFragment_MembersInjector.injectAppPreferences(confirmPurchaseFragment, this.applicationComponentImpl.provideAppPreferencesProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectFingerprintPreferences(confirmPurchaseFragment, this.applicationComponentImpl.provideFingerprintPreferencesProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectVariantManager(confirmPurchaseFragment, this.provideVariantManagerProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectFingerprintHelper(confirmPurchaseFragment, this.applicationComponentImpl.provideFingerprintHelperProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectAppConfig(confirmPurchaseFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectWrapper(confirmPurchaseFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectLogger(confirmPurchaseFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectSessionManager(confirmPurchaseFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectConfirmPurchaseRepository(confirmPurchaseFragment, this.bindConfirmPurchaseRepository$app_releaseProvider.get());
            ConfirmPurchaseFragment_MembersInjector.injectAlertables(confirmPurchaseFragment, this.applicationComponentImpl.provideAlertablesProvider.get());
            // Leaks are taken from the application component's leaksModule instance on each call,
            // not through a Provider field.
            ConfirmPurchaseFragment_MembersInjector.injectLeaks(confirmPurchaseFragment, LeaksModule_ProvideLeaksFactory.provideLeaks(this.applicationComponentImpl.leaksModule));
            // The fingerprint tracking listener is built by a method on this component on each
            // injection.
            ConfirmPurchaseFragment_MembersInjector.injectTrackingFingerprintListener(confirmPurchaseFragment, trackingFingerprintListener());
            ConfirmPurchaseFragment_MembersInjector.injectAnalytics(confirmPurchaseFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            // The view model factory and the presenter are built by methods on this component, not
            // taken from stored providers.
            ConfirmPurchaseFragment_MembersInjector.injectViewModelFactory(confirmPurchaseFragment, viewModelFactoryOfConfirmPurchaseViewModel());
            ConfirmPurchaseFragment_MembersInjector.injectPresenter(confirmPurchaseFragment, confirmPurchasePresenter());
            // The web view comes from a static factory call, not a Provider field, so each
            // injection gets whatever provideFenreVelWebView returns at that moment. Nothing in
            // this component caches it.
            ConfirmPurchaseFragment_MembersInjector.injectWebView(confirmPurchaseFragment, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
            // A new buyer fee listener is created on every injection, so instances are never
            // shared between fragments.
            ConfirmPurchaseFragment_MembersInjector.injectBuyerFeeListener(confirmPurchaseFragment, new FenreVelBuyerFeeDialogListener());
            return confirmPurchaseFragment;
        }

        /**
         * The counter offer screen takes only a view model factory built per call.
         */
        private CounterOfferFragment injectCounterOfferFragment(CounterOfferFragment counterOfferFragment) {
            CounterOfferFragment_MembersInjector.injectViewModelFactory(counterOfferFragment, viewModelFactoryOfCounterOfferViewModel());
            return counterOfferFragment;
        }

        /**
         * Member profile navigation comes from a method on the application component, not a
         * Provider field.
         */
        private ExchangeFragment injectExchangeFragment(ExchangeFragment exchangeFragment) {
            ExchangeFragment_MembersInjector.injectAnalytics(exchangeFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            ExchangeFragment_MembersInjector.injectViewModelFactory(exchangeFragment, viewModelFactoryOfExchangeViewModel());
            ExchangeFragment_MembersInjector.injectSessionManager(exchangeFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            ExchangeFragment_MembersInjector.injectMemberProfileNavigation(exchangeFragment, this.applicationComponentImpl.memberProfileNavigation());
            return exchangeFragment;
        }

        /**
         * The session manager is set before the view model factory. Both are plain field writes.
         */
        private ExchangeListFragment injectExchangeListFragment(ExchangeListFragment exchangeListFragment) {
            ExchangeListFragment_MembersInjector.injectSessionManager(exchangeListFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            ExchangeListFragment_MembersInjector.injectViewModelFactory(exchangeListFragment, viewModelFactoryOfExchangeListViewModel());
            return exchangeListFragment;
        }

        /**
         * The tablet media holder and ListingVideoView below both receive a Vimeo wrapper from the
         * same application component method.
         */
        private LargeTabletMediaViewHolder injectLargeTabletMediaViewHolder(LargeTabletMediaViewHolder largeTabletMediaViewHolder) {
            LargeTabletMediaViewHolder_MembersInjector.injectVimeoAPIWrapper(largeTabletMediaViewHolder, this.applicationComponentImpl.vimeoAPIWrapper());
            return largeTabletMediaViewHolder;
        }

        private ListingVideoView injectListingVideoView(ListingVideoView listingVideoView) {
            ListingVideoView_MembersInjector.injectVimeoAPIWrapper(listingVideoView, this.applicationComponentImpl.vimeoAPIWrapper());
            return listingVideoView;
        }

        /**
         * The fully qualified name and the "2" suffix keep this apart from another
         * ShippingOptionsFragment type. ShippingOptionsFragment_MembersInjector is the one
         * imported from the structuredshipping.shippingoptions package, matching this parameter.
         */
        private nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment injectShippingOptionsFragment2(nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment shippingOptionsFragment) {
            ShippingOptionsFragment_MembersInjector.injectListingRepository(shippingOptionsFragment, this.applicationComponentImpl.provideListingRepositoryApiProvider.get());
            ShippingOptionsFragment_MembersInjector.injectLogger(shippingOptionsFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            return shippingOptionsFragment;
        }

        private BaseQAFragment injectBaseQAFragment(BaseQAFragment baseQAFragment) {
            BaseQAFragment_MembersInjector.injectSessionManager(baseQAFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            BaseQAFragment_MembersInjector.injectWrapper(baseQAFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            return baseQAFragment;
        }

        /**
         * The base-class members are injected first through BaseQAFragment_MembersInjector, and
         * then again through this class's own injector. The second round writes the same provider
         * results into the session manager and wrapper fields. Any member added to BaseQAFragment
         * has to be injected in this method as well, or subclasses lose it.
         */
        private QuestionAndAnswerListFragment injectQuestionAndAnswerListFragment(QuestionAndAnswerListFragment questionAndAnswerListFragment) {
            BaseQAFragment_MembersInjector.injectSessionManager(questionAndAnswerListFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            BaseQAFragment_MembersInjector.injectWrapper(questionAndAnswerListFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectListingRepository(questionAndAnswerListFragment, this.applicationComponentImpl.provideListingRepositoryApiProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectFirearmsLicenseRepository(questionAndAnswerListFragment, this.applicationComponentImpl.firearmsLicenseRepositoryProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectSessionManager(questionAndAnswerListFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectWrapper(questionAndAnswerListFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectWrapperErrorManager(questionAndAnswerListFragment, this.applicationComponentImpl.provideWrapperErrorManagerProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectAppConfig(questionAndAnswerListFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectAnalytics(questionAndAnswerListFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectMakeOfferConfigHelper(questionAndAnswerListFragment, makeOfferConfigHelper());
            QuestionAndAnswerListFragment_MembersInjector.injectFenreVelSegmentSdk(questionAndAnswerListFragment, this.applicationComponentImpl.provideSegmentSdkProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectLogger(questionAndAnswerListFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectLoginNavigator(questionAndAnswerListFragment, this.applicationComponentImpl.provideLoginNavigatorProvider.get());
            QuestionAndAnswerListFragment_MembersInjector.injectMemberProfileNavigation(questionAndAnswerListFragment, this.applicationComponentImpl.memberProfileNavigation());
            QuestionAndAnswerListFragment_MembersInjector.injectNotificationHandler(questionAndAnswerListFragment, this.applicationComponentImpl.provideNotificationHandlerProvider.get());
            return questionAndAnswerListFragment;
        }

        /**
         * Same layout as the question list: base QA members first, then this class's own members.
         * The wrapper is set twice from the same provider, once per injector. The later call
         * leaves the value this fragment actually uses.
         */
        private CommentOrAnswerFragment injectCommentOrAnswerFragment(CommentOrAnswerFragment commentOrAnswerFragment) {
            BaseQAFragment_MembersInjector.injectSessionManager(commentOrAnswerFragment, this.applicationComponentImpl.provideSessionManagerProvider.get());
            BaseQAFragment_MembersInjector.injectWrapper(commentOrAnswerFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            CommentOrAnswerFragment_MembersInjector.injectListingRepository(commentOrAnswerFragment, this.applicationComponentImpl.provideListingRepositoryApiProvider.get());
            CommentOrAnswerFragment_MembersInjector.injectWrapper(commentOrAnswerFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            CommentOrAnswerFragment_MembersInjector.injectWrapperErrorManager(commentOrAnswerFragment, this.applicationComponentImpl.provideWrapperErrorManagerProvider.get());
            CommentOrAnswerFragment_MembersInjector.injectAppConfig(commentOrAnswerFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            return commentOrAnswerFragment;
        }

        /**
         * The email dealer presenter comes from this listing component's provider, while the error
         * manager, analytics, config and login navigator come from the application component.
         */
        private EmailDealerFragment injectEmailDealerFragment(EmailDealerFragment emailDealerFragment) {
            EmailDealerFragment_MembersInjector.injectPresenter(emailDealerFragment, this.providesEmailDealerPresenterProvider.get());
            EmailDealerFragment_MembersInjector.injectErrorManager(emailDealerFragment, this.applicationComponentImpl.provideWrapperErrorManagerProvider.get());
            EmailDealerFragment_MembersInjector.injectAnalytics(emailDealerFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            EmailDealerFragment_MembersInjector.injectConfig(emailDealerFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            EmailDealerFragment_MembersInjector.injectLoginNavigator(emailDealerFragment, this.applicationComponentImpl.provideLoginNavigatorProvider.get());
            return emailDealerFragment;
        }

        /**
         * The variant manager is injected directly with get() here, unlike PayNowReceiptFragment,
         * which receives a Lazy.
         */
        private FixedPriceOffersAcceptFragment injectFixedPriceOffersAcceptFragment(FixedPriceOffersAcceptFragment fixedPriceOffersAcceptFragment) {
            FixedPriceOffersAcceptFragment_MembersInjector.injectVariantManager(fixedPriceOffersAcceptFragment, this.provideVariantManagerProvider.get());
            FixedPriceOffersAcceptFragment_MembersInjector.injectAppConfig(fixedPriceOffersAcceptFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            FixedPriceOffersAcceptFragment_MembersInjector.injectAnalytics(fixedPriceOffersAcceptFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            return fixedPriceOffersAcceptFragment;
        }

        private FixedPriceOfferRecipientSummaryFragment injectFixedPriceOfferRecipientSummaryFragment(FixedPriceOfferRecipientSummaryFragment fixedPriceOfferRecipientSummaryFragment) {
            FixedPriceOfferRecipientSummaryFragment_MembersInjector.injectVariantManager(fixedPriceOfferRecipientSummaryFragment, this.provideVariantManagerProvider.get());
            FixedPriceOfferRecipientSummaryFragment_MembersInjector.injectMemberProfileNavigation(fixedPriceOfferRecipientSummaryFragment, this.applicationComponentImpl.memberProfileNavigation());
            FixedPriceOfferRecipientSummaryFragment_MembersInjector.injectAnalytics(fixedPriceOfferRecipientSummaryFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            return fixedPriceOfferRecipientSummaryFragment;
        }

        private PayNowReceiptFragment injectPayNowReceiptFragment(PayNowReceiptFragment payNowReceiptFragment) {
            // The variant manager is wrapped with DoubleCheck.lazy, so the provider is not called
            // during injection; it runs on the first get() of the Lazy and that instance is then
            // reused by the same Lazy. Switching to a direct get() would build the manager eagerly
            // when the fragment is injected.
            PayNowReceiptFragment_MembersInjector.injectVariantManager(payNowReceiptFragment, DoubleCheck.lazy(this.provideVariantManagerProvider));
            PayNowReceiptFragment_MembersInjector.injectLogger(payNowReceiptFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            return payNowReceiptFragment;
        }

        /**
         * Consumer and dealer finance screens each take their presenter from a listing-scoped
         * provider. Both also receive a web view or config from the application component.
         */
        private ConsumerFinanceFragment injectConsumerFinanceFragment(ConsumerFinanceFragment consumerFinanceFragment) {
            ConsumerFinanceFragment_MembersInjector.injectPresenter(consumerFinanceFragment, this.providesConsumerFinanceDetailsPresenterProvider.get());
            ConsumerFinanceFragment_MembersInjector.injectAnalytics(consumerFinanceFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            ConsumerFinanceFragment_MembersInjector.injectAlertables(consumerFinanceFragment, this.applicationComponentImpl.provideAlertablesProvider.get());
            ConsumerFinanceFragment_MembersInjector.injectWebView(consumerFinanceFragment, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
            return consumerFinanceFragment;
        }

        private DealerFinanceFragment injectDealerFinanceFragment(DealerFinanceFragment dealerFinanceFragment) {
            DealerFinanceFragment_MembersInjector.injectPresenter(dealerFinanceFragment, this.providesFinanceDisclaimerPresenterProvider.get());
            DealerFinanceFragment_MembersInjector.injectAnalytics(dealerFinanceFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            DealerFinanceFragment_MembersInjector.injectAlertables(dealerFinanceFragment, this.applicationComponentImpl.provideAlertablesProvider.get());
            DealerFinanceFragment_MembersInjector.injectConfig(dealerFinanceFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            DealerFinanceFragment_MembersInjector.injectLogger(dealerFinanceFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            DealerFinanceFragment_MembersInjector.injectLoginNavigator(dealerFinanceFragment, this.applicationComponentImpl.provideLoginNavigatorProvider.get());
            return dealerFinanceFragment;
        }

        /**
         * PlaceBidFragment is written out fully qualified, so it does not clash with other
         * PlaceBidFragment types in this file.
         */
        private nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment injectPlaceBidFragment(nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment placeBidFragment) {
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectFenreVelWrapper(placeBidFragment, this.applicationComponentImpl.provideWrapperProvider.get());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectAppConfig(placeBidFragment, this.applicationComponentImpl.provideRemoteConfigProvider.get());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectPlaceBidRepository(placeBidFragment, placeBidRepository());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectListingRepository(placeBidFragment, this.applicationComponentImpl.provideListingRepositoryApiProvider.get());
            // Watchlist repository, error manager and session manager are handed over as Lazy
            // wrappers, so each provider runs only when the fragment first calls get() on it. That
            // call then caches the value for the lifetime of that Lazy. The other members here are
            // resolved right away during injection.
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectWatchlistRepository(placeBidFragment, DoubleCheck.lazy(this.applicationComponentImpl.watchlistRepositoryProvider2));
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectWrapperErrorManager(placeBidFragment, DoubleCheck.lazy(this.applicationComponentImpl.provideWrapperErrorManagerProvider));
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectSessionManager(placeBidFragment, DoubleCheck.lazy(this.applicationComponentImpl.provideSessionManagerProvider));
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectAnalytics(placeBidFragment, this.applicationComponentImpl.provideAnalyticsProvider.get());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectLogger(placeBidFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectWebView(placeBidFragment, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectNotificationHandler(placeBidFragment, this.applicationComponentImpl.provideNotificationHandlerProvider.get());
            nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment_MembersInjector.injectAppPreferences(placeBidFragment, this.applicationComponentImpl.provideAppPreferencesProvider.get());
            return placeBidFragment;
        }

        /**
         * The trade-in view model factory is read from factoryProvider2, not built by a method on
         * this component.
         */
        private TradeInFragment injectTradeInFragment(TradeInFragment tradeInFragment) {
            TradeInFragment_MembersInjector.injectViewModelFactory(tradeInFragment, this.factoryProvider2.get());
            return tradeInFragment;
        }

        /**
         * The variant selection view model factory is built per call, and the logger is shared
         * from the application component.
         */
        private VariantSelectionFragment injectVariantSelectionFragment(VariantSelectionFragment variantSelectionFragment) {
            VariantSelectionFragment_MembersInjector.injectViewModelFactory(variantSelectionFragment, viewModelFactoryOfVariantSelectionViewModel());
            VariantSelectionFragment_MembersInjector.injectLogger(variantSelectionFragment, this.applicationComponentImpl.provideLoggerProvider.get());
            return variantSelectionFragment;
        }
    }

    /**
     * Builder for the listing component. It captures the application component on construction so
     * the component it builds can reach app-wide providers.
     */
    @Instrumented
    private static final class ListingComponentBuilder implements ListingComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private ListingComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }
    }
}
