/*
 * Turns each recognised analytics event object into a LoggableEvent that carries an event name, a
 * string-keyed property map and the source event itself. The only method is a single type switch.
 * Each branch picks the event's own key when it is non-null, and otherwise a fixed snake_case
 * name. It then copies selected fields into properties under fixed snake_case keys and passes the
 * original event through unchanged. No state is kept, so calls need no order and can repeat
 * freely. An event type without a branch raises IllegalArgumentException instead of producing a
 * partial result.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Implements LoggableEventProvider, so callers can hand it any AnalyticsEvent and get back the
 * form that logging consumes. The class has no fields or constructor arguments. Each result
 * therefore depends only on the event passed in, and one instance can serve every call. Supporting
 * a new event subtype means adding a branch to the switch below. Without one, that subtype reaches
 * the final branch and throws.
 */
@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Branches are tested top to bottom, and the first matching type wins. In each branch, a field
     * read with ?.let adds its pair only when the value is non-null, because filterNotNull then
     * drops the null pair. A field read with plain let always adds its pair, and in the Any? lists
     * that value may itself be null. toMap keeps the last pair when a key repeats. Example:
     * Cart.Add with a null key and a null origin yields the name "cart_add" and only the "listing"
     * entry. jobsProfileId is stored via toInt, and loadTime via toLong.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is Event.AccessibilityStateChanged -> LoggableEvent(
        name = event.key ?: "accessibility_state_changed",
        properties = listOf<Pair<String, Any>?>(
                    event.service.let { "service" to it },
                    event.enabled.let { "enabled" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ActivityFeed.ActionTapped -> LoggableEvent(
        name = event.key ?: "activity_feed_action_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.activityFeedType.let { "activity_feed_type" to it },
                    event.title?.let { "title" to it },
                    event.action?.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AddToCartModal.Dismiss -> LoggableEvent(
        name = event.key ?: "add_to_cart_modal_dismiss",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AddToCartModal.GoToCart -> LoggableEvent(
        name = event.key ?: "add_to_cart_modal_go_to_cart",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AppStart -> LoggableEvent(
        name = event.key ?: "app_start",
        properties = listOf<Pair<String, Any?>?>(
                    event.isLoggedIn.let { "is_logged_in" to it },
                    event.playServicesStatus.let { "play_services_status" to it },
                    event.pushNotificationsEnabled.let { "push_notifications_enabled" to it },
                    event.hasWear.let { "has_wear" to it },
                    event.successFeePromoBannerGroup.let { "success_fee_promo_banner_group" to it },
                    event.adsDiscoverGroup.let { "ads_discover_group" to it },
                    event.adsFirstPageGroups.let { "ads_first_page_groups" to it },
                    event.adsDiscoverAdType?.let { "ads_discover_ad_type" to it },
                    event.ldpAchievementCardExperimentGroup.let { "ldp_achievement_card_experiment_group" to it },
                    event.ldpAchievementCardExperience.let { "ldp_achievement_card_experience" to it },
                    event.shippingCostExperimentGroup.let { "shipping_cost_experiment_group" to it },
                    event.shippingCostExperimentExperience.let { "shipping_cost_experiment_experience" to it },
                    event.emailDealerExperimentGroup.let { "email_dealer_experiment_group" to it },
                    event.localSearchExperimentGroup.let { "local_search_experiment_group" to it },
                    event.defaultToLocalSearchExperimentGroup.let { "default_to_local_search_experiment_group" to it },
                    event.makeOfferExperimentGroup.let { "make_offer_experiment_group" to it },
                    event.makeOfferFilterExperimentGroup.let { "make_offer_filter_experiment_group" to it },
                    event.appTheme.let { "app_theme" to it },
                    event.configExperimentGroup.let { "config_experiment_group" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AvailabilityModal.CallTapped -> LoggableEvent(
        name = event.key ?: "availability_modal_call_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AvailabilityModal.EmailTapped -> LoggableEvent(
        name = event.key ?: "availability_modal_email_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AvailabilityModalTapped -> LoggableEvent(
        name = event.key ?: "availability_modal_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Bid -> LoggableEvent(
        name = event.key ?: "bid",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.BookACourierEntry -> LoggableEvent(
        name = event.key ?: "book_a_courier_entry",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.isUserInitiated.let { "is_user_initiated" to it },
                    event.screenName.let { "screen_name" to it },
                    event.origin.let { "origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.BookTestDrive.Complete -> LoggableEvent(
        name = event.key ?: "book_test_drive_complete",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.BookTestDrive.Start -> LoggableEvent(
        name = event.key ?: "book_test_drive_start",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CarQuickSellComplete -> LoggableEvent(
        name = event.key ?: "car_quick_sell_complete",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.itemValue.let { "item_value" to it },
                    event.listingType.let { "listing_type" to it },
                    event.quickListSelectedPromoName.let { "quick_list_selected_promo_name" to it },
                    event.quickListSelectedPromoCost.let { "quick_list_selected_promo_cost" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CarSellComplete -> LoggableEvent(
        name = event.key ?: "car_sell_complete",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.itemValue.let { "item_value" to it },
                    event.listingType.let { "listing_type" to it },
                    event.quickListSelectedPromoName.let { "quick_list_selected_promo_name" to it },
                    event.quickListSelectedPromoCost.let { "quick_list_selected_promo_cost" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.Add -> LoggableEvent(
        name = event.key ?: "cart_add",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.origin?.let { "origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.ChooseShipping -> LoggableEvent(
        name = event.key ?: "cart_choose_shipping",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.ChooseShippingComplete -> LoggableEvent(
        name = event.key ?: "cart_choose_shipping_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.ProceedToCheckout -> LoggableEvent(
        name = event.key ?: "cart_proceed_to_checkout",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.ProceedToCheckoutError -> LoggableEvent(
        name = event.key ?: "cart_proceed_to_checkout_error",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.RemoveItem -> LoggableEvent(
        name = event.key ?: "cart_remove_item",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Cart.SeeMemberListings -> LoggableEvent(
        name = event.key ?: "cart_see_member_listings",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CertifiedPreOwnedModal.CallTapped -> LoggableEvent(
        name = event.key ?: "certified_pre_owned_modal_call_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CertifiedPreOwnedModal.EmailTapped -> LoggableEvent(
        name = event.key ?: "certified_pre_owned_modal_email_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CertifiedPreOwnedTapped -> LoggableEvent(
        name = event.key ?: "certified_pre_owned_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.ConfirmPurchase -> LoggableEvent(
        name = event.key ?: "checkout_confirm_purchase",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.ConfirmPurchaseComplete -> LoggableEvent(
        name = event.key ?: "checkout_confirm_purchase_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.ConfirmPurchaseError -> LoggableEvent(
        name = event.key ?: "checkout_confirm_purchase_error",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.ConfirmPurchasePassword -> LoggableEvent(
        name = event.key ?: "checkout_confirm_purchase_password",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.EditAddress -> LoggableEvent(
        name = event.key ?: "checkout_edit_address",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.EditAddressComplete -> LoggableEvent(
        name = event.key ?: "checkout_edit_address_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.FundSource -> LoggableEvent(
        name = event.key ?: "checkout_fund_source",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Checkout.FundSourceComplete -> LoggableEvent(
        name = event.key ?: "checkout_fund_source_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CleanCars.RightcarWebsiteTapped -> LoggableEvent(
        name = event.key ?: "clean_cars_rightcar_website_tapped",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CleanCars.SectionTapped -> LoggableEvent(
        name = event.key ?: "clean_cars_section_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.section.let { "section" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.Abandon -> LoggableEvent(
        name = event.key ?: "confirm_purchase_abandon",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.BiometricEntry -> LoggableEvent(
        name = event.key ?: "confirm_purchase_biometric_entry",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.BiometricError -> LoggableEvent(
        name = event.key ?: "confirm_purchase_biometric_error",
        properties = listOf<Pair<String, Any?>?>(
                    event.errorMessage.let { "error_message" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.BuyNowLdp -> LoggableEvent(
        name = event.key ?: "confirm_purchase_buy_now_ldp",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.origin.let { "origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.BuyNowOther -> LoggableEvent(
        name = event.key ?: "confirm_purchase_buy_now_other",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.origin.let { "origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.Complete -> LoggableEvent(
        name = event.key ?: "confirm_purchase_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.EditAddress -> LoggableEvent(
        name = event.key ?: "confirm_purchase_edit_address",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.EditAddressComplete -> LoggableEvent(
        name = event.key ?: "confirm_purchase_edit_address_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.Error -> LoggableEvent(
        name = event.key ?: "confirm_purchase_error",
        properties = listOf<Pair<String, Any?>?>(
                    event.errorMessage.let { "error_message" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.ForgotPassword -> LoggableEvent(
        name = event.key ?: "confirm_purchase_forgot_password",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.FundSource -> LoggableEvent(
        name = event.key ?: "confirm_purchase_fund_source",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.FundSourceComplete -> LoggableEvent(
        name = event.key ?: "confirm_purchase_fund_source_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.Password -> LoggableEvent(
        name = event.key ?: "confirm_purchase_password",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.PasswordAbandon -> LoggableEvent(
        name = event.key ?: "confirm_purchase_password_abandon",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.PasswordEntry -> LoggableEvent(
        name = event.key ?: "confirm_purchase_password_entry",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.PaymentSelected -> LoggableEvent(
        name = event.key ?: "confirm_purchase_payment_selected",
        properties = listOf<Pair<String, Any?>?>(
                    event.paymentOption.let { "payment_option" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.Shipping -> LoggableEvent(
        name = event.key ?: "confirm_purchase_shipping",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.ShippingComplete -> LoggableEvent(
        name = event.key ?: "confirm_purchase_shipping_complete",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConfirmPurchase.Transaction -> LoggableEvent(
        name = event.key ?: "confirm_purchase_transaction",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConsumerFinance.ApplicationTapped -> LoggableEvent(
        name = event.key ?: "consumer_finance_application_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConsumerFinance.ModalOpened -> LoggableEvent(
        name = event.key ?: "consumer_finance_modal_opened",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConsumerFinance.NewEstimateRequested -> LoggableEvent(
        name = event.key ?: "consumer_finance_new_estimate_requested",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConsumerFinance.SectionVisible -> LoggableEvent(
        name = event.key ?: "consumer_finance_section_visible",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ConsumerFinance.TAndCTapped -> LoggableEvent(
        name = event.key ?: "consumer_finance_t_and_c_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CtaEnquiry -> LoggableEvent(
        name = event.key ?: "cta_enquiry",
        properties = listOf<Pair<String, Any?>?>(
                    event.dealerEnquiryAnalyticsData.let { "dealer_enquiry_analytics_data" to it },
                    event.enquiryType.let { "enquiry_type" to it },
                    event.action.let { "action" to it },
                    event.screenName.let { "screen_name" to it },
                    event.eventOrigin.let { "event_origin" to it },
                    event.isUserInitiated.let { "is_user_initiated" to it },
                    event.isFenreVelCreated.let { "is_trade_me_created" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerEnquiry -> LoggableEvent(
        name = event.key ?: "dealer_enquiry",
        properties = listOf<Pair<String, Any?>?>(
                    event.dealerEnquiryAnalyticsData.let { "dealer_enquiry_analytics_data" to it },
                    event.enquiryChannel.let { "enquiry_channel" to it },
                    event.screenName.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerFinance.ApplyOnlineTapped -> LoggableEvent(
        name = event.key ?: "dealer_finance_apply_online_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerFinance.EmailTapped -> LoggableEvent(
        name = event.key ?: "dealer_finance_email_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerFinance.ModalOpened -> LoggableEvent(
        name = event.key ?: "dealer_finance_modal_opened",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerFinance.NewEstimateRequested -> LoggableEvent(
        name = event.key ?: "dealer_finance_new_estimate_requested",
        properties = listOf<Pair<String, Any?>?>(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerFinance.PhoneTapped -> LoggableEvent(
        name = event.key ?: "dealer_finance_phone_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerServices.DealerServiceTapped -> LoggableEvent(
        name = event.key ?: "dealer_services_dealer_service_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    event.dealerName?.let { "dealer_name" to it },
                    event.branchId?.let { "branch_id" to it },
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DealerSiteLinkTapped -> LoggableEvent(
        name = event.key ?: "dealer_site_link_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.screenName?.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DeclineOffer -> LoggableEvent(
        name = event.key ?: "decline_offer",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DedicatedApp.CloseBanner -> LoggableEvent(
        name = event.key ?: "dedicated_app_close_banner",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.appIdentifier.let { "app_identifier" to it },
                    event.isAppInstalled.let { "is_app_installed" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DedicatedApp.ViewBanner -> LoggableEvent(
        name = event.key ?: "dedicated_app_view_banner",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.appIdentifier.let { "app_identifier" to it },
                    event.isAppInstalled.let { "is_app_installed" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DedicatedApp.ViewOption -> LoggableEvent(
        name = event.key ?: "dedicated_app_view_option",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.appIdentifier.let { "app_identifier" to it },
                    event.isAppInstalled.let { "is_app_installed" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DrivaFinanceSellerModal -> LoggableEvent(
        name = event.key ?: "driva_finance_seller_modal",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.action.let { "action" to it },
                    event.eventOrigin.let { "event_origin" to it },
                    event.isUserInitiated.let { "is_user_initiated" to it },
                    event.isFenreVelCreated.let { "is_trade_me_created" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DriveChat.Closed -> LoggableEvent(
        name = event.key ?: "drive_chat_closed",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DriveChat.MessageReceived -> LoggableEvent(
        name = event.key ?: "drive_chat_message_received",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DriveChat.MessageSent -> LoggableEvent(
        name = event.key ?: "drive_chat_message_sent",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DriveChat.Minimised -> LoggableEvent(
        name = event.key ?: "drive_chat_minimised",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DriveChat.Started -> LoggableEvent(
        name = event.key ?: "drive_chat_started",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.EditProfile -> LoggableEvent(
        name = event.key ?: "edit_profile",
        properties = listOf<Pair<String, Any>?>(
                    event.summary.let { "summary" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Enquiry -> LoggableEvent(
        name = event.key ?: "enquiry",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing?.let { "listing" to it },
                    event.enquiryChannel.let { "enquiry_channel" to it },
                    event.screenName.let { "screen_name" to it },
                    event.isFinanceChecked.let { "is_finance_checked" to it },
                    event.eventOrigin?.let { "event_origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FakeDoorQuestionnaire.Answered -> LoggableEvent(
        name = event.key ?: "fake_door_questionnaire_answered",
        properties = listOf<Pair<String, Any?>?>(
                    event.questionnaire.let { "questionnaire" to it },
                    event.question.let { "question" to it },
                    event.answer.let { "answer" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FakeDoorQuestionnaire.ClosedEarly -> LoggableEvent(
        name = event.key ?: "fake_door_questionnaire_closed_early",
        properties = listOf<Pair<String, Any?>?>(
                    event.questionnaire.let { "questionnaire" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FakeDoorQuestionnaire.EntryShown -> LoggableEvent(
        name = event.key ?: "fake_door_questionnaire_entry_shown",
        properties = listOf<Pair<String, Any?>?>(
                    event.test.let { "test" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FakeDoorQuestionnaire.Finished -> LoggableEvent(
        name = event.key ?: "fake_door_questionnaire_finished",
        properties = listOf<Pair<String, Any?>?>(
                    event.questionnaire.let { "questionnaire" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FakeDoorQuestionnaire.Opened -> LoggableEvent(
        name = event.key ?: "fake_door_questionnaire_opened",
        properties = listOf<Pair<String, Any?>?>(
                    event.questionnaire.let { "questionnaire" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FeedbackOpenedEdit -> LoggableEvent(
        name = event.key ?: "feedback_opened_edit",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FeedbackOpenedNew -> LoggableEvent(
        name = event.key ?: "feedback_opened_new",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.FeedbackPlaced -> LoggableEvent(
        name = event.key ?: "feedback_placed",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.HhSell.Finish -> LoggableEvent(
        name = event.key ?: "hh_sell_finish",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingTemplateId.let { "listing_template_id" to it },
                    event.sellingMode.let { "selling_mode" to it },
                    event.sellingListing.let { "selling_listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.HhSell.Redirect -> LoggableEvent(
        name = event.key ?: "hh_sell_redirect",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingTemplateId.let { "listing_template_id" to it },
                    event.sellingMode.let { "selling_mode" to it },
                    event.category.let { "category" to it },
                    event.businessLine.let { "business_line" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.HhSell.Start -> LoggableEvent(
        name = event.key ?: "hh_sell_start",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingTemplateId.let { "listing_template_id" to it },
                    event.sellingMode.let { "selling_mode" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.HhSell.Step -> LoggableEvent(
        name = event.key ?: "hh_sell_step",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingTemplateId.let { "listing_template_id" to it },
                    event.stepName.let { "step_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.HhSell.StepCompleted -> LoggableEvent(
        name = event.key ?: "hh_sell_step_completed",
        properties = listOf<Pair<String, Any?>?>(
                    event.stepName.let { "step_name" to it },
                    event.step.let { "step" to it },
                    event.categoryState?.let { "category_state" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.HhSell.StepViewed -> LoggableEvent(
        name = event.key ?: "hh_sell_step_viewed",
        properties = listOf<Pair<String, Any?>?>(
                    event.stepName.let { "step_name" to it },
                    event.step.let { "step" to it },
                    event.categoryState?.let { "category_state" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.AddToFavourites -> LoggableEvent(
        name = event.key ?: "home_add_to_favourites",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.emailFrequency.let { "email_frequency" to it },
                    event.searchTerm?.let { "search_term" to it },
                    event.storeId?.let { "store_id" to it },
                    event.storeName?.let { "store_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.AddToWatchlist -> LoggableEvent(
        name = event.key ?: "home_add_to_watchlist",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.ItemDeleted -> LoggableEvent(
        name = event.key ?: "home_item_deleted",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.itemName?.let { "item_name" to it },
                    event.searchTerm?.let { "search_term" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.OpenItem -> LoggableEvent(
        name = event.key ?: "home_open_item",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.listing?.let { "listing" to it },
                    event.promotionName?.let { "promotion_name" to it },
                    event.itemName?.let { "item_name" to it },
                    event.storeId?.let { "store_id" to it },
                    event.storeName?.let { "store_name" to it },
                    event.searchTerm?.let { "search_term" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.RemoveFromFavourites -> LoggableEvent(
        name = event.key ?: "home_remove_from_favourites",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.storeId.let { "store_id" to it },
                    event.storeName.let { "store_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.RemoveFromWatchlist -> LoggableEvent(
        name = event.key ?: "home_remove_from_watchlist",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.SeeAll -> LoggableEvent(
        name = event.key ?: "home_see_all",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.StripeScroll -> LoggableEvent(
        name = event.key ?: "home_stripe_scroll",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.StripeVisible -> LoggableEvent(
        name = event.key ?: "home_stripe_visible",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Home.UndoDelete -> LoggableEvent(
        name = event.key ?: "home_undo_delete",
        properties = listOf<Pair<String, Any?>?>(
                    event.stripeContent.let { "stripe_content" to it },
                    event.cardDisplayIndex.let { "card_display_index" to it },
                    event.searchTerm.let { "search_term" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Homescreen.OpenVerticalLink -> LoggableEvent(
        name = event.key ?: "homescreen_open_vertical_link",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.AppliedJobCardAction -> LoggableEvent(
        name = event.key ?: "jobs_applied_job_card_action",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName.let { "screen_name" to it },
                    event.actionName.let { "action_name" to it },
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.ButtonClicked -> LoggableEvent(
        name = event.key ?: "jobs_button_clicked",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.screenName.let { "screen_name" to it },
                    event.buttonName.let { "button_name" to it },
                    event.stripeName?.let { "stripe_name" to it },
                    event.cardType?.let { "card_type" to it },
                    event.emailFrequency?.let { "email_frequency" to it },
                    event.entryLocation?.let { "entry_location" to it },
                    event.location?.let { "location" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.CallToActionScroll -> LoggableEvent(
        name = event.key ?: "jobs_call_to_action_scroll",
        properties = listOf<Pair<String, Any>?>(
                    event.stripeTitle.let { "stripe_title" to it },
                    event.offsetPercent.let { "offset_percent" to it },
                    event.stripePosition.let { "stripe_position" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.CardAction -> LoggableEvent(
        name = event.key ?: "jobs_card_action",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName.let { "screen_name" to it },
                    event.actionName.let { "action_name" to it },
                    event.stripeName?.let { "stripe_name" to it },
                    event.cardType?.let { "card_type" to it },
                    event.emailFrequency?.let { "email_frequency" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.CompletedCTA -> LoggableEvent(
        name = event.key ?: "jobs_completed_c_t_a",
        properties = listOf<Pair<String, Any?>?>(
                    event.ctaType.let { "cta_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.DisplayedCTACard -> LoggableEvent(
        name = event.key ?: "jobs_displayed_c_t_a_card",
        properties = listOf<Pair<String, Any?>?>(
                    event.ctaType.let { "cta_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.HomePromo -> LoggableEvent(
        name = event.key ?: "jobs_home_promo",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.Interactions -> LoggableEvent(
        name = event.key ?: "jobs_interactions",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.matchScore.let { "match_score" to it },
                    event.strongCandidate.let { "strong_candidate" to it },
                    event.userInitiated.let { "user_initiated" to it },
                    event.category.let { "category" to it },
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.LdpAdvertiserotherlistings -> LoggableEvent(
        name = event.key ?: "jobs_ldp_advertiserotherlistings",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.tierName.let { "tier_name" to it },
                    event.companyName.let { "company_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.LdpCompanydetailsAboutadvertiser -> LoggableEvent(
        name = event.key ?: "jobs_ldp_companydetails_aboutadvertiser",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.tierName.let { "tier_name" to it },
                    event.companyName.let { "company_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.OlympicPromo -> LoggableEvent(
        name = event.key ?: "jobs_olympic_promo",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.Profile -> LoggableEvent(
        name = event.key ?: "jobs_profile",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName?.let { "screen_name" to it },
                    event.jobsProfileId?.let { "jobs_profile_id" to it.toInt() },
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.ProfileSaveSearch -> LoggableEvent(
        name = event.key ?: "jobs_profile_save_search",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName.let { "screen_name" to it },
                    event.jobsProfileId?.let { "jobs_profile_id" to it.toInt() },
                    event.duringApply.let { "during_apply" to it },
                    event.saveSearchResult.let { "save_search_result" to it },
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.SelectedCTACard -> LoggableEvent(
        name = event.key ?: "jobs_selected_c_t_a_card",
        properties = listOf<Pair<String, Any?>?>(
                    event.ctaType.let { "cta_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.SimilarJob -> LoggableEvent(
        name = event.key ?: "jobs_similar_job",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId.let { "listing_id" to it },
                    event.location.let { "location" to it },
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.SwipeRefreshed -> LoggableEvent(
        name = event.key ?: "jobs_swipe_refreshed",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Jobs.ViewClicked -> LoggableEvent(
        name = event.key ?: "jobs_view_clicked",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName.let { "screen_name" to it },
                    event.viewName.let { "view_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsApply.DidNotApply -> LoggableEvent(
        name = event.key ?: "jobs_apply_did_not_apply",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsApply.Online -> LoggableEvent(
        name = event.key ?: "jobs_apply_online",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsApply.Submitted -> LoggableEvent(
        name = event.key ?: "jobs_apply_submitted",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsApply.ViaAdvertiser -> LoggableEvent(
        name = event.key ?: "jobs_apply_via_advertiser",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsHome.OnKeywordEntered -> LoggableEvent(
        name = event.key ?: "jobs_home_on_keyword_entered",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName.let { "screen_name" to it },
                    event.isSuggestion.let { "is_suggestion" to it },
                    event.isCategorySuggestion.let { "is_category_suggestion" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsHome.StripeAction -> LoggableEvent(
        name = event.key ?: "jobs_home_stripe_action",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.screenName.let { "screen_name" to it },
                    event.stripeName?.let { "stripe_name" to it },
                    event.actionName.let { "action_name" to it },
                    event.cardType?.let { "card_type" to it },
                    event.emailFrequency?.let { "email_frequency" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsHome.StripeScroll -> LoggableEvent(
        name = event.key ?: "jobs_home_stripe_scroll",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName.let { "screen_name" to it },
                    event.stripeName.let { "stripe_name" to it },
                    event.actionName.let { "action_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsHome.StripeVisible -> LoggableEvent(
        name = event.key ?: "jobs_home_stripe_visible",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName.let { "screen_name" to it },
                    event.stripeName.let { "stripe_name" to it },
                    event.actionName.let { "action_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsHome.ViewClicked -> LoggableEvent(
        name = event.key ?: "jobs_home_view_clicked",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName.let { "screen_name" to it },
                    event.viewName.let { "view_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsPca.SearchSalariesCta -> LoggableEvent(
        name = event.key ?: "jobs_pca_search_salaries_cta",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.LdpAchievementCardEligible -> LoggableEvent(
        name = event.key ?: "ldp_achievement_card_eligible",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.category.let { "category" to it },
                    event.ldpAchievementCardExperimentGroup.let { "ldp_achievement_card_experiment_group" to it },
                    event.ldpAchievementCardExperience.let { "ldp_achievement_card_experience" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ListingEnquiry -> LoggableEvent(
        name = event.key ?: "listing_enquiry",
        properties = listOf<Pair<String, Any?>?>(
                    event.dealerEnquiryAnalyticsData.let { "dealer_enquiry_analytics_data" to it },
                    event.enquiryType.let { "enquiry_type" to it },
                    event.screenName.let { "screen_name" to it },
                    event.eventOrigin.let { "event_origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.LocalSearchDismissedOnboardingCard -> LoggableEvent(
        name = event.key ?: "local_search_dismissed_onboarding_card",
        properties = listOf<Pair<String, Any?>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.LocalSearchTappedOnboardingCard -> LoggableEvent(
        name = event.key ?: "local_search_tapped_onboarding_card",
        properties = listOf<Pair<String, Any>?>(
                    event.category.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOffer.Accept -> LoggableEvent(
        name = event.key ?: "make_offer_accept",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOffer.AllowCreate -> LoggableEvent(
        name = event.key ?: "make_offer_allow_create",
        properties = listOf<Pair<String, Any>?>(
                    event.isAllowed.let { "is_allowed" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOffer.AllowEdit -> LoggableEvent(
        name = event.key ?: "make_offer_allow_edit",
        properties = listOf<Pair<String, Any>?>(
                    event.isAllowed.let { "is_allowed" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOffer.Click -> LoggableEvent(
        name = event.key ?: "make_offer_click",
        properties = listOf<Pair<String, Any?>?>(
                    event.category.let { "category" to it },
                    event.eventOrigin?.let { "event_origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOffer.Decline -> LoggableEvent(
        name = event.key ?: "make_offer_decline",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MarketplaceListing.Started -> LoggableEvent(
        name = event.key ?: "marketplace_listing_started",
        properties = listOf<Pair<String, Any?>?>(
                    event.categoryState?.let { "category_state" to it },
                    event.title?.let { "title" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsContactReveal -> LoggableEvent(
        name = event.key ?: "motors_contact_reveal",
        properties = listOf<Pair<String, Any?>?>(
                    event.dealerEnquiryAnalyticsData.let { "dealer_enquiry_analytics_data" to it },
                    event.action.let { "action" to it },
                    event.screenName.let { "screen_name" to it },
                    event.eventOrigin.let { "event_origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsDealer.DealerListingTapped -> LoggableEvent(
        name = event.key ?: "motors_dealer_dealer_listing_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsDealer.DealerServiceTapped -> LoggableEvent(
        name = event.key ?: "motors_dealer_dealer_service_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.service.let { "service" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsDealer.MapTapped -> LoggableEvent(
        name = event.key ?: "motors_dealer_map_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsDealer.ShowroomStripeTapped -> LoggableEvent(
        name = event.key ?: "motors_dealer_showroom_stripe_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsDealer.ShowroomTapped -> LoggableEvent(
        name = event.key ?: "motors_dealer_showroom_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsDealer.VideoTapped -> LoggableEvent(
        name = event.key ?: "motors_dealer_video_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing?.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsEmailEntryTapped -> LoggableEvent(
        name = event.key ?: "motors_email_entry_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    event.eventOrigin?.let { "event_origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsEnquiry -> LoggableEvent(
        name = event.key ?: "motors_enquiry",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.dealerId.let { "dealer_id" to it },
                    event.entryPoint?.let { "entry_point" to it },
                    event.isFinanceEnabled?.let { "is_finance_enabled" to it },
                    event.enquiryType.let { "enquiry_type" to it },
                    event.enquirySubject.let { "enquiry_subject" to it },
                    event.enquiryTier.let { "enquiry_tier" to it },
                    event.purchaseTimeframe?.let { "purchase_timeframe" to it },
                    event.action.actionName.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsListingInterest -> LoggableEvent(
        name = event.key ?: "motors_listing_interest",
        properties = listOf<Pair<String, Any>?>(
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsSell.Selected -> LoggableEvent(
        name = event.key ?: "motors_sell_selected",
        properties = listOf<Pair<String, Any>?>(
                    event.category.let { "category" to it },
                    event.searchTerm.let { "search_term" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsSell.Started -> LoggableEvent(
        name = event.key ?: "motors_sell_started",
        properties = listOf<Pair<String, Any>?>(
                    event.template.let { "template" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsSell.Finished -> LoggableEvent(
        name = event.key ?: "motors_sell_finished",
        properties = listOf<Pair<String, Any?>?>(
                    event.template.let { "template" to it },
                    event.listingId.let { "listing_id" to it },
                    event.isFeatured.let { "is_featured" to it },
                    event.isSuperFeatured.let { "is_super_featured" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsSpecialOffer.LearnMoreButton -> LoggableEvent(
        name = event.key ?: "motors_special_offer_learn_more_button",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsSpecialOffer.WebsiteButton -> LoggableEvent(
        name = event.key ?: "motors_special_offer_website_button",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MyAutoShopTapped -> LoggableEvent(
        name = event.key ?: "my_auto_shop_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MysteryBox.OpenBox -> LoggableEvent(
        name = event.key ?: "mystery_box_open_box",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MysteryBox.StartSellFromBox -> LoggableEvent(
        name = event.key ?: "mystery_box_start_sell_from_box",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Networking -> LoggableEvent(
        name = event.key ?: "networking",
        properties = listOf<Pair<String, Any?>?>(
                    event.screenName.let { "screen_name" to it },
                    event.isConnectedToInternet.let { "is_connected_to_internet" to it },
                    event.isScreenLoading.let { "is_screen_loading" to it },
                    event.loadTime?.let { "load_time" to it.toLong() },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.NewCarShowRoom.Dismissed -> LoggableEvent(
        name = event.key ?: "new_car_show_room_dismissed",
        properties = listOf<Pair<String, Any?>?>(
                    event.newCarShowRoom.let { "new_car_show_room" to it },
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.NewCarShowRoom.EntryTapped -> LoggableEvent(
        name = event.key ?: "new_car_show_room_entry_tapped",
        properties = listOf<Pair<String, Any?>?>(
                    event.newCarShowRoom.let { "new_car_show_room" to it },
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.NotificationPermission -> LoggableEvent(
        name = event.key ?: "notification_permission",
        properties = listOf<Pair<String, Any?>?>(
                    event.userAction.let { "user_action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PhotoSelection -> LoggableEvent(
        name = event.key ?: "photo_selection",
        properties = listOf<Pair<String, Any?>?>(
                    event.isCamera.let { "is_camera" to it },
                    event.selectionCount.let { "selection_count" to it },
                    event.photoPicker.let { "photo_picker" to it },
                    event.remoteSource.let { "remote_source" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PlaceBid.Complete -> LoggableEvent(
        name = event.key ?: "place_bid_complete",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PlaceBid.Entry -> LoggableEvent(
        name = event.key ?: "place_bid_entry",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PreferredShippingSearchInvalidated -> LoggableEvent(
        name = event.key ?: "preferred_shipping_search_invalidated",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Purchase -> LoggableEvent(
        name = event.key ?: "purchase",
        properties = listOf<Pair<String, Any>?>(
                    event.purchase.let { "purchase" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.Dismiss -> LoggableEvent(
        name = event.key ?: "push_notification_dismiss",
        properties = listOf<Pair<String, Any?>?>(
                    event.type.let { "type" to it },
                    event.listingId?.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.DoNotDisturb -> LoggableEvent(
        name = event.key ?: "push_notification_do_not_disturb",
        properties = listOf<Pair<String, Any>?>(
                    event.enabled.let { "enabled" to it },
                    event.from?.let { "from" to it },
                    event.to?.let { "to" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.Mute -> LoggableEvent(
        name = event.key ?: "push_notification_mute",
        properties = listOf<Pair<String, Any>?>(
                    event.enabled.let { "enabled" to it },
                    event.duration.let { "duration" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.ReceiveAll -> LoggableEvent(
        name = event.key ?: "push_notification_receive_all",
        properties = listOf<Pair<String, Any>?>(
                    event.enabled.let { "enabled" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.Tap -> LoggableEvent(
        name = event.key ?: "push_notification_tap",
        properties = listOf<Pair<String, Any?>?>(
                    event.type.let { "type" to it },
                    event.listingId?.let { "listing_id" to it },
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.Toggle -> LoggableEvent(
        name = event.key ?: "push_notification_toggle",
        properties = listOf<Pair<String, Any>?>(
                    event.type.let { "type" to it },
                    event.enabled.let { "enabled" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PushNotification.View -> LoggableEvent(
        name = event.key ?: "push_notification_view",
        properties = listOf<Pair<String, Any?>?>(
                    event.type.let { "type" to it },
                    event.listingId?.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.QuickRelist -> LoggableEvent(
        name = event.key ?: "quick_relist",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.RelistWithEdit -> LoggableEvent(
        name = event.key ?: "relist_with_edit",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.RemoveFromWatchlist -> LoggableEvent(
        name = event.key ?: "remove_from_watchlist",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.action.let { "action" to it },
                    event.origin.let { "origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ScrollToBottomOfScreen -> LoggableEvent(
        name = event.key ?: "scroll_to_bottom_of_screen",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Sell.CategorySelected -> LoggableEvent(
        name = event.key ?: "sell_category_selected",
        properties = listOf<Pair<String, Any?>?>(
                    event.isSuggestedCategory.let { "is_suggested_category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Sell.CategoryTapped -> LoggableEvent(
        name = event.key ?: "sell_category_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Sell.DisallowedCategoryTapped -> LoggableEvent(
        name = event.key ?: "sell_disallowed_category_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Sell.ListAnItemEntry -> LoggableEvent(
        name = event.key ?: "sell_list_an_item_entry",
        properties = listOf<Pair<String, Any?>?>(
                    event.entryType.let { "entry_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SellProcess.ListFailure -> LoggableEvent(
        name = event.key ?: "sell_process_list_failure",
        properties = listOf<Pair<String, Any?>?>(
                    event.memberId?.let { "member_id" to it },
                    event.parentListingId?.let { "parent_listing_id" to it },
                    event.sellingMode.let { "selling_mode" to it },
                    event.reason?.let { "reason" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SellProcess.QuickRelistFailure -> LoggableEvent(
        name = event.key ?: "sell_process_quick_relist_failure",
        properties = listOf<Pair<String, Any?>?>(
                    event.listingId.let { "listing_id" to it },
                    event.reason.let { "reason" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ShippingOnBoardingCard.Dismissed -> LoggableEvent(
        name = event.key ?: "shipping_on_boarding_card_dismissed",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ShippingOnBoardingCard.Tapped -> LoggableEvent(
        name = event.key ?: "shipping_on_boarding_card_tapped",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SocialAction -> LoggableEvent(
        name = event.key ?: "social_action",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.origin.let { "origin" to it },
                    event.isSeller?.let { "is_seller" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SoldSummaryEmail -> LoggableEvent(
        name = event.key ?: "sold_summary_email",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Store.CollectionScreenSeeAll -> LoggableEvent(
        name = event.key ?: "store_collection_screen_see_all",
        properties = listOf<Pair<String, Any>?>(
                    event.storeId.let { "store_id" to it },
                    event.storeCollectionType.let { "store_collection_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Store.CollectionScreenTapItem -> LoggableEvent(
        name = event.key ?: "store_collection_screen_tap_item",
        properties = listOf<Pair<String, Any>?>(
                    event.storeId.let { "store_id" to it },
                    event.storeCollectionType.let { "store_collection_type" to it },
                    event.storeCollectionItemPosition.let { "store_collection_item_position" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Store.DetailOpened -> LoggableEvent(
        name = event.key ?: "store_detail_opened",
        properties = listOf<Pair<String, Any>?>(
                    event.store.let { "store" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Store.DirectoryItemClicked -> LoggableEvent(
        name = event.key ?: "store_directory_item_clicked",
        properties = listOf<Pair<String, Any>?>(
                    event.store.let { "store" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Store.DirectoryKeywordSearch -> LoggableEvent(
        name = event.key ?: "store_directory_keyword_search",
        properties = listOf<Pair<String, Any?>?>(
                    event.storeQuery.let { "store_query" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Store.SummaryClicked -> LoggableEvent(
        name = event.key ?: "store_summary_clicked",
        properties = listOf<Pair<String, Any>?>(
                    event.store.let { "store" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.StructuredFeedbackOpened -> LoggableEvent(
        name = event.key ?: "structured_feedback_opened",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.StructuredFeedbackPlaced -> LoggableEvent(
        name = event.key ?: "structured_feedback_placed",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.let { "action" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SuperFeature.Impression -> LoggableEvent(
        name = event.key ?: "super_feature_impression",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SuperFeature.Opened -> LoggableEvent(
        name = event.key ?: "super_feature_opened",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.TradeIn.EnquiryCtaTap -> LoggableEvent(
        name = event.key ?: "trade_in_enquiry_cta_tap",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    event.action.let { "action" to it },
                    event.listingId.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.TradeIn.SubmitTap -> LoggableEvent(
        name = event.key ?: "trade_in_submit_tap",
        properties = listOf<Pair<String, Any?>?>(
                    event.key.let { "key" to it },
                    event.action.let { "action" to it },
                    event.listingId.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.UrlReferral.Resolved -> LoggableEvent(
        name = event.key ?: "url_referral_resolved",
        properties = listOf<Pair<String, Any?>?>(
                    event.referralUrl.let { "referral_url" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.UrlReferral.Unresolved -> LoggableEvent(
        name = event.key ?: "url_referral_unresolved",
        properties = listOf<Pair<String, Any?>?>(
                    event.referralUrl.let { "referral_url" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewDealerLocation -> LoggableEvent(
        name = event.key ?: "view_dealer_location",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.screenName?.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewMotorWebSite -> LoggableEvent(
        name = event.key ?: "view_motor_web_site",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId.let { "listing_id" to it },
                    event.callToActionText.let { "call_to_action_text" to it },
                    event.report?.let { "report" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Watchlist -> LoggableEvent(
        name = event.key ?: "watchlist",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.action.let { "action" to it },
                    event.origin.let { "origin" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.WonSummaryEmail -> LoggableEvent(
        name = event.key ?: "won_summary_email",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CarQuiz.Finished -> LoggableEvent(
        name = event.key ?: "car_quiz_finished",
        properties = listOf<Pair<String, Any>?>(
                    event.motorsQuizAnswerLifestyle.let { "motors_quiz_answer_lifestyle" to it },
                    event.motorsQuizAnswerSize.let { "motors_quiz_answer_size" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CategoryJump.Backout -> LoggableEvent(
        name = event.key ?: "category_jump_backout",
        properties = listOf<Pair<String, Any>?>(
                    event.category.let { "category" to it },
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    event.searchQueryId?.let { "search_query_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.CategoryJump.Jump -> LoggableEvent(
        name = event.key ?: "category_jump_jump",
        properties = listOf<Pair<String, Any>?>(
                    event.category.let { "category" to it },
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Collections.ContainerVisible -> LoggableEvent(
        name = event.key ?: "collections_container_visible",
        properties = listOf<Pair<String, Any>?>(
                    event.position.let { "collection_position" to it },
                    event.itemCount.let { "collection_item_count" to it },
                    event.layoutType.let { "collection_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Collections.ItemTapped -> LoggableEvent(
        name = event.key ?: "collections_item_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.position.let { "collection_item_index" to it },
                    event.destination.let { "collection_item_destination" to it },
                    event.title.let { "collection_item_title" to it },
                    event.layoutType.let { "collection_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Collections.ItemVisible -> LoggableEvent(
        name = event.key ?: "collections_item_visible",
        properties = listOf<Pair<String, Any>?>(
                    event.position.let { "collection_item_index" to it },
                    event.destination.let { "collection_item_destination" to it },
                    event.title.let { "collection_item_title" to it },
                    event.layoutType.let { "collection_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DidYouMean.Impression -> LoggableEvent(
        name = event.key ?: "did_you_mean_impression",
        properties = listOf<Pair<String, Any>?>(
                    event.category.let { "category" to it },
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.DidYouMean.Tapped -> LoggableEvent(
        name = event.key ?: "did_you_mean_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.category.let { "category" to it },
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    event.searchQueryId?.let { "search_query_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.EcommercePurchase -> LoggableEvent(
        name = event.key ?: "ecommerce_purchase",
        properties = listOf<Pair<String, Any>?>(
                    event.eCommercePurchase.let { "e_commerce_purchase" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOfferFilter.BuyNowTap -> LoggableEvent(
        name = event.key ?: "make_offer_filter_buy_now_tap",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MakeOfferFilter.Tap -> LoggableEvent(
        name = event.key ?: "make_offer_filter_tap",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MarketplaceSellProcess.Completed -> LoggableEvent(
        name = event.key ?: "marketplace_sell_process_completed",
        properties = listOf<Pair<String, Any>?>(
                    event.isUsingQuickListFlow.let { "is_using_quick_list_flow" to it },
                    event.quickListGroupOfMember.let { "quick_list_group_of_member" to it },
                    event.successFeeBannerGroup.let { "success_fee_banner_group" to it },
                    event.listingId.let { "listing_id" to it },
                    event.category.let { "category" to it },
                    event.timeToCompleteMpListingProcess.let { "time_to_complete_mp_listing_process" to it },
                    event.suggestedStartPricesAvailable.let { "suggested_start_prices_available" to it },
                    event.usedSuggestedStartPrice.let { "used_suggested_start_price" to it },
                    event.quickListUserBalanceAtSelection?.let { "quick_list_user_balance_at_selection" to it },
                    event.quickListSelectedPromoName?.let { "quick_list_selected_promo_name" to it },
                    event.quickListSelectedPromoCost?.let { "quick_list_selected_promo_cost" to it },
                    event.listingTemplateId?.let { "listing_template_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MarketplaceSellProcess.StepTime -> LoggableEvent(
        name = event.key ?: "marketplace_sell_process_step_time",
        properties = listOf<Pair<String, Any>?>(
                    event.stepTimeToComplete.let { "step_time_to_complete" to it },
                    event.stepName.let { "step_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.ContinueDraft -> LoggableEvent(
        name = event.key ?: "motors_home_screen_continue_draft",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.DraftShown -> LoggableEvent(
        name = event.key ?: "motors_home_screen_draft_shown",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.KeenOnInstantSell -> LoggableEvent(
        name = event.key ?: "motors_home_screen_keen_on_instant_sell",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.SmallFeatureTapped -> LoggableEvent(
        name = event.key ?: "motors_home_screen_small_feature_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.motorsHomeScreenFeature.let { "motors_home_screen_feature" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.TapRecentSearch -> LoggableEvent(
        name = event.key ?: "motors_home_screen_tap_recent_search",
        properties = listOf<Pair<String, Any>?>(
                    event.action.let { "action_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.ListingSelected -> LoggableEvent(
        name = event.key ?: "motors_home_screen_listing_selected",
        properties = listOf<Pair<String, Any?>?>(
                    event.source.let { "source" to it },
                    event.index.let { "index" to it },
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeScreen.TapMyAutoShop -> LoggableEvent(
        name = event.key ?: "motors_home_screen_tap_my_auto_shop",
        properties = listOf<Pair<String, Any?>?>(
                    event.eventName.let { "event_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.OpenHome.RequestAViewing -> LoggableEvent(
        name = event.key ?: "open_home_request_a_viewing",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PropertyHome.SelectedCategory -> LoggableEvent(
        name = event.key ?: "property_home_selected_category",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.PropertyHome.TapRecentSearch -> LoggableEvent(
        name = event.key ?: "property_home_tap_recent_search",
        properties = listOf<Pair<String, Any>?>(
                    event.actionType.let { "action_type" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SaveMember -> LoggableEvent(
        name = event.key ?: "save_member",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName?.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SearchResults.LayoutSelectedGallery -> LoggableEvent(
        name = event.key ?: "search_results_layout_selected_gallery",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SearchResults.LayoutSelectedList -> LoggableEvent(
        name = event.key ?: "search_results_layout_selected_list",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SearchResults.LayoutSelectedMap -> LoggableEvent(
        name = event.key ?: "search_results_layout_selected_map",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.Video -> LoggableEvent(
        name = event.key ?: "video",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    event.videoId.let { "video_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewAgencyOfficeTapped -> LoggableEvent(
        name = event.key ?: "view_agency_office_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewAgentProfileTapped -> LoggableEvent(
        name = event.key ?: "view_agent_profile_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.let { "listing" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewMortgageCalculator -> LoggableEvent(
        name = event.key ?: "view_mortgage_calculator",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.Booking -> LoggableEvent(
        name = event.key ?: "viewing_tracker_booking",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.BookingCancelled -> LoggableEvent(
        name = event.key ?: "viewing_tracker_booking_cancelled",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.BookingChanged -> LoggableEvent(
        name = event.key ?: "viewing_tracker_booking_changed",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.BookingError -> LoggableEvent(
        name = event.key ?: "viewing_tracker_booking_error",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.BookingSuccess -> LoggableEvent(
        name = event.key ?: "viewing_tracker_booking_success",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.Enquiry -> LoggableEvent(
        name = event.key ?: "viewing_tracker_enquiry",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.EnquiryError -> LoggableEvent(
        name = event.key ?: "viewing_tracker_enquiry_error",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ViewingTracker.EnquirySuccess -> LoggableEvent(
        name = event.key ?: "viewing_tracker_enquiry_success",
        properties = listOf<Pair<String, Any>?>(
                    event.listing.listingId.let { "listing_id" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsHomeExplore -> LoggableEvent(
        name = event.key ?: "motors_home_explore",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.sectionName.let { "section_name" to it },
                    event.cta.let { "cta" to it },
                    event.articleName.let { "article_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ListingCreation -> LoggableEvent(
        name = event.key ?: "listing_creation",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.source.let { "source" to it },
                    event.iaType.let { "ia_type" to it },
                    event.cta.let { "cta" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.RecentSearch -> LoggableEvent(
        name = event.key ?: "recent_search",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.iaType.let { "ia_type" to it },
                    event.moduleName.let { "module_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SavedSearch -> LoggableEvent(
        name = event.key ?: "saved_search",
        properties = listOf<Pair<String, Any?>?>(
                    event.action.actionName.let { "action" to it },
                    event.iaType.let { "ia_type" to it },
                    event.moduleName.let { "module_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.KeywordSearch -> LoggableEvent(
        name = event.key ?: "keyword_search",
        properties = listOf<Pair<String, Any?>?>(
                    event.iaType.let { "ia_type" to it },
                    event.moduleName.let { "module_name" to it },
                    event.cta.let { "cta" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.AlsDecline -> LoggableEvent(
        name = event.key ?: "als_decline",
        properties = listOf<Pair<String, Any?>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SaveSearchCtaClicked -> LoggableEvent(
        name = event.key ?: "save_search_cta_clicked",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SaveSearchFabClicked -> LoggableEvent(
        name = event.key ?: "save_search_fab_clicked",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SaveCategory -> LoggableEvent(
        name = event.key ?: "save_category",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.SaveSearch -> LoggableEvent(
        name = event.key ?: "save_search",
        properties = listOf<Pair<String, Any>?>(
                    event.category?.let { "category" to it },
                    event.queryString.let { "query_string" to it },
                    event.searchString?.let { "search_string" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.ImageSearchStarted -> LoggableEvent(
        name = event.key ?: "image_search_started",
        properties = listOf<Pair<String, Any>?>(
                    event.categoryLabel.let { "category_label" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.NewOnlySearchResults -> LoggableEvent(
        name = event.key ?: "new_only_search_results",
        properties = listOf<Pair<String, Any>?>(
                    event.action.actionName.let { "action" to it },
                    event.searchInfo.let { "search_info" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsSrp.RecommendedJobClicked -> LoggableEvent(
        name = event.key ?: "jobs_srp_recommended_job_clicked",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId.let { "listing_id" to it },
                    event.screenName.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsSrp.RecommendedJobWatchlist -> LoggableEvent(
        name = event.key ?: "jobs_srp_recommended_job_watchlist",
        properties = listOf<Pair<String, Any>?>(
                    event.listingId.let { "listing_id" to it },
                    event.isWatchlisted.let { "is_watchlisted" to it },
                    event.screenName.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.JobsSrp.RecommendedSeeAllClicked -> LoggableEvent(
        name = event.key ?: "jobs_srp_recommended_see_all_clicked",
        properties = listOf<Pair<String, Any>?>(
                    event.screenName.let { "screen_name" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsModelInfo.Tapped -> LoggableEvent(
        name = event.key ?: "motors_model_info_tapped",
        properties = listOf<Pair<String, Any>?>(
                    event.modelInfo.let { "model_info" to it },
                    event.index.let { "index" to it },
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        is Event.MotorsNewCarShowroom.Tapped -> LoggableEvent(
        name = event.key ?: "motors_new_car_showroom_tapped",
        properties = listOf<Pair<String, Any>?>(
                    ).filterNotNull().toMap(),
        analyticsEvent = event
    )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
