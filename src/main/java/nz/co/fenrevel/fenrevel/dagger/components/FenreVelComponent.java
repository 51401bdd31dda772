/*
 * Declares the app-wide members-injection entry points. Each void inject overload takes an object
 * that already exists, such as the application, an activity, fragment, view holder, receiver,
 * manager or photo contract, and fills that object's injectable fields and methods from the graph.
 * ListingComponent and SummaryComponent extend this interface, so every overload here can also be
 * called on those graphs. Injection fills objects that already exist and never creates them, so an
 * object can only rely on its injected members after its owner has passed it in. Java picks the
 * overload at compile time from the argument's declared type.
 */
package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.fenrevel.AppsflyerActivity;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.FenreVelToolbarActivity;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment;
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment;
import nz.co.fenrevel.fenrevel.feature.auth.login.YellowAuthSessionProvider;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartFragment;
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsFragment;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingLayout;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment;
import nz.co.fenrevel.fenrevel.feature.mytrademe.MyFenreVelActivitiesFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.ToolbarWrapperFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.BaseIntentFilterElement;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.PrivateSellerEnquiryActivity;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsFragment;
import nz.co.fenrevel.fenrevel.feature.account.emailpreferences.EmailPreferencesFragment;
import nz.co.fenrevel.fenrevel.feature.account.themepreferences.ThemePreferencesFragment;
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment;
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment;
import nz.co.fenrevel.fenrevel.fragment.FavouriteListBaseFragment;
import nz.co.fenrevel.fenrevel.fragment.FavouritesFragment;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment;
import nz.co.fenrevel.fenrevel.fragment.TopUpAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.account.BaseNotificationsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.DoNotDisturbFragment;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationTypesFragment;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment;
import nz.co.fenrevel.fenrevel.fragment.account.PrivacyOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment;
import nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.LedgerFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.RefundTransactionFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.VerifyBankAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountIntroFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.CartReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.PagedShoppingCartFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientListFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DealersOtherListingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobApplicationSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.RelatedSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal.AppraisalRequestSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.RatingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierReceiptFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingIntroductionFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingBookingConfirmationFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingDateAddressFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingCalculatorFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingCalculatorShowQuotesFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingCostConfirmationFragment;
import nz.co.fenrevel.fenrevel.activity.buynow.BuyerProtectionDisputeActivity;
import nz.co.fenrevel.fenrevel.fragment.qa.FirearmsDialogFragment;
import nz.co.fenrevel.fenrevel.gcm.ChannelStateChangeReceiver;
import nz.co.fenrevel.fenrevel.gcm.DirectReplyReceiver;
import nz.co.fenrevel.fenrevel.gcm.NotificationDismissReceiver;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationManager;
import nz.co.fenrevel.fenrevel.service.RefreshActivityFeedCountsService;
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts;
import nz.co.fenrevel.fenrevel.util.glide.FenreVelAppGlideModule;

import org.jetbrains.annotations.NotNull;

@Instrumented
public interface FenreVelComponent extends DaggerComponent {
    /**
     * Java picks the overload from the static type at the call site. An instance held as a
     * supertype goes to the supertype's method, and Dagger then fills only the members declared on
     * that type and its supertypes, leaving any subclass-only fields unset.
     */
    void inject(AppsflyerActivity appsflyerActivity);
    /**
     * The application instance is an injection target like any screen, so its injected fields come
     * from this same graph. Anything it reads from those fields has to wait until this call has
     * run.
     */
    void inject(FenreVelApp fenreVelApp);

    // Activities:
    void inject(SimpleFragmentActivity simpleFragmentActivity);
    /**
     * If SimpleToolbarFragmentActivity extends SimpleFragmentActivity, a caller typed as the
     * toolbar class resolves here. Dagger then fills both its own members and the inherited ones,
     * while a caller holding it as the plain type gets only the plain type's members.
     */
    void inject(SimpleToolbarFragmentActivity simpleToolbarFragmentActivity);
    void inject(FenreVelToolbarActivity fenreVelToolbarActivity);

    void inject(ActivityFeedFragment activityFeedFragment);
    void inject(ManageAddressesFragment manageAddressesFragment);
    void inject(ManageDeliveryAddressesFragment manageDeliveryAddressesFragment);
    /**
     * This is not a screen, yet it is injected the same way. Whatever code constructs this
     * provider must pass it here before any injected member is read, because members injection
     * does not build the object.
     */
    void inject(YellowAuthSessionProvider yellowAuthSessionProvider);
    void inject(BlacklistFragment blacklistFragment);
    void inject(LedgerCartDetailsFragment ledgerCartDetailsFragment);
    void inject(RefundCartFragment refundCartFragment);
    void inject(@NotNull CleanCarsInfoFragment fragment);
    void inject(GringottsFragment gringottsFragment);
    /**
     * View holders are injected one instance at a time, so every new holder needs its own call. A
     * reused holder keeps whatever was filled on its first call.
     */
    void inject(ForYouContentCardStripeViewHolder viewHolder);
    void inject(DiscoverGeneralStripeViewHolder viewHolder);
    void inject(SearchStripeListingLayout searchStripeListingLayout);
    void inject(BookTestDriveChangeMemberDetailsFragment bookTestDriveChangeMemberDetailsFragment);
    void inject(@NotNull DealerFinanceEnquiryFragment dealerFinanceEnquiryFragment);
    void inject(MyFenreVelActivitiesFragment myFenreVelActivitiesFragment);
    void inject(BottomNavigationActivity bottomNavigationActivity);
    void inject(ToolbarWrapperFragment toolbarWrapperFragment);
    /**
     * This is a base type, so any subclass without its own overload resolves to this method.
     * Fields declared only on such a subclass stay unset.
     */
    void inject(BaseIntentFilterElement baseIntentFilterElement);
    void inject(IntentFilterActivity intentFilterActivity);
    void inject(RequiresLoginFragment requiresLoginFragment);
    /**
     * The manager gets the same treatment as the UI classes: its injected members stay unset until
     * it is passed to this method.
     */
    void inject(NotificationPermissionManager notificationPermissionManager);
    void inject(PaymentMethodFragment paymentMethodFragment);
    void inject(PingPaymentFragment pingPaymentFragment);
    void inject(@NotNull PrivateSellerEnquiryActivity privateSellerEnquiryActivity);
    void inject(SettingsFragment settingsFragment);
    void inject(EmailPreferencesFragment emailPreferencesFragment);
    void inject(ThemePreferencesFragment themePreferencesFragment);
    void inject(@NotNull AboutBackgroundCheckFragment aboutBackgroundCheckFragment);
    void inject(EnquiryFragment enquiryFragment);
    /**
     * FavouritesFragment has its own overload just below. A reference typed as FavouritesFragment
     * resolves to that method, while one held as FavouriteListBaseFragment resolves here and, if
     * it is a subclass, gets only the base members.
     */
    void inject(FavouriteListBaseFragment favouriteListBaseFragment);
    void inject(FavouritesFragment favouritesFragment);
    void inject(MyFenreVelSearchContainerFragment myFenreVelSearchContainerFragment);
    void inject(PaymentInstructionsFragment paymentInstructionsFragment);
    void inject(TopUpAccountFragment topUpAccountFragment);
    /**
     * This overload sits beside three notification fragments that each have their own method. Call
     * inject with the concrete type rather than the base type, or only the members visible from
     * this type are filled.
     */
    void inject(BaseNotificationsFragment baseNotificationsFragment);
    void inject(DoNotDisturbFragment doNotDisturbFragment);
    void inject(NotificationTypesFragment notificationTypesFragment);
    void inject(NotificationsFragment notificationsFragment);
    void inject(PrivacyOptionsFragment privacyOptionsFragment);

    void inject(DeliveryAddressAddFragment deliveryAddressAddFragment);
    void inject(DeliverySelectFragment deliverySelectFragment);
    void inject(BidHistoryFragment bidHistoryFragment);
    void inject(LedgerFragment ledgerFragment);
    void inject(PingAccountFragment pingAccountFragment);
    void inject(PingTopUpFragment pingTopUpFragment);
    void inject(RefundTransactionFragment refundTransactionFragment);
    void inject(VerifyBankAccountFragment verifyBankAccountFragment);
    void inject(AddBankAccountFragment addBankAccountFragment);
    void inject(AddBankAccountIntroFragment addBankAccountIntroFragment);

    void inject(CartItemsFragment cartItemsFragment);
    void inject(CartPingPaymentFragment cartPingPaymentFragment);
    void inject(CartReceiptFragment cartReceiptFragment);
    void inject(PagedShoppingCartFragment pagedShoppingCartFragment);

    void inject(FixedPriceOfferRecipientListFragment fixedPriceOfferRecipientListFragment);
    /**
     * These listing sections are injected through the app-wide graph, so they can use only the
     * bindings available here. A section that needs bindings that only a child graph supplies
     * would have to be declared on that child instead.
     */
    void inject(DealersOtherListingsSection dealersOtherListingsSection);
    void inject(JobApplicationSection jobApplicationSection);
    void inject(RelatedSection relatedSection);
    void inject(AppraisalRequestSection appraisalRequestSection);
    void inject(DealerRatingOverviewSection dealerRatingOverviewSection);
    void inject(QuestionsAndAnswersSection questionsAndAnswersSection);
    void inject(RatingsSection ratingsSection);
    void inject(@NotNull SpecialOfferFragment specialOfferFragment);

    void inject(CourierDetailsFragment courierDetailsFragment);
    void inject(CourierReceiptFragment courierReceiptFragment);
    void inject(PagedShippingFragment pagedShippingFragment);
    void inject(PagedShippingIntroductionFragment pagedShippingIntroductionFragment);
    void inject(ShippingBookingConfirmationFragment shippingBookingConfirmationFragment);
    void inject(ShippingDateAddressFragment shippingDateAddressFragment);
    /**
     * The import resolves this type to the fragment.shipping class. The same simple name also
     * exists in structuredshipping, so any caller that imports a ShippingOptionsFragment decides
     * by that import which overload applies.
     */
    void inject(ShippingOptionsFragment shippingOptionsFragment);
    void inject(PagedShippingCalculatorFragment pagedShippingCalculatorFragment);
    void inject(ShippingCalculatorShowQuotesFragment shippingCalculatorShowQuotesFragment);
    void inject(ShippingCostConfirmationFragment shippingCostConfirmationFragment);
    /**
     * This activity is declared among shipping fragments, but its position in the file has no
     * effect. Dagger matches members-injection methods only by parameter type, not by name or
     * order.
     */
    void inject(BuyerProtectionDisputeActivity buyerProtectionDisputeActivity);
    /**
     * Dialog fragments follow the same rule: nothing fills their members lazily, so this call has
     * to run before the dialog reads an injected member.
     */
    void inject(FirearmsDialogFragment firearmsDialogFragment);

    // Notifications:
    void inject(ChannelStateChangeReceiver receiver);
    /**
     * Members injection fills an existing instance and never creates one, so whoever builds these
     * notification objects decides when injection happens. Their injected members stay unset until
     * that call.
     */
    void inject(DirectReplyReceiver directReplyReceiver);
    void inject(NotificationDismissReceiver notificationDismissReceiver);
    /**
     * The push manager is injected like the receivers. Code that constructs it must call this
     * before the manager uses any injected member.
     */
    void inject(PushNotificationManager pushNotificationManager);

    // Services:
    void inject(RefreshActivityFeedCountsService refreshActivityFeedCountsService);

    // Contracts:
    void inject(PhotoSelectionActivityResultContracts.CameraPhotoActivityResultContract cameraPhotoActivityResultContract);
    /**
     * Each nested contract class is a separate parameter type with its own overload. A new
     * contract class that does not extend one of these needs its own method here, or the call will
     * not compile.
     */
    void inject(PhotoSelectionActivityResultContracts.GallerySelectionActivityResultContract gallerySelectionActivityResultContract);
    void inject(PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract photoMultipleSelectionActivityResultContract);
    void inject(PhotoSelectionActivityResultContracts.PhotoSingleSelectionActivityResultContract photoSingleSelectionActivityResultContract);
    void inject(PhotoSelectionActivityResultContracts.ProfilePhotoSingleSelectionActivityResultContract profilePhotoSingleSelectionActivityResultContract);

    // Utils:
    void inject(FenreVelAppGlideModule fenreVelAppGlideModule);
}
