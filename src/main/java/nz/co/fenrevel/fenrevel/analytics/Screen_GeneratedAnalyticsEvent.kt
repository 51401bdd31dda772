/*
 * Turns screen-view analytics events into the LoggableEvent records that the logging layer
 * consumes, through a single stateless provider. A caller hands any AnalyticsEvent to
 * toLoggableEvent, which picks the branch for its Screen.ScreenView subtype. It then builds a
 * record from three parts: a name, a parameter map and the original event object. The name is the
 * event's own key when that key is set, and otherwise a fixed snake_case default tied to that
 * subtype. Any AnalyticsEvent that matches none of the listed subtypes ends in an
 * IllegalArgumentException, so each new screen type needs its own branch here before it can be
 * logged.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Implements LoggableEventProvider and holds no fields. The result of each toLoggableEvent call
 * therefore depends only on its argument, and one instance can serve any number of calls in any
 * order. The Instrumented annotation comes from the imported agent package. Nothing in the mapping
 * below reads or depends on it.
 */
@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Builds the record by testing the event against the listed types from top to bottom, and the
     * first type that matches decides the result. Each branch passes three values in the same
     * order: the name, the parameter map and the untouched event. For example, a
     * Screen.ScreenView.Help whose key is null becomes the name screen_view_help with an empty
     * map. The same event with key "help_v2" keeps "help_v2" as its name.
     * Screen.ScreenView.Notifications and Screen.ScreenView.Settings.Notifications are separate
     * branches with different default names, so both qualified names must stay exact when branches
     * are edited.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Parameter maps are built in two ways, and the two treat missing values differently. With
        // mapOf, every key is kept even when its value is null. A DealerReviews with a null
        // listingId still carries listing_id mapped to null. With listOfNotNull(...).toMap(), a
        // pair built through ?.let is dropped when its value is null. A DriveChat with no
        // listingId and dealerId "42" yields only dealer_id mapped to "42". ListingDetail mixes
        // both ways: its "listing" pair always exists, even when listing is null, while is_seller
        // is left out when it is null. A JobsScreen with a null key is named
        // screen_view_jobs_screen and carries key mapped to null.
        return when (event) {
            is Screen.ScreenView.AboutBackgroundCheck ->
                LoggableEvent(
                    event.key ?: "screen_view_about_background_check",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.AccountOverview ->
                LoggableEvent(
                    event.key ?: "screen_view_account_overview",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.AccountSettings ->
                LoggableEvent(
                    event.key ?: "screen_view_account_settings",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.AccountStatement ->
                LoggableEvent(
                    event.key ?: "screen_view_account_statement",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.AddressVerification ->
                LoggableEvent(
                    event.key ?: "screen_view_address_verification",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BacDeliveryDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_bac_delivery_details",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BackgroundRecheckLoading ->
                LoggableEvent(
                    event.key ?: "screen_view_background_recheck_loading",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BackgroundRecheckSuccess ->
                LoggableEvent(
                    event.key ?: "screen_view_background_recheck_success",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Blacklist ->
                LoggableEvent(
                    event.key ?: "screen_view_blacklist",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BookACourierConfirmation ->
                LoggableEvent(
                    event.key ?: "screen_view_book_a_courier_confirmation",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BookACourierDimensions ->
                LoggableEvent(
                    event.key ?: "screen_view_book_a_courier_dimensions",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BookACourierService ->
                LoggableEvent(
                    event.key ?: "screen_view_book_a_courier_service",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ChangeName ->
                LoggableEvent(
                    event.key ?: "screen_view_change_name",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ChangePassword ->
                LoggableEvent(
                    event.key ?: "screen_view_change_password",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ChangePhone ->
                LoggableEvent(
                    event.key ?: "screen_view_change_phone",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.CloseAccount ->
                LoggableEvent(
                    event.key ?: "screen_view_close_account",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Collection ->
                LoggableEvent(
                    event.key ?: "screen_view_collection",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ContactUs ->
                LoggableEvent(
                    event.key ?: "screen_view_contact_us",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.CourierDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_courier_details",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.CourierReceipt ->
                LoggableEvent(
                    event.key ?: "screen_view_courier_receipt",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.DealerReviews ->
                LoggableEvent(
                    event.key ?: "screen_view_dealer_reviews",
                    mapOf(
                        "listing_id" to (event as? Screen.ScreenView.DealerReviews)?.listingId,
                        "motors_dealer_id" to (event as? Screen.ScreenView.DealerReviews)?.motorsDealerId,
                    ),
                    event,
                )
            is Screen.ScreenView.DealerShowroom ->
                LoggableEvent(
                    event.key ?: "screen_view_dealer_showroom",
                    mapOf(
                        "motors_dealer_id" to (event as? Screen.ScreenView.DealerShowroom)?.motorsDealerId,
                    ),
                    event,
                )
            is Screen.ScreenView.Discover ->
                LoggableEvent(
                    event.key ?: "screen_view_discover",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.DriveChat ->
                LoggableEvent(
                    event.key ?: "screen_view_drive_chat",
                    listOfNotNull(
                        (event as? Screen.ScreenView.DriveChat)?.listingId?.let { "listing_id" to it },
                        (event as? Screen.ScreenView.DriveChat)?.dealerId?.let { "dealer_id" to it },
                    ).toMap(),
                    event,
                )
            is Screen.ScreenView.EmailDealer ->
                LoggableEvent(
                    event.key ?: "screen_view_email_dealer",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.EmailPreferences ->
                LoggableEvent(
                    event.key ?: "screen_view_email_preferences",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.FavouritesCategories ->
                LoggableEvent(
                    event.key ?: "screen_view_favourites_categories",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.FavouritesSearches ->
                LoggableEvent(
                    event.key ?: "screen_view_favourites_searches",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.FavouritesSellers ->
                LoggableEvent(
                    event.key ?: "screen_view_favourites_sellers",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Help ->
                LoggableEvent(
                    event.key ?: "screen_view_help",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.InTradeStatus ->
                LoggableEvent(
                    event.key ?: "screen_view_in_trade_status",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.JobsScreen ->
                LoggableEvent(
                    event.key ?: "screen_view_jobs_screen",
                    mapOf(
                        "key" to (event as? Screen.ScreenView.JobsScreen)?.key,
                    ),
                    event,
                )
            is Screen.ScreenView.ListingDetail ->
                LoggableEvent(
                    event.key ?: "screen_view_listing_detail",
                    listOfNotNull(
                        "listing" to (event as? Screen.ScreenView.ListingDetail)?.listing,
                        (event as? Screen.ScreenView.ListingDetail)?.isSeller?.let { "is_seller" to it },
                    ).toMap(),
                    event,
                )
            is Screen.ScreenView.ManageDeliveryAddresses ->
                LoggableEvent(
                    event.key ?: "screen_view_manage_delivery_addresses",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MarketplaceSellAttributes ->
                LoggableEvent(
                    event.key ?: "screen_view_marketplace_sell_attributes",
                    mapOf(
                        "unique_sell_process_id" to (event as? Screen.ScreenView.MarketplaceSellAttributes)?.uniqueSellProcessId,
                    ),
                    event,
                )
            is Screen.ScreenView.MarketplaceSellDescription ->
                LoggableEvent(
                    event.key ?: "screen_view_marketplace_sell_description",
                    mapOf(
                        "unique_sell_process_id" to (event as? Screen.ScreenView.MarketplaceSellDescription)?.uniqueSellProcessId,
                    ),
                    event,
                )
            is Screen.ScreenView.MarketplaceSellPhotos ->
                LoggableEvent(
                    event.key ?: "screen_view_marketplace_sell_photos",
                    mapOf(
                        "unique_sell_process_id" to (event as? Screen.ScreenView.MarketplaceSellPhotos)?.uniqueSellProcessId,
                    ),
                    event,
                )
            is Screen.ScreenView.MarketplaceSellPremiums ->
                LoggableEvent(
                    event.key ?: "screen_view_marketplace_sell_premiums",
                    mapOf(
                        "unique_sell_process_id" to (event as? Screen.ScreenView.MarketplaceSellPremiums)?.uniqueSellProcessId,
                    ),
                    event,
                )
            is Screen.ScreenView.MarketplaceSellPrices ->
                LoggableEvent(
                    event.key ?: "screen_view_marketplace_sell_prices",
                    mapOf(
                        "unique_sell_process_id" to (event as? Screen.ScreenView.MarketplaceSellPrices)?.uniqueSellProcessId,
                    ),
                    event,
                )
            is Screen.ScreenView.MarketplaceSellShipping ->
                LoggableEvent(
                    event.key ?: "screen_view_marketplace_sell_shipping",
                    mapOf(
                        "unique_sell_process_id" to (event as? Screen.ScreenView.MarketplaceSellShipping)?.uniqueSellProcessId,
                    ),
                    event,
                )
            is Screen.ScreenView.MyDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_my_details",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVel ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Notifications ->
                LoggableEvent(
                    event.key ?: "screen_view_notifications",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.OfferDetail ->
                LoggableEvent(
                    event.key ?: "screen_view_offer_detail",
                    mapOf(
                        "listing" to (event as? Screen.ScreenView.OfferDetail)?.listing,
                    ),
                    event,
                )
            is Screen.ScreenView.PayNowLedger ->
                LoggableEvent(
                    event.key ?: "screen_view_pay_now_ledger",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PaymentInstructions ->
                LoggableEvent(
                    event.key ?: "screen_view_payment_instructions",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PaymentTemplate ->
                LoggableEvent(
                    event.key ?: "screen_view_payment_template",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersRegistrationComplete ->
                LoggableEvent(
                    event.key ?: "screen_view_pers_registration_complete",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersRegistrationLocation ->
                LoggableEvent(
                    event.key ?: "screen_view_pers_registration_location",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersRegistrationUsername ->
                LoggableEvent(
                    event.key ?: "screen_view_pers_registration_username",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersonalRegistrationEmail ->
                LoggableEvent(
                    event.key ?: "screen_view_personal_registration_email",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersonalRegistrationName ->
                LoggableEvent(
                    event.key ?: "screen_view_personal_registration_name",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PingAccount ->
                LoggableEvent(
                    event.key ?: "screen_view_ping_account",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PropertyHomeScreen ->
                LoggableEvent(
                    event.key ?: "screen_view_property_home_screen",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PurchaseConfirmation ->
                LoggableEvent(
                    event.key ?: "screen_view_purchase_confirmation",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.SeeAllAppliedJobs ->
                LoggableEvent(
                    event.key ?: "screen_view_see_all_applied_jobs",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.SeeAllVehicleFeatures ->
                LoggableEvent(
                    event.key ?: "screen_view_see_all_vehicle_features",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.SellAboutYourItem ->
                LoggableEvent(
                    event.key ?: "screen_view_sell_about_your_item",
                    listOfNotNull(
                        (event as? Screen.ScreenView.SellAboutYourItem)?.category?.let { "category" to it },
                    ).toMap(),
                    event,
                )
            is Screen.ScreenView.SellListAnItem ->
                LoggableEvent(
                    event.key ?: "screen_view_sell_list_an_item",
                    listOfNotNull(
                        (event as? Screen.ScreenView.SellListAnItem)?.category?.let { "category" to it },
                    ).toMap(),
                    event,
                )
            is Screen.ScreenView.SellPricingAndShipping ->
                LoggableEvent(
                    event.key ?: "screen_view_sell_pricing_and_shipping",
                    listOfNotNull(
                        (event as? Screen.ScreenView.SellPricingAndShipping)?.category?.let { "category" to it },
                    ).toMap(),
                    event,
                )
            is Screen.ScreenView.SellSummary ->
                LoggableEvent(
                    event.key ?: "screen_view_sell_summary",
                    listOfNotNull(
                        (event as? Screen.ScreenView.SellSummary)?.category?.let { "category" to it },
                    ).toMap(),
                    event,
                )
            is Screen.ScreenView.SellingOptions ->
                LoggableEvent(
                    event.key ?: "screen_view_selling_options",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Settings.Notifications ->
                LoggableEvent(
                    event.key ?: "screen_view_settings_notifications",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Settings.PrivacyOptions ->
                LoggableEvent(
                    event.key ?: "screen_view_settings_privacy_options",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ShippingCalculatorOptions ->
                LoggableEvent(
                    event.key ?: "screen_view_shipping_calculator_options",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ShippingCalculatorQuotes ->
                LoggableEvent(
                    event.key ?: "screen_view_shipping_calculator_quotes",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ShoppingCart ->
                LoggableEvent(
                    event.key ?: "screen_view_shopping_cart",
                    mapOf(
                        "cart_id" to (event as? Screen.ScreenView.ShoppingCart)?.cartId,
                        "listings" to (event as? Screen.ScreenView.ShoppingCart)?.listings,
                    ),
                    event,
                )
            is Screen.ScreenView.Store ->
                LoggableEvent(
                    event.key ?: "screen_view_store",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.StoreDirectory ->
                LoggableEvent(
                    event.key ?: "screen_view_store_directory",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.SubmitEnquiry ->
                LoggableEvent(
                    event.key ?: "screen_view_submit_enquiry",
                    mapOf(
                        "listing" to (event as? Screen.ScreenView.SubmitEnquiry)?.listing,
                    ),
                    event,
                )
            is Screen.ScreenView.TopUp ->
                LoggableEvent(
                    event.key ?: "screen_view_top_up",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.FenreVelInsuranceWebsite ->
                LoggableEvent(
                    event.key ?: "screen_view_trade_me_insurance_website",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.VariantSelectionDialog ->
                LoggableEvent(
                    event.key ?: "screen_view_variant_selection_dialog",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.AboutTheApp ->
                LoggableEvent(
                    event.key ?: "screen_view_about_the_app",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BookACourierDeliveryDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_book_a_courier_delivery_details",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.BrowseCategories ->
                LoggableEvent(
                    event.key ?: "screen_view_browse_categories",
                    mapOf(
                        "search_info" to event.searchInfo,
                        "layout_type" to event.layoutType,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellBundles ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_bundles",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellCarDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_car_details",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellDescription ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_description",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellListingDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_listing_details",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellListingType ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_listing_type",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellMain ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_main",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellPhotoPicker ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_photo_picker",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellPlateInput ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_plate_input",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarQuickSellSummary ->
                LoggableEvent(
                    event.key ?: "screen_view_car_quick_sell_summary",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellBundles ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_bundles",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellCarDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_car_details",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellListingDetails ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_listing_details",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellListingSummary ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_listing_summary",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellListingType ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_listing_type",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellPhotoPicker ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_photo_picker",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CarSellPlateInput ->
                LoggableEvent(
                    event.key ?: "screen_view_car_sell_plate_input",
                    mapOf(
                        "listing_type" to event.listingType,
                        "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                        "item_value" to event.itemValue,
                    ),
                    event,
                )
            is Screen.ScreenView.CodeOfConduct ->
                LoggableEvent(
                    event.key ?: "screen_view_code_of_conduct",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Feedback ->
                LoggableEvent(
                    event.key ?: "screen_view_feedback",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.GeneralPropertyEnquiry ->
                LoggableEvent(
                    event.key ?: "screen_view_general_property_enquiry",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.JobsHome ->
                LoggableEvent(
                    event.key ?: "screen_view_jobs_home",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MemberProfile ->
                LoggableEvent(
                    event.key ?: "screen_view_member_profile",
                    mapOf(
                        "member_type" to event.memberType,
                    ),
                    event,
                )
            is Screen.ScreenView.MotorsHomeScreen ->
                LoggableEvent(
                    event.key ?: "screen_view_motors_home_screen",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelLost ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_lost",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelOffers ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_offers",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelSelling ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_selling",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelSold ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_sold",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelUnsold ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_unsold",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelWatchlist ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_watchlist",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.MyFenreVelWon ->
                LoggableEvent(
                    event.key ?: "screen_view_my_trade_me_won",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.NewOnlySearchResults ->
                LoggableEvent(
                    event.key ?: "screen_view_new_only_search_results",
                    mapOf(
                        "search_info" to event.searchInfo,
                        "layout_type" to event.layoutType,
                    ),
                    event,
                )
            is Screen.ScreenView.OpenSourceLicenses ->
                LoggableEvent(
                    event.key ?: "screen_view_open_source_licenses",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PartnerCard ->
                LoggableEvent(
                    event.key ?: "screen_view_partner_card",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersonalRegistrationComplete ->
                LoggableEvent(
                    event.key ?: "screen_view_personal_registration_complete",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersonalRegistrationLocation ->
                LoggableEvent(
                    event.key ?: "screen_view_personal_registration_location",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PersonalRegistrationUsername ->
                LoggableEvent(
                    event.key ?: "screen_view_personal_registration_username",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.PrivacyPolicy ->
                LoggableEvent(
                    event.key ?: "screen_view_privacy_policy",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.Search ->
                LoggableEvent(
                    event.key ?: "screen_view_search",
                    mapOf(
                        "search_info" to event.searchInfo,
                        "layout_type" to event.layoutType,
                    ),
                    event,
                )
            is Screen.ScreenView.SeeAllJobSearches ->
                LoggableEvent(
                    event.key ?: "screen_view_see_all_job_searches",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.SeeAllRecentJobSearches ->
                LoggableEvent(
                    event.key ?: "screen_view_see_all_recent_job_searches",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.SeeAllSavedJobSearches ->
                LoggableEvent(
                    event.key ?: "screen_view_see_all_saved_job_searches",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.StorePage ->
                LoggableEvent(
                    event.key ?: "screen_view_store_page",
                    mapOf(
                        "page_title" to event.pageTitle,
                    ),
                    event,
                )
            is Screen.ScreenView.TermsAndConditions ->
                LoggableEvent(
                    event.key ?: "screen_view_terms_and_conditions",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ViewingTrackerBooking ->
                LoggableEvent(
                    event.key ?: "screen_view_viewing_tracker_booking",
                    mapOf(),
                    event,
                )
            is Screen.ScreenView.ViewingTrackerEnquiry ->
                LoggableEvent(
                    event.key ?: "screen_view_viewing_tracker_enquiry",
                    mapOf(),
                    event,
                )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
