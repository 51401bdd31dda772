/*
 * Assembles the listing-details NavigationHandler from twenty-four dependencies, each held behind
 * its own Provider. They cover the listing repository, logging, login navigation, thirteen
 * section-specific navigation handlers, member feedback and profile navigation, a web view, the
 * wrapper, analytics, category and session managers, and search navigation. create() stores the
 * providers untouched, and get() resolves every one and passes the results by position into
 * newInstance, which calls the NavigationHandler constructor. The field list, the constructor,
 * create(), get() and newInstance must stay in the same order whenever a dependency is added,
 * removed or moved.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class NavigationHandler_Factory implements Factory<NavigationHandler> {
  /**
   * Supplies the listing repository. BidSectionNavigationHandler also takes a ListingRepositoryApi
   * in its constructor, and whether both end up holding one object is decided by the providers,
   * not by this factory.
   */
  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved at get() time along with the rest, so creating the factory never calls this provider.
   */
  private final Provider<LoginNavigator> loginNavigatorProvider;

  /**
   * First of the thirteen section-handler providers, stored in the order the constructor expects
   * them. Each is resolved once per get(), so a new NavigationHandler receives whatever object its
   * provider hands back at that moment.
   */
  private final Provider<BidSectionNavigationHandler> bidSectionNavigationHandlerProvider;

  private final Provider<BuyNowSectionNavigationHandler> buyNowSectionNavigationHandlerProvider;

  private final Provider<AcceptFixedPriceOfferSectionNavigationHandler> acceptFixedPriceOfferSectionNavigationHandlerProvider;

  private final Provider<PhotoSectionNavigationHandler> photoSectionNavigationHandlerProvider;

  /**
   * OtherOptionsNavigationHandler itself takes a StandardSearchContainerNavigation, and this
   * factory also receives one directly through standardSearchContainerNavigationProvider. The two
   * references point to one object only if both providers return the same instance.
   */
  private final Provider<OtherOptionsNavigationHandler> otherOptionsNavigationHandlerProvider;

  private final Provider<BuyerProtectionNavigationHandler> buyerProtectionNavigationHandlerProvider;

  private final Provider<SellingSummaryNavigationHandler> sellingSummaryNavigationHandlerProvider;

  private final Provider<RelistedItemNavigationHandler> relistedItemNavigationHandlerProvider;

  private final Provider<SellerActionsNavigationHandler> sellerActionsNavigationHandlerProvider;

  private final Provider<PaymentOptionsNavigationHandler> paymentOptionsNavigationHandlerProvider;

  /**
   * The field name drops "Section" from the type QuestionsAndAnswersSectionNavigationHandler, and
   * the create() and newInstance parameters use the same shortened name.
   */
  private final Provider<QuestionsAndAnswersSectionNavigationHandler> questionsAndAnswersNavigationHandlerProvider;

  private final Provider<RelatedListingsNavigationHandler> relatedListingsNavigationHandlerProvider;

  private final Provider<SupportingInfoNavigationHandler> supportingInfoNavigationHandlerProvider;

  /**
   * Member feedback and member profile navigation arrive as two separate providers and become the
   * seventeenth and eighteenth constructor arguments.
   */
  private final Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider;

  private final Provider<MemberProfileNavigation> memberProfileNavigationProvider;

  /**
   * TMWebView appears here and also as the only dependency of BuyNowSectionNavigationHandler, so
   * whether they share one web view again depends on the providers.
   */
  private final Provider<TMWebView> webViewProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Analytics, category and session managers follow in that order. Every one of the twenty-four
   * types differs, so exchanging two arguments at any call site fails to compile rather than
   * silently swapping them.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  /**
   * SessionManager also reaches the bid section handler through that handler's own constructor.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This is the last parameter everywhere. A dependency appended after it must be added at the
   * same position in the fields, the constructor, create(), get() and newInstance.
   */
  private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;

  /**
   * Private, so create() is the only construction path. Fields are assigned one-to-one with no
   * null checks, so a missing provider surfaces as a NullPointerException only when get() first
   * dereferences it.
   */
  private NavigationHandler_Factory(
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<BidSectionNavigationHandler> bidSectionNavigationHandlerProvider,
      Provider<BuyNowSectionNavigationHandler> buyNowSectionNavigationHandlerProvider,
      Provider<AcceptFixedPriceOfferSectionNavigationHandler> acceptFixedPriceOfferSectionNavigationHandlerProvider,
      Provider<PhotoSectionNavigationHandler> photoSectionNavigationHandlerProvider,
      Provider<OtherOptionsNavigationHandler> otherOptionsNavigationHandlerProvider,
      Provider<BuyerProtectionNavigationHandler> buyerProtectionNavigationHandlerProvider,
      Provider<SellingSummaryNavigationHandler> sellingSummaryNavigationHandlerProvider,
      Provider<RelistedItemNavigationHandler> relistedItemNavigationHandlerProvider,
      Provider<SellerActionsNavigationHandler> sellerActionsNavigationHandlerProvider,
      Provider<PaymentOptionsNavigationHandler> paymentOptionsNavigationHandlerProvider,
      Provider<QuestionsAndAnswersSectionNavigationHandler> questionsAndAnswersNavigationHandlerProvider,
      Provider<RelatedListingsNavigationHandler> relatedListingsNavigationHandlerProvider,
      Provider<SupportingInfoNavigationHandler> supportingInfoNavigationHandlerProvider,
      Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider,
      Provider<MemberProfileNavigation> memberProfileNavigationProvider,
      Provider<TMWebView> webViewProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.bidSectionNavigationHandlerProvider = bidSectionNavigationHandlerProvider;
    this.buyNowSectionNavigationHandlerProvider = buyNowSectionNavigationHandlerProvider;
    this.acceptFixedPriceOfferSectionNavigationHandlerProvider =
        acceptFixedPriceOfferSectionNavigationHandlerProvider;
    this.photoSectionNavigationHandlerProvider = photoSectionNavigationHandlerProvider;
    this.otherOptionsNavigationHandlerProvider = otherOptionsNavigationHandlerProvider;
    this.buyerProtectionNavigationHandlerProvider = buyerProtectionNavigationHandlerProvider;
    this.sellingSummaryNavigationHandlerProvider = sellingSummaryNavigationHandlerProvider;
    this.relistedItemNavigationHandlerProvider = relistedItemNavigationHandlerProvider;
    this.sellerActionsNavigationHandlerProvider = sellerActionsNavigationHandlerProvider;
    this.paymentOptionsNavigationHandlerProvider = paymentOptionsNavigationHandlerProvider;
    this.questionsAndAnswersNavigationHandlerProvider = questionsAndAnswersNavigationHandlerProvider;
    this.relatedListingsNavigationHandlerProvider = relatedListingsNavigationHandlerProvider;
    this.supportingInfoNavigationHandlerProvider = supportingInfoNavigationHandlerProvider;
    this.memberFeedbackNavigatorProvider = memberFeedbackNavigatorProvider;
    this.memberProfileNavigationProvider = memberProfileNavigationProvider;
    this.webViewProvider = webViewProvider;
    this.wrapperProvider = wrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
  }

  @Override
  public NavigationHandler get() {
    // Resolves the twenty-four providers strictly left to right, as Java evaluates arguments, and
    // builds a fresh NavigationHandler on each call. A provider that constructs on demand, such as
    // one whose get() calls new, therefore yields a new section handler for every
    // NavigationHandler. If any provider throws, the providers after it are not invoked and the
    // exception propagates with no handler created.
    return newInstance(listingRepositoryProvider.get(), loggerProvider.get(), loginNavigatorProvider.get(), bidSectionNavigationHandlerProvider.get(), buyNowSectionNavigationHandlerProvider.get(), acceptFixedPriceOfferSectionNavigationHandlerProvider.get(), photoSectionNavigationHandlerProvider.get(), otherOptionsNavigationHandlerProvider.get(), buyerProtectionNavigationHandlerProvider.get(), sellingSummaryNavigationHandlerProvider.get(), relistedItemNavigationHandlerProvider.get(), sellerActionsNavigationHandlerProvider.get(), paymentOptionsNavigationHandlerProvider.get(), questionsAndAnswersNavigationHandlerProvider.get(), relatedListingsNavigationHandlerProvider.get(), supportingInfoNavigationHandlerProvider.get(), memberFeedbackNavigatorProvider.get(), memberProfileNavigationProvider.get(), webViewProvider.get(), wrapperProvider.get(), analyticsProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), standardSearchContainerNavigationProvider.get());
  }

  /**
   * Takes the providers in exactly the order the constructor stores them and returns a new factory
   * on every call. The zero-dependency factories in this package instead reuse one held instance.
   */
  public static NavigationHandler_Factory create(
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<BidSectionNavigationHandler> bidSectionNavigationHandlerProvider,
      Provider<BuyNowSectionNavigationHandler> buyNowSectionNavigationHandlerProvider,
      Provider<AcceptFixedPriceOfferSectionNavigationHandler> acceptFixedPriceOfferSectionNavigationHandlerProvider,
      Provider<PhotoSectionNavigationHandler> photoSectionNavigationHandlerProvider,
      Provider<OtherOptionsNavigationHandler> otherOptionsNavigationHandlerProvider,
      Provider<BuyerProtectionNavigationHandler> buyerProtectionNavigationHandlerProvider,
      Provider<SellingSummaryNavigationHandler> sellingSummaryNavigationHandlerProvider,
      Provider<RelistedItemNavigationHandler> relistedItemNavigationHandlerProvider,
      Provider<SellerActionsNavigationHandler> sellerActionsNavigationHandlerProvider,
      Provider<PaymentOptionsNavigationHandler> paymentOptionsNavigationHandlerProvider,
      Provider<QuestionsAndAnswersSectionNavigationHandler> questionsAndAnswersNavigationHandlerProvider,
      Provider<RelatedListingsNavigationHandler> relatedListingsNavigationHandlerProvider,
      Provider<SupportingInfoNavigationHandler> supportingInfoNavigationHandlerProvider,
      Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider,
      Provider<MemberProfileNavigation> memberProfileNavigationProvider,
      Provider<TMWebView> webViewProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
    return new NavigationHandler_Factory(listingRepositoryProvider, loggerProvider, loginNavigatorProvider, bidSectionNavigationHandlerProvider, buyNowSectionNavigationHandlerProvider, acceptFixedPriceOfferSectionNavigationHandlerProvider, photoSectionNavigationHandlerProvider, otherOptionsNavigationHandlerProvider, buyerProtectionNavigationHandlerProvider, sellingSummaryNavigationHandlerProvider, relistedItemNavigationHandlerProvider, sellerActionsNavigationHandlerProvider, paymentOptionsNavigationHandlerProvider, questionsAndAnswersNavigationHandlerProvider, relatedListingsNavigationHandlerProvider, supportingInfoNavigationHandlerProvider, memberFeedbackNavigatorProvider, memberProfileNavigationProvider, webViewProvider, wrapperProvider, analyticsProvider, categoryManagerProvider, sessionManagerProvider, standardSearchContainerNavigationProvider);
  }

  /**
   * Proxies {@link NavigationHandler#NavigationHandler}
   */
  public static NavigationHandler newInstance(ListingRepositoryApi listingRepository, Logger logger, LoginNavigator loginNavigator, BidSectionNavigationHandler bidSectionNavigationHandler, BuyNowSectionNavigationHandler buyNowSectionNavigationHandler, AcceptFixedPriceOfferSectionNavigationHandler acceptFixedPriceOfferSectionNavigationHandler, PhotoSectionNavigationHandler photoSectionNavigationHandler, OtherOptionsNavigationHandler otherOptionsNavigationHandler, BuyerProtectionNavigationHandler buyerProtectionNavigationHandler, SellingSummaryNavigationHandler sellingSummaryNavigationHandler, RelistedItemNavigationHandler relistedItemNavigationHandler, SellerActionsNavigationHandler sellerActionsNavigationHandler, PaymentOptionsNavigationHandler paymentOptionsNavigationHandler, QuestionsAndAnswersSectionNavigationHandler questionsAndAnswersNavigationHandler, RelatedListingsNavigationHandler relatedListingsNavigationHandler, SupportingInfoNavigationHandler supportingInfoNavigationHandler, MemberFeedbackNavigator memberFeedbackNavigator, MemberProfileNavigation memberProfileNavigation, TMWebView webView, FenreVelWrapper wrapper, Analytics analytics, CategoryManager categoryManager, SessionManager sessionManager, StandardSearchContainerNavigation standardSearchContainerNavigation) {
    // Passes the already-resolved objects straight to the NavigationHandler constructor in the
    // same positional order. Code that holds the dependencies directly can build a handler this
    // way without any providers.
    return new NavigationHandler(listingRepository, logger, loginNavigator, bidSectionNavigationHandler, buyNowSectionNavigationHandler, acceptFixedPriceOfferSectionNavigationHandler, photoSectionNavigationHandler, otherOptionsNavigationHandler, buyerProtectionNavigationHandler, sellingSummaryNavigationHandler, relistedItemNavigationHandler, sellerActionsNavigationHandler, paymentOptionsNavigationHandler, questionsAndAnswersNavigationHandler, relatedListingsNavigationHandler, supportingInfoNavigationHandler, memberFeedbackNavigator, memberProfileNavigation, webView, wrapper, analytics, categoryManager, sessionManager, standardSearchContainerNavigation);
  }
}
