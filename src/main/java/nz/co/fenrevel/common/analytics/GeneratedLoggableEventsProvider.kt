/*
 * Turns any analytics event the app emits into the generic LoggableEvent record: one name, a map
 * of named values, and the original event. One `when` on the event's runtime type picks a branch.
 * Each branch takes the event's own `key` as the name when it is non-null, and otherwise a fixed
 * snake_case fallback name. It then lists the values to report, drops optional ones that are null,
 * and keeps the event itself as metadata. A type that no branch matches is rejected with an
 * exception rather than logged under a default name.
 */
package nz.co.fenrevel.common.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.audience.AudienceEvent

/**
 * Implements LoggableEventProvider with no fields or other state. Each result depends only on the
 * event passed in, so repeated calls with equal events build equal LoggableEvents, and the order
 * of calls has no effect. To log a new AnalyticsEvent subtype, add a branch to the `when` below.
 * Without one, that event reaches the `else` and throws instead of being recorded.
 */
class GeneratedLoggableEventsProvider : LoggableEventProvider {
    /**
     * Builds params with `listOfNotNull(...).toMap()`. A plain `"name" to value` pair is never
     * null, so it is always kept, and its value can still be null in the map. Only entries written
     * as `value?.let { "name" to it }` are dropped when the value is null. For example, an
     * Event.Enquiry with a null key, a null listing, enquiryChannel C and screenName "s" gives the
     * name "enquiry" and the params {enquiry_channel=C, screen_name=s}, with no "listing" entry.
     * If a key repeats in a branch, toMap keeps the later value. The explicit `<Pair<String,
     * Any?>>` type argument lets empty lists compile and gives an empty map.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is AudienceEvent.ListingPageView -> LoggableEvent(
                eventName = event.key ?: "listing_page_view",
                params = listOfNotNull(
                    "key" to event.key,
                    "data" to event.data,
                ).toMap(),
                metadata = event,
            )
            is AudienceEvent.WatchlistAction -> LoggableEvent(
                eventName = event.key ?: "watchlist_action",
                params = listOfNotNull(
                    "key" to event.key,
                    "data" to event.data,
                ).toMap(),
                metadata = event,
            )
            is AudienceEvent.SearchAction -> LoggableEvent(
                eventName = event.key ?: "search_action",
                params = listOfNotNull(
                    "key" to event.key,
                    "data" to event.data,
                ).toMap(),
                metadata = event,
            )
            is Event.AppStart -> LoggableEvent(
                eventName = event.key ?: "app_start",
                params = listOfNotNull(
                    "is_logged_in" to event.isLoggedIn,
                    "play_services_status" to event.playServicesStatus,
                    "push_notifications_enabled" to event.pushNotificationsEnabled,
                    "has_wear" to event.hasWear,
                    "success_fee_promo_banner_group" to event.successFeePromoBannerGroup,
                    "ads_discover_group" to event.adsDiscoverGroup,
                    "ads_first_page_groups" to event.adsFirstPageGroups,
                    event.adsDiscoverAdType?.let { "ads_discover_ad_type" to it },
                    "ldp_achievement_card_experiment_group" to event.ldpAchievementCardExperimentGroup,
                    "ldp_achievement_card_experience" to event.ldpAchievementCardExperience,
                    "shipping_cost_experiment_group" to event.shippingCostExperimentGroup,
                    "shipping_cost_experiment_experience" to event.shippingCostExperimentExperience,
                    "motors_home_screen_experiment_variant" to event.motorsHomeScreenExperimentVariant,
                    "property_home_experiment_variant" to event.propertyHomeExperimentVariant,
                    "email_dealer_experiment_group" to event.emailDealerExperimentGroup,
                    "motors_dealer_sticky_phone_group" to event.motorsDealerStickyPhoneGroup,
                    "local_search_experiment_group" to event.localSearchExperimentGroup,
                    "default_to_local_search_experiment_group" to event.defaultToLocalSearchExperimentGroup,
                    "book_test_drive_experiment_group" to event.bookTestDriveExperimentGroup,
                    "make_offer_experiment_group" to event.makeOfferExperimentGroup,
                    "make_offer_filter_experiment_group" to event.makeOfferFilterExperimentGroup,
                    "app_theme" to event.appTheme,
                ).toMap(),
                metadata = event,
            )
            is Event.AccessibilityStateChanged -> LoggableEvent(
                eventName = event.key ?: "accessibility_state_changed",
                params = listOfNotNull(
                    "service" to event.service,
                    "enabled" to event.enabled,
                ).toMap(),
                metadata = event,
            )
            is Event.Bid -> LoggableEvent(
                eventName = event.key ?: "bid",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.CarSellComplete -> LoggableEvent(
                eventName = event.key ?: "car_sell_complete",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    "item_value" to event.itemValue,
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "quick_list_selected_promo_cost" to event.quickListSelectedPromoCost,
                ).toMap(),
                metadata = event,
            )
            is Event.CarQuickSellComplete -> LoggableEvent(
                eventName = event.key ?: "car_quick_sell_complete",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    "item_value" to event.itemValue,
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "quick_list_selected_promo_cost" to event.quickListSelectedPromoCost,
                ).toMap(),
                metadata = event,
            )
            is Event.DealerSiteLinkTapped -> LoggableEvent(
                eventName = event.key ?: "dealer_site_link_tapped",
                params = listOfNotNull(
                    "listing" to event.listing,
                    event.screenName?.let { "screen_name" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DeclineOffer -> LoggableEvent(
                eventName = event.key ?: "decline_offer",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.Enquiry -> LoggableEvent(
                eventName = event.key ?: "enquiry",
                params = listOfNotNull(
                    event.listing?.let { "listing" to it },
                    "enquiry_channel" to event.enquiryChannel,
                    event.screenName?.let { "screen_name" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DealerEnquiry -> LoggableEvent(
                eventName = event.key ?: "dealer_enquiry",
                params = listOfNotNull(
                    "dealer_enquiry_analytics_data" to event.dealerEnquiryAnalyticsData,
                    "enquiry_channel" to event.enquiryChannel,
                    event.screenName?.let { "screen_name" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.EcommercePurchase -> LoggableEvent(
                eventName = event.key ?: "ecommerce_purchase",
                params = listOfNotNull(
                    "e_commerce_purchase" to event.eCommercePurchase,
                ).toMap(),
                metadata = event,
            )
            is Event.ImageSearchStarted -> LoggableEvent(
                eventName = event.key ?: "image_search_started",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.LocalSearchDismissedOnboardingCard -> LoggableEvent(
                eventName = event.key ?: "local_search_dismissed_onboarding_card",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.LocalSearchTappedOnboardingCard -> LoggableEvent(
                eventName = event.key ?: "local_search_tapped_onboarding_card",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.RemoveFromWatchlist -> LoggableEvent(
                eventName = event.key ?: "remove_from_watchlist",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action,
                    "origin" to event.origin,
                ).toMap(),
                metadata = event,
            )
            is Event.SaveMember -> LoggableEvent(
                eventName = event.key ?: "save_member",
                params = listOfNotNull(
                    event.screenName?.let { "screen_name" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.SaveCategory -> LoggableEvent(
                eventName = event.key ?: "save_category",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.SaveSearch -> LoggableEvent(
                eventName = event.key ?: "save_search",
                params = listOfNotNull(
                    "category" to event.category,
                    "save_search" to event.saveSearch,
                ).toMap(),
                metadata = event,
            )
            is Event.ScrollToBottomOfScreen -> LoggableEvent(
                eventName = event.key ?: "scroll_to_bottom_of_screen",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                ).toMap(),
                metadata = event,
            )
            is Event.SocialAction -> LoggableEvent(
                eventName = event.key ?: "social_action",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "origin" to event.origin,
                ).toMap(),
                metadata = event,
            )
            is Event.Video -> LoggableEvent(
                eventName = event.key ?: "video",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "video_id" to event.videoId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewMortgageCalculator -> LoggableEvent(
                eventName = event.key ?: "view_mortgage_calculator",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ViewDealerLocation -> LoggableEvent(
                eventName = event.key ?: "view_dealer_location",
                params = listOfNotNull(
                    "listing" to event.listing,
                    event.screenName?.let { "screen_name" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.ViewMotorWebSite -> LoggableEvent(
                eventName = event.key ?: "view_motor_web_site",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    "call_to_action_text" to event.callToActionText,
                    event.report?.let { "report" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.VisitAgencyWebsite -> LoggableEvent(
                eventName = event.key ?: "visit_agency_website",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ViewAgencyOfficeTapped -> LoggableEvent(
                eventName = event.key ?: "view_agency_office_tapped",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewAgentProfileTapped -> LoggableEvent(
                eventName = event.key ?: "view_agent_profile_tapped",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.Watchlist -> LoggableEvent(
                eventName = event.key ?: "watchlist",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action,
                    "origin" to event.origin,
                ).toMap(),
                metadata = event,
            )
            is Event.LdpAchievementCardEligible -> LoggableEvent(
                eventName = event.key ?: "ldp_achievement_card_eligible",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    "category" to event.category,
                    "ldp_achievement_card_experiment_group" to event.ldpAchievementCardExperimentGroup,
                    "ldp_achievement_card_experience" to event.ldpAchievementCardExperience,
                ).toMap(),
                metadata = event,
            )
            is Event.ActivityFeed.ActionTapped -> LoggableEvent(
                eventName = event.key ?: "activity_feed_action_tapped",
                params = listOfNotNull(
                    "activity_feed_type" to event.activityFeedType,
                    event.title?.let { "title" to it },
                    event.action?.let { "action" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.Home.StripeVisible -> LoggableEvent(
                eventName = event.key ?: "home_stripe_visible",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                ).toMap(),
                metadata = event,
            )
            is Event.Home.StripeScroll -> LoggableEvent(
                eventName = event.key ?: "home_stripe_scroll",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                ).toMap(),
                metadata = event,
            )
            is Event.Home.OpenItem -> LoggableEvent(
                eventName = event.key ?: "home_open_item",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    event.listing?.let { "listing" to it },
                    event.promotionName?.let { "promotion_name" to it },
                    event.itemName?.let { "item_name" to it },
                    event.storeId?.let { "store_id" to it },
                    event.storeName?.let { "store_name" to it },
                    event.searchTerm?.let { "search_term" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.Home.SeeAll -> LoggableEvent(
                eventName = event.key ?: "home_see_all",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                ).toMap(),
                metadata = event,
            )
            is Event.Home.AddToWatchlist -> LoggableEvent(
                eventName = event.key ?: "home_add_to_watchlist",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.Home.RemoveFromWatchlist -> LoggableEvent(
                eventName = event.key ?: "home_remove_from_watchlist",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.Home.ItemDeleted -> LoggableEvent(
                eventName = event.key ?: "home_item_deleted",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    event.itemName?.let { "item_name" to it },
                    event.searchTerm?.let { "search_term" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.Home.UndoDelete -> LoggableEvent(
                eventName = event.key ?: "home_undo_delete",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    "search_term" to event.searchTerm,
                ).toMap(),
                metadata = event,
            )
            is Event.Home.AddToFavourites -> LoggableEvent(
                eventName = event.key ?: "home_add_to_favourites",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    "email_frequency" to event.emailFrequency,
                    event.searchTerm?.let { "search_term" to it },
                    event.storeId?.let { "store_id" to it },
                    event.storeName?.let { "store_name" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.Home.RemoveFromFavourites -> LoggableEvent(
                eventName = event.key ?: "home_remove_from_favourites",
                params = listOfNotNull(
                    "stripe_content" to event.stripeContent,
                    "card_display_index" to event.cardDisplayIndex,
                    "store_id" to event.storeId,
                    "store_name" to event.storeName,
                ).toMap(),
                metadata = event,
            )
            is Event.Store.DetailOpened -> LoggableEvent(
                eventName = event.key ?: "store_detail_opened",
                params = listOfNotNull(
                    "store" to event.store,
                ).toMap(),
                metadata = event,
            )
            is Event.Store.DirectoryItemClicked -> LoggableEvent(
                eventName = event.key ?: "store_directory_item_clicked",
                params = listOfNotNull(
                    "store" to event.store,
                ).toMap(),
                metadata = event,
            )
            is Event.Store.SummaryClicked -> LoggableEvent(
                eventName = event.key ?: "store_summary_clicked",
                params = listOfNotNull(
                    "store" to event.store,
                ).toMap(),
                metadata = event,
            )
            is Event.Store.DirectoryKeywordSearch -> LoggableEvent(
                eventName = event.key ?: "store_directory_keyword_search",
                params = listOfNotNull(
                    "store_query" to event.storeQuery,
                ).toMap(),
                metadata = event,
            )
            is Event.Store.CollectionScreenSeeAll -> LoggableEvent(
                eventName = event.key ?: "store_collection_screen_see_all",
                params = listOfNotNull(
                    "store_id" to event.storeId,
                    "store_collection_type" to event.storeCollectionType,
                ).toMap(),
                metadata = event,
            )
            is Event.Store.CollectionScreenTapItem -> LoggableEvent(
                eventName = event.key ?: "store_collection_screen_tap_item",
                params = listOfNotNull(
                    "store_id" to event.storeId,
                    "store_collection_type" to event.storeCollectionType,
                    "store_collection_item_position" to event.storeCollectionItemPosition,
                ).toMap(),
                metadata = event,
            )
            is Event.Collections.ContainerVisible -> LoggableEvent(
                eventName = event.key ?: "collections_container_visible",
                params = listOfNotNull(
                    "collection_position" to event.collectionPosition,
                    "collection_item_count" to event.collectionItemCount,
                    "collection_type" to event.collectionType,
                ).toMap(),
                metadata = event,
            )
            is Event.Collections.ItemVisible -> LoggableEvent(
                eventName = event.key ?: "collections_item_visible",
                params = listOfNotNull(
                    "collection_item_index" to event.collectionItemIndex,
                    "collection_item_destination" to event.collectionItemDestination,
                    "collection_item_title" to event.collectionItemTitle,
                    "collection_type" to event.collectionType,
                ).toMap(),
                metadata = event,
            )
            is Event.Collections.ItemTapped -> LoggableEvent(
                eventName = event.key ?: "collections_item_tapped",
                params = listOfNotNull(
                    "collection_item_index" to event.collectionItemIndex,
                    "collection_item_destination" to event.collectionItemDestination,
                    "collection_item_title" to event.collectionItemTitle,
                    "collection_type" to event.collectionType,
                ).toMap(),
                metadata = event,
            )
            is Event.Homescreen.OpenVerticalLink -> LoggableEvent(
                eventName = event.key ?: "homescreen_open_vertical_link",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.DedicatedApp.ViewBanner -> LoggableEvent(
                eventName = event.key ?: "dedicated_app_view_banner",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "app_identifier" to event.appIdentifier,
                    "is_app_installed" to event.isAppInstalled,
                ).toMap(),
                metadata = event,
            )
            is Event.DedicatedApp.CloseBanner -> LoggableEvent(
                eventName = event.key ?: "dedicated_app_close_banner",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "app_identifier" to event.appIdentifier,
                    "is_app_installed" to event.isAppInstalled,
                ).toMap(),
                metadata = event,
            )
            is Event.DedicatedApp.ViewOption -> LoggableEvent(
                eventName = event.key ?: "dedicated_app_view_option",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "app_identifier" to event.appIdentifier,
                    "is_app_installed" to event.isAppInstalled,
                ).toMap(),
                metadata = event,
            )
            is Event.SearchResults.LayoutSelectedGallery -> LoggableEvent(
                eventName = event.key ?: "search_results_layout_selected_gallery",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.SearchResults.LayoutSelectedList -> LoggableEvent(
                eventName = event.key ?: "search_results_layout_selected_list",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.Sell.CategorySelected -> LoggableEvent(
                eventName = event.key ?: "sell_category_selected",
                params = listOfNotNull(
                    "is_suggested_category" to event.isSuggestedCategory,
                ).toMap(),
                metadata = event,
            )
            is Event.Sell.CategoryTapped -> LoggableEvent(
                eventName = event.key ?: "sell_category_tapped",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.Sell.DisallowedCategoryTapped -> LoggableEvent(
                eventName = event.key ?: "sell_disallowed_category_tapped",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.Sell.ListAnItemEntry -> LoggableEvent(
                eventName = event.key ?: "sell_list_an_item_entry",
                params = listOfNotNull(
                    "entry_type" to event.entryType,
                ).toMap(),
                metadata = event,
            )
            is Event.MarketplaceSellProcess.Started -> LoggableEvent(
                eventName = event.key ?: "marketplace_sell_process_started",
                params = listOfNotNull(
                    "quick_list_group_of_member" to event.quickListGroupOfMember,
                    "listing_template_id" to event.listingTemplateId,
                    "success_fee_banner_group" to event.successFeeBannerGroup,
                ).toMap(),
                metadata = event,
            )
            is Event.MarketplaceSellProcess.CategorySelected -> LoggableEvent(
                eventName = event.key ?: "marketplace_sell_process_category_selected",
                params = listOfNotNull(
                    "listing_template" to event.listingTemplate,
                    "is_using_quick_list_flow" to event.isUsingQuickListFlow,
                    "quick_list_group_of_member" to event.quickListGroupOfMember,
                ).toMap(),
                metadata = event,
            )
            is Event.MarketplaceSellProcess.Completed -> LoggableEvent(
                eventName = event.key ?: "marketplace_sell_process_completed",
                params = listOfNotNull(
                    "is_using_quick_list_flow" to event.isUsingQuickListFlow,
                    "quick_list_group_of_member" to event.quickListGroupOfMember,
                    "success_fee_banner_group" to event.successFeeBannerGroup,
                    "listing_id" to event.listingId,
                    "category" to event.category,
                    "time_to_complete_mp_listing_process" to event.timeToCompleteMpListingProcess,
                    "suggested_start_prices_available" to event.suggestedStartPricesAvailable,
                    "used_suggested_start_price" to event.usedSuggestedStartPrice,
                    event.quickListUserBalanceAtSelection?.let { "quick_list_user_balance_at_selection" to it.toDouble() },
                    event.quickListSelectedPromoName?.let { "quick_list_selected_promo_name" to it },
                    event.quickListSelectedPromoCost?.let { "quick_list_selected_promo_cost" to it.toDouble() },
                    event.listingTemplateId?.let { "listing_template_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.MarketplaceSellProcess.StepTime -> LoggableEvent(
                eventName = event.key ?: "marketplace_sell_process_step_time",
                params = listOfNotNull(
                    "step_time_to_complete" to event.stepTimeToComplete,
                    "step_name" to event.stepName,
                ).toMap(),
                metadata = event,
            )
            is Event.MysteryBox.OpenBox -> LoggableEvent(
                eventName = event.key ?: "mystery_box_open_box",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.MysteryBox.StartSellFromBox -> LoggableEvent(
                eventName = event.key ?: "mystery_box_start_sell_from_box",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsSell.Selected -> LoggableEvent(
                eventName = event.key ?: "motors_sell_selected",
                params = listOfNotNull(
                    "category" to event.category,
                    "search_term" to event.searchTerm,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsSell.Started -> LoggableEvent(
                eventName = event.key ?: "motors_sell_started",
                params = listOfNotNull(
                    "template" to event.template,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsSell.Finished -> LoggableEvent(
                eventName = event.key ?: "motors_sell_finished",
                params = listOfNotNull(
                    "template" to event.template,
                    "listing_id" to event.listingId,
                    "is_featured" to event.isFeatured,
                    "is_super_featured" to event.isSuperFeatured,
                ).toMap(),
                metadata = event,
            )
            is Event.DealerFinance.ModalOpened -> LoggableEvent(
                eventName = event.key ?: "dealer_finance_modal_opened",
                params = listOfNotNull(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DealerFinance.PhoneTapped -> LoggableEvent(
                eventName = event.key ?: "dealer_finance_phone_tapped",
                params = listOfNotNull(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DealerFinance.EmailTapped -> LoggableEvent(
                eventName = event.key ?: "dealer_finance_email_tapped",
                params = listOfNotNull(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DealerFinance.ApplyOnlineTapped -> LoggableEvent(
                eventName = event.key ?: "dealer_finance_apply_online_tapped",
                params = listOfNotNull(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DealerFinance.NewEstimateRequested -> LoggableEvent(
                eventName = event.key ?: "dealer_finance_new_estimate_requested",
                params = listOfNotNull(
                    event.motorsDealerId?.let { "motors_dealer_id" to it },
                    event.motorsAutobaseVehicleId?.let { "motors_autobase_vehicle_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.ConsumerFinance.SectionVisible -> LoggableEvent(
                eventName = event.key ?: "consumer_finance_section_visible",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ConsumerFinance.ModalOpened -> LoggableEvent(
                eventName = event.key ?: "consumer_finance_modal_opened",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ConsumerFinance.NewEstimateRequested -> LoggableEvent(
                eventName = event.key ?: "consumer_finance_new_estimate_requested",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ConsumerFinance.ApplicationTapped -> LoggableEvent(
                eventName = event.key ?: "consumer_finance_application_tapped",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ConsumerFinance.TAndCTapped -> LoggableEvent(
                eventName = event.key ?: "consumer_finance_t_and_c_tapped",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.BookTestDrive.Start -> LoggableEvent(
                eventName = event.key ?: "book_test_drive_start",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.BookTestDrive.Complete -> LoggableEvent(
                eventName = event.key ?: "book_test_drive_complete",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.SuperFeature.Impression -> LoggableEvent(
                eventName = event.key ?: "super_feature_impression",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.SuperFeature.Opened -> LoggableEvent(
                eventName = event.key ?: "super_feature_opened",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsApply.Online -> LoggableEvent(
                eventName = event.key ?: "jobs_apply_online",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsApply.ViaAdvertiser -> LoggableEvent(
                eventName = event.key ?: "jobs_apply_via_advertiser",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsApply.Submitted -> LoggableEvent(
                eventName = event.key ?: "jobs_apply_submitted",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.ButtonClicked -> LoggableEvent(
                eventName = event.key ?: "jobs_button_clicked",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "button_name" to event.buttonName,
                    event.stripeName?.let { "stripe_name" to it },
                    event.cardType?.let { "card_type" to it },
                    event.emailFrequency?.let { "email_frequency" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.ViewClicked -> LoggableEvent(
                eventName = event.key ?: "jobs_view_clicked",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "view_name" to event.viewName,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.SwipeRefreshed -> LoggableEvent(
                eventName = event.key ?: "jobs_swipe_refreshed",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.SelectedCTACard -> LoggableEvent(
                eventName = event.key ?: "jobs_selected_c_t_a_card",
                params = listOfNotNull(
                    "cta_type" to event.ctaType,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.DisplayedCTACard -> LoggableEvent(
                eventName = event.key ?: "jobs_displayed_c_t_a_card",
                params = listOfNotNull(
                    "cta_type" to event.ctaType,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.CompletedCTA -> LoggableEvent(
                eventName = event.key ?: "jobs_completed_c_t_a",
                params = listOfNotNull(
                    "cta_type" to event.ctaType,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.CallToActionScroll -> LoggableEvent(
                eventName = event.key ?: "jobs_call_to_action_scroll",
                params = listOfNotNull(
                    "stripe_title" to event.stripeTitle,
                    "offset_percent" to event.offsetPercent,
                    "stripe_position" to event.stripePosition,
                ).toMap(),
                metadata = event,
            )
            is Event.Jobs.CardAction -> LoggableEvent(
                eventName = event.key ?: "jobs_card_action",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "action_name" to event.actionName,
                    event.stripeName?.let { "stripe_name" to it },
                    event.cardType?.let { "card_type" to it },
                    event.emailFrequency?.let { "email_frequency" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.JobsHome.ViewClicked -> LoggableEvent(
                eventName = event.key ?: "jobs_home_view_clicked",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "view_name" to event.viewName,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsHome.OnKeywordEntered -> LoggableEvent(
                eventName = event.key ?: "jobs_home_on_keyword_entered",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "is_suggestion" to event.isSuggestion,
                    "is_category_suggestion" to event.isCategorySuggestion,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsHome.StripeVisible -> LoggableEvent(
                eventName = event.key ?: "jobs_home_stripe_visible",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "stripe_name" to event.stripeName,
                    "action_name" to event.actionName,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsHome.StripeScroll -> LoggableEvent(
                eventName = event.key ?: "jobs_home_stripe_scroll",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    "stripe_name" to event.stripeName,
                    "action_name" to event.actionName,
                ).toMap(),
                metadata = event,
            )
            is Event.JobsHome.StripeAction -> LoggableEvent(
                eventName = event.key ?: "jobs_home_stripe_action",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                    event.stripeName?.let { "stripe_name" to it },
                    "action_name" to event.actionName,
                    event.cardType?.let { "card_type" to it },
                    event.emailFrequency?.let { "email_frequency" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.Enquiry -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_enquiry",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.Booking -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_booking",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.EnquirySuccess -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_enquiry_success",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.BookingSuccess -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_booking_success",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.EnquiryError -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_enquiry_error",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.BookingError -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_booking_error",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.BookingCancelled -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_booking_cancelled",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.ViewingTracker.BookingChanged -> LoggableEvent(
                eventName = event.key ?: "viewing_tracker_booking_changed",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.OpenHome.RequestAViewing -> LoggableEvent(
                eventName = event.key ?: "open_home_request_a_viewing",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.BuyNowLdp -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_buy_now_ldp",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "origin" to event.origin,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.BuyNowOther -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_buy_now_other",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "origin" to event.origin,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.Complete -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.Shipping -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_shipping",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.ShippingComplete -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_shipping_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.EditAddress -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_edit_address",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.EditAddressComplete -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_edit_address_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.FundSource -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_fund_source",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.FundSourceComplete -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_fund_source_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.Password -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_password",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.PasswordAbandon -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_password_abandon",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.PasswordEntry -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_password_entry",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.BiometricEntry -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_biometric_entry",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.ForgotPassword -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_forgot_password",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.Error -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_error",
                params = listOfNotNull<Pair<String, Any?>>(
                    "error_message" to event.errorMessage,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.BiometricError -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_biometric_error",
                params = listOfNotNull<Pair<String, Any?>>(
                    "error_message" to event.errorMessage,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.PaymentSelected -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_payment_selected",
                params = listOfNotNull<Pair<String, Any?>>(
                    "payment_option" to event.paymentOption,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.Transaction -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_transaction",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.ConfirmPurchase.Abandon -> LoggableEvent(
                eventName = event.key ?: "confirm_purchase_abandon",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.PlaceBid.Entry -> LoggableEvent(
                eventName = event.key ?: "place_bid_entry",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.PlaceBid.Complete -> LoggableEvent(
                eventName = event.key ?: "place_bid_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.AddToCartModal.Dismiss -> LoggableEvent(
                eventName = event.key ?: "add_to_cart_modal_dismiss",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.AddToCartModal.GoToCart -> LoggableEvent(
                eventName = event.key ?: "add_to_cart_modal_go_to_cart",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.Add -> LoggableEvent(
                eventName = event.key ?: "cart_add",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing" to event.listing,
                    event.origin?.let { "origin" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.SeeMemberListings -> LoggableEvent(
                eventName = event.key ?: "cart_see_member_listings",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.RemoveItem -> LoggableEvent(
                eventName = event.key ?: "cart_remove_item",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_id" to event.listingId,
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.ChooseShipping -> LoggableEvent(
                eventName = event.key ?: "cart_choose_shipping",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.ChooseShippingComplete -> LoggableEvent(
                eventName = event.key ?: "cart_choose_shipping_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.ProceedToCheckout -> LoggableEvent(
                eventName = event.key ?: "cart_proceed_to_checkout",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Cart.ProceedToCheckoutError -> LoggableEvent(
                eventName = event.key ?: "cart_proceed_to_checkout_error",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.EditAddress -> LoggableEvent(
                eventName = event.key ?: "checkout_edit_address",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.EditAddressComplete -> LoggableEvent(
                eventName = event.key ?: "checkout_edit_address_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.FundSource -> LoggableEvent(
                eventName = event.key ?: "checkout_fund_source",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.FundSourceComplete -> LoggableEvent(
                eventName = event.key ?: "checkout_fund_source_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.ConfirmPurchase -> LoggableEvent(
                eventName = event.key ?: "checkout_confirm_purchase",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.ConfirmPurchasePassword -> LoggableEvent(
                eventName = event.key ?: "checkout_confirm_purchase_password",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.ConfirmPurchaseComplete -> LoggableEvent(
                eventName = event.key ?: "checkout_confirm_purchase_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.Checkout.ConfirmPurchaseError -> LoggableEvent(
                eventName = event.key ?: "checkout_confirm_purchase_error",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.UrlReferral.Resolved -> LoggableEvent(
                eventName = event.key ?: "url_referral_resolved",
                params = listOfNotNull<Pair<String, Any?>>(
                    "referral_url" to event.referralUrl,
                ).toMap(),
                metadata = event,
            )
            is Event.UrlReferral.Unresolved -> LoggableEvent(
                eventName = event.key ?: "url_referral_unresolved",
                params = listOfNotNull<Pair<String, Any?>>(
                    "referral_url" to event.referralUrl,
                ).toMap(),
                metadata = event,
            )
            is Event.DidYouMean.Impression -> LoggableEvent(
                eventName = event.key ?: "did_you_mean_impression",
                params = listOfNotNull<Pair<String, Any?>>(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.DidYouMean.Tapped -> LoggableEvent(
                eventName = event.key ?: "did_you_mean_tapped",
                params = listOfNotNull<Pair<String, Any?>>(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                    event.searchQueryId?.let { "search_query_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.CategoryJump.Jump -> LoggableEvent(
                eventName = event.key ?: "category_jump_jump",
                params = listOfNotNull<Pair<String, Any?>>(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.CategoryJump.Backout -> LoggableEvent(
                eventName = event.key ?: "category_jump_backout",
                params = listOfNotNull<Pair<String, Any?>>(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                    event.searchQueryId?.let { "search_query_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.PushNotification.View -> LoggableEvent(
                eventName = event.key ?: "push_notification_view",
                params = listOfNotNull<Pair<String, Any?>>(
                    "type" to event.type,
                    event.listingId?.let { "listing_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.PushNotification.Dismiss -> LoggableEvent(
                eventName = event.key ?: "push_notification_dismiss",
                params = listOfNotNull<Pair<String, Any?>>(
                    "type" to event.type,
                    event.listingId?.let { "listing_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.PushNotification.Tap -> LoggableEvent(
                eventName = event.key ?: "push_notification_tap",
                params = listOfNotNull<Pair<String, Any?>>(
                    "type" to event.type,
                    event.listingId?.let { "listing_id" to it },
                    "action" to event.action,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.SelectedCategory -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_selected_category",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.SelectedFeature -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_selected_feature",
                params = listOfNotNull<Pair<String, Any?>>(
                    "motors_home_screen_feature" to event.motorsHomeScreenFeature,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.OnListItemSelected -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_on_list_item_selected",
                params = listOfNotNull<Pair<String, Any?>>(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.ListingSelected -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_listing_selected",
                params = listOfNotNull<Pair<String, Any?>>(
                    "source" to event.source,
                    "card_display_index" to event.cardDisplayIndex,
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.AddToWatchlist -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_add_to_watchlist",
                params = listOfNotNull<Pair<String, Any?>>(
                    "card_display_index" to event.cardDisplayIndex,
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.SmallFeatureTapped -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_small_feature_tapped",
                params = listOfNotNull<Pair<String, Any?>>(
                    "motors_home_screen_feature" to event.motorsHomeScreenFeature,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.KeenOnInstantSell -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_keen_on_instant_sell",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.DraftShown -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_draft_shown",
                params = listOfNotNull<Pair<String, Any?>>(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.ContinueDraft -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_continue_draft",
                params = listOfNotNull<Pair<String, Any?>>(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.MotorsHomeScreen.TapRecentSearch -> LoggableEvent(
                eventName = event.key ?: "motors_home_screen_tap_recent_search",
                params = listOfNotNull<Pair<String, Any?>>(
                    "action_type" to event.actionType,
                ).toMap(),
                metadata = event,
            )
            is Event.PropertyHome.SelectedCategory -> LoggableEvent(
                eventName = event.key ?: "property_home_selected_category",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                metadata = event,
            )
            is Event.PropertyHome.TapRecentSearch -> LoggableEvent(
                eventName = event.key ?: "property_home_tap_recent_search",
                params = listOfNotNull<Pair<String, Any?>>(
                    "action_type" to event.actionType,
                ).toMap(),
                metadata = event,
            )
            is Event.DriveChat.Started -> LoggableEvent(
                eventName = event.key ?: "drive_chat_started",
                params = listOfNotNull(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DriveChat.MessageSent -> LoggableEvent(
                eventName = event.key ?: "drive_chat_message_sent",
                params = listOfNotNull(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DriveChat.MessageReceived -> LoggableEvent(
                eventName = event.key ?: "drive_chat_message_received",
                params = listOfNotNull(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DriveChat.Minimised -> LoggableEvent(
                eventName = event.key ?: "drive_chat_minimised",
                params = listOfNotNull(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.DriveChat.Closed -> LoggableEvent(
                eventName = event.key ?: "drive_chat_closed",
                params = listOfNotNull(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                ).toMap(),
                metadata = event,
            )
            is Event.CarQuiz.Finished -> LoggableEvent(
                eventName = event.key ?: "car_quiz_finished",
                params = listOfNotNull(
                    "motors_quiz_answer_lifestyle" to event.motorsQuizAnswerLifestyle,
                    "motors_quiz_answer_size" to event.motorsQuizAnswerSize,
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOffer.AllowCreate -> LoggableEvent(
                eventName = event.key ?: "make_offer_allow_create",
                params = listOfNotNull<Pair<String, Any?>>(
                    "is_allowed" to event.isAllowed,
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOffer.AllowEdit -> LoggableEvent(
                eventName = event.key ?: "make_offer_allow_edit",
                params = listOfNotNull<Pair<String, Any?>>(
                    "is_allowed" to event.isAllowed,
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOffer.Click -> LoggableEvent(
                eventName = event.key ?: "make_offer_click",
                params = listOfNotNull<Pair<String, Any?>>(
                    "category" to event.category,
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOffer.Decline -> LoggableEvent(
                eventName = event.key ?: "make_offer_decline",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOffer.Accept -> LoggableEvent(
                eventName = event.key ?: "make_offer_accept",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOfferFilter.Tap -> LoggableEvent(
                eventName = event.key ?: "make_offer_filter_tap",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Event.MakeOfferFilter.BuyNowTap -> LoggableEvent(
                eventName = event.key ?: "make_offer_filter_buy_now_tap",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.JobsScreen -> LoggableEvent(
                eventName = event.key ?: "screen_view_jobs_screen",
                params = listOfNotNull(
                    "key" to event.key,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ListingDetail -> LoggableEvent(
                eventName = event.key ?: "screen_view_listing_detail",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.OfferDetail -> LoggableEvent(
                eventName = event.key ?: "screen_view_offer_detail",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Search -> LoggableEvent(
                eventName = event.key ?: "screen_view_search",
                params = listOfNotNull<Pair<String, Any?>>(
                    "search_info" to event.searchInfo,
                    "layout_type" to event.layoutType,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.BrowseCategories -> LoggableEvent(
                eventName = event.key ?: "screen_view_browse_categories",
                params = listOfNotNull<Pair<String, Any?>>(
                    "search_info" to event.searchInfo,
                    "layout_type" to event.layoutType,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SubmitEnquiry -> LoggableEvent(
                eventName = event.key ?: "screen_view_submit_enquiry",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelOffers -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_offers",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelLost -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_lost",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelSelling -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_selling",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelSold -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_sold",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelUnsold -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_unsold",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelWatchlist -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_watchlist",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVelWon -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me_won",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.FavouritesCategories -> LoggableEvent(
                eventName = event.key ?: "screen_view_favourites_categories",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.FavouritesSearches -> LoggableEvent(
                eventName = event.key ?: "screen_view_favourites_searches",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.FavouritesSellers -> LoggableEvent(
                eventName = event.key ?: "screen_view_favourites_sellers",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Feedback -> LoggableEvent(
                eventName = event.key ?: "screen_view_feedback",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.TopUp -> LoggableEvent(
                eventName = event.key ?: "screen_view_top_up",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.AccountOverview -> LoggableEvent(
                eventName = event.key ?: "screen_view_account_overview",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.TermsAndConditions -> LoggableEvent(
                eventName = event.key ?: "screen_view_terms_and_conditions",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PrivacyPolicy -> LoggableEvent(
                eventName = event.key ?: "screen_view_privacy_policy",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CodeOfConduct -> LoggableEvent(
                eventName = event.key ?: "screen_view_code_of_conduct",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.OpenSourceLicenses -> LoggableEvent(
                eventName = event.key ?: "screen_view_open_source_licenses",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PayNowLedger -> LoggableEvent(
                eventName = event.key ?: "screen_view_pay_now_ledger",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.AccountStatement -> LoggableEvent(
                eventName = event.key ?: "screen_view_account_statement",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SellListAnItem -> LoggableEvent(
                eventName = event.key ?: "screen_view_sell_list_an_item",
                params = listOfNotNull(
                    event.category?.let { "category" to it },
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SellAboutYourItem -> LoggableEvent(
                eventName = event.key ?: "screen_view_sell_about_your_item",
                params = listOfNotNull(
                    event.category?.let { "category" to it },
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SellPricingAndShipping -> LoggableEvent(
                eventName = event.key ?: "screen_view_sell_pricing_and_shipping",
                params = listOfNotNull(
                    event.category?.let { "category" to it },
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SellSummary -> LoggableEvent(
                eventName = event.key ?: "screen_view_sell_summary",
                params = listOfNotNull(
                    event.category?.let { "category" to it },
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CourierDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_courier_details",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CourierReceipt -> LoggableEvent(
                eventName = event.key ?: "screen_view_courier_receipt",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.BookACourierDimensions -> LoggableEvent(
                eventName = event.key ?: "screen_view_book_a_courier_dimensions",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.BookACourierDeliveryDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_book_a_courier_delivery_details",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.BookACourierService -> LoggableEvent(
                eventName = event.key ?: "screen_view_book_a_courier_service",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.BookACourierConfirmation -> LoggableEvent(
                eventName = event.key ?: "screen_view_book_a_courier_confirmation",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.GeneralPropertyEnquiry -> LoggableEvent(
                eventName = event.key ?: "screen_view_general_property_enquiry",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ViewingTrackerEnquiry -> LoggableEvent(
                eventName = event.key ?: "screen_view_viewing_tracker_enquiry",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ViewingTrackerBooking -> LoggableEvent(
                eventName = event.key ?: "screen_view_viewing_tracker_booking",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Notifications -> LoggableEvent(
                eventName = event.key ?: "screen_view_notifications",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ShippingCalculatorOptions -> LoggableEvent(
                eventName = event.key ?: "screen_view_shipping_calculator_options",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ShippingCalculatorQuotes -> LoggableEvent(
                eventName = event.key ?: "screen_view_shipping_calculator_quotes",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.FenreVelInsuranceWebsite -> LoggableEvent(
                eventName = event.key ?: "screen_view_trade_me_insurance_website",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.VariantSelectionDialog -> LoggableEvent(
                eventName = event.key ?: "screen_view_variant_selection_dialog",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PersonalRegistrationEmail -> LoggableEvent(
                eventName = event.key ?: "screen_view_personal_registration_email",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PersonalRegistrationName -> LoggableEvent(
                eventName = event.key ?: "screen_view_personal_registration_name",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PersonalRegistrationUsername -> LoggableEvent(
                eventName = event.key ?: "screen_view_personal_registration_username",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PersonalRegistrationLocation -> LoggableEvent(
                eventName = event.key ?: "screen_view_personal_registration_location",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PersonalRegistrationComplete -> LoggableEvent(
                eventName = event.key ?: "screen_view_personal_registration_complete",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PaymentInstructions -> LoggableEvent(
                eventName = event.key ?: "screen_view_payment_instructions",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MarketplaceSellPhotos -> LoggableEvent(
                eventName = event.key ?: "screen_view_marketplace_sell_photos",
                params = listOfNotNull<Pair<String, Any?>>(
                    "unique_sell_process_id" to event.uniqueSellProcessId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MarketplaceSellPrices -> LoggableEvent(
                eventName = event.key ?: "screen_view_marketplace_sell_prices",
                params = listOfNotNull<Pair<String, Any?>>(
                    "unique_sell_process_id" to event.uniqueSellProcessId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MarketplaceSellAttributes -> LoggableEvent(
                eventName = event.key ?: "screen_view_marketplace_sell_attributes",
                params = listOfNotNull<Pair<String, Any?>>(
                    "unique_sell_process_id" to event.uniqueSellProcessId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MarketplaceSellDescription -> LoggableEvent(
                eventName = event.key ?: "screen_view_marketplace_sell_description",
                params = listOfNotNull<Pair<String, Any?>>(
                    "unique_sell_process_id" to event.uniqueSellProcessId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MarketplaceSellShipping -> LoggableEvent(
                eventName = event.key ?: "screen_view_marketplace_sell_shipping",
                params = listOfNotNull<Pair<String, Any?>>(
                    "unique_sell_process_id" to event.uniqueSellProcessId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MarketplaceSellPremiums -> LoggableEvent(
                eventName = event.key ?: "screen_view_marketplace_sell_premiums",
                params = listOfNotNull<Pair<String, Any?>>(
                    "unique_sell_process_id" to event.uniqueSellProcessId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Blacklist -> LoggableEvent(
                eventName = event.key ?: "screen_view_blacklist",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Collection -> LoggableEvent(
                eventName = event.key ?: "screen_view_collection",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ChangePassword -> LoggableEvent(
                eventName = event.key ?: "screen_view_change_password",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.AddressVerification -> LoggableEvent(
                eventName = event.key ?: "screen_view_address_verification",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyFenreVel -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_trade_me",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.AccountSettings -> LoggableEvent(
                eventName = event.key ?: "screen_view_account_settings",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Settings.Notifications -> LoggableEvent(
                eventName = event.key ?: "screen_view_settings_notifications",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Settings.PrivacyOptions -> LoggableEvent(
                eventName = event.key ?: "screen_view_settings_privacy_options",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MyDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_my_details",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ChangePhone -> LoggableEvent(
                eventName = event.key ?: "screen_view_change_phone",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PurchaseConfirmation -> LoggableEvent(
                eventName = event.key ?: "screen_view_purchase_confirmation",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ChangeName -> LoggableEvent(
                eventName = event.key ?: "screen_view_change_name",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.EmailPreferences -> LoggableEvent(
                eventName = event.key ?: "screen_view_email_preferences",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.AboutTheApp -> LoggableEvent(
                eventName = event.key ?: "screen_view_about_the_app",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MemberProfile -> LoggableEvent(
                eventName = event.key ?: "screen_view_member_profile",
                params = listOfNotNull(
                    "member_type" to event.memberType,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ManageDeliveryAddresses -> LoggableEvent(
                eventName = event.key ?: "screen_view_manage_delivery_addresses",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PaymentTemplate -> LoggableEvent(
                eventName = event.key ?: "screen_view_payment_template",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.StoreDirectory -> LoggableEvent(
                eventName = event.key ?: "screen_view_store_directory",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Store -> LoggableEvent(
                eventName = event.key ?: "screen_view_store",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.StorePage -> LoggableEvent(
                eventName = event.key ?: "screen_view_store_page",
                params = listOfNotNull(
                    "page_title" to event.pageTitle,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ShoppingCart -> LoggableEvent(
                eventName = event.key ?: "screen_view_shopping_cart",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Help -> LoggableEvent(
                eventName = event.key ?: "screen_view_help",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.ContactUs -> LoggableEvent(
                eventName = event.key ?: "screen_view_contact_us",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SellingOptions -> LoggableEvent(
                eventName = event.key ?: "screen_view_selling_options",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PingAccount -> LoggableEvent(
                eventName = event.key ?: "screen_view_ping_account",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.DealerReviews -> LoggableEvent(
                eventName = event.key ?: "screen_view_dealer_reviews",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_id" to event.listingId,
                    "motors_dealer_id" to event.motorsDealerId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.DealerShowroom -> LoggableEvent(
                eventName = event.key ?: "screen_view_dealer_showroom",
                params = listOfNotNull(
                    "motors_dealer_id" to event.motorsDealerId,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.EmailDealer -> LoggableEvent(
                eventName = event.key ?: "screen_view_email_dealer",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.AboutBackgroundCheck -> LoggableEvent(
                eventName = event.key ?: "screen_view_about_background_check",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.Discover -> LoggableEvent(
                eventName = event.key ?: "screen_view_discover",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.InTradeStatus -> LoggableEvent(
                eventName = event.key ?: "screen_view_in_trade_status",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellBundles -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_bundles",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellListingType -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_listing_type",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellPlateInput -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_plate_input",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellCarDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_car_details",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellListingDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_listing_details",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellPhotoPicker -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_photo_picker",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarSellListingSummary -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_sell_listing_summary",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellBundles -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_bundles",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellDescription -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_description",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellListingType -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_listing_type",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellPlateInput -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_plate_input",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellCarDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_car_details",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellListingDetails -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_listing_details",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellPhotoPicker -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_photo_picker",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellMain -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_main",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.CarQuickSellSummary -> LoggableEvent(
                eventName = event.key ?: "screen_view_car_quick_sell_summary",
                params = listOfNotNull<Pair<String, Any?>>(
                    "listing_type" to event.listingType,
                    "quick_list_selected_promo_name" to event.quickListSelectedPromoName,
                    "item_value" to event.itemValue,
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.MotorsHomeScreen -> LoggableEvent(
                eventName = event.key ?: "screen_view_motors_home_screen",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.PropertyHomeScreen -> LoggableEvent(
                eventName = event.key ?: "screen_view_property_home_screen",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.JobsHome -> LoggableEvent(
                eventName = event.key ?: "screen_view_jobs_home",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SeeAllJobSearches -> LoggableEvent(
                eventName = event.key ?: "screen_view_see_all_job_searches",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SeeAllRecentJobSearches -> LoggableEvent(
                eventName = event.key ?: "screen_view_see_all_recent_job_searches",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.SeeAllSavedJobSearches -> LoggableEvent(
                eventName = event.key ?: "screen_view_see_all_saved_job_searches",
                params = listOfNotNull<Pair<String, Any?>>(
                ).toMap(),
                metadata = event,
            )
            is Screen.ScreenView.DriveChat -> LoggableEvent(
                eventName = event.key ?: "screen_view_drive_chat",
                params = listOfNotNull(
                    event.listingId?.let { "listing_id" to it },
                    event.dealerId?.let { "dealer_id" to it },
                ).toMap(),
                metadata = event,
            )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
