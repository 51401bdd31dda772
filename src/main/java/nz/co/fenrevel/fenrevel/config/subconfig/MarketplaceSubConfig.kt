/*
 * Collects the marketplace feature flags, copy strings, URLs and experiment settings under the
 * "Marketplace" group of a ConfigRegistry. Each setting is a Kotlin property delegated to `config`
 * with a remote key, a default, and a title and description. Callers read the properties directly:
 * var ones can also be assigned, while val ones cannot be assigned through this class. Several
 * experiment settings are kept private as raw strings and reached only through helper methods that
 * parse them on every call. Member-range JSON is turned into a multi-variant range and checked
 * against a member id, and two JSON objects yield an experiment group string and an experience
 * string. A missing member id, a failed parse or a missing key becomes false or an empty string
 * rather than an exception, so the order of calls does not matter.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup

import nz.co.fenrevel.konfigure.extensions.config
import org.json.JSONException
import org.json.JSONObject

@Instrumented
class MarketplaceSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Group label for these settings. It is a constant getter, so it has no backing field.
     */
    override val group: String
        get() = "Marketplace"

    /**
     * Each delegated property below names the remote key it is read under, a default value, and a
     * title and description. The declared type (Boolean, String or Int) is the type the delegate
     * must supply.
     */
    var repositionSimilarListingsOnLostSummary: Boolean by config(
        key = "related_listings_lost_item_summary_placement",
        default = false,
        title = "Similar listings on lost summary",
        description = "Should we move similar listings on top of lost summary"
    )

    var showSellerOtherListingsOnLdp: Boolean by config(
        key = "AndroidSellerOtherListingsOnLDP",
        default = false,
        title = "Seller's other listings stripe on LDP",
        description = "Should we show seller's other listings stripe on listing detail page"
    )

    var usePreferredCategorySellerOtherListingsOnLdp: Boolean by config(
        key = "AndroidSellerOtherListingsOnLDPUsePreferredCategory",
        default = false,
        title = "Use preferred category for seller's other listings on LDP",
        description = "Should we use the preferred category parameter for seller's other listings on LDP"
    )

    var enableBookACourierInAccount: Boolean by config(
        key = "account_screen_enable_book_a_courier",
        default = true,
        title = "Book a courier on Account",
        description = "Should we enable book a courier in account screen"
    )

    var bookACourierInAccountTitle: String by config(
        key = "account_screen_book_a_courier_title",
        default = "Book a courier",
        title = "Book a courier on Account: title",
        description = "Text for book a courier title on account"
    )

    var bookACourierInAccountDescription: String by config(
        key = "account_screen_book_a_courier_description",
        default = "Send any item via our 'Book a courier' service.",
        title = "Book a courier on Account: description",
        description = "Text for book a courier description on account"
    )
    var bookACourierInAccountUrl: String by config(
        key = "account_screen_book_a_courier_url",
        default = "https://www.marketplace.example/promos/book-a-courier",
        title = "Book a courier on Account: url",
        description = "Url for book a courier on account"
    )
    
    var showAlertMessageLdp: Boolean by config(
        key = "ldp_show_courier_unavailable_message",
        default = false,
        title = "Alert message in LDP",
        description = "Should we show alert message in LDP screen"
    )

    /**
     * The LDP alert copy from here on is declared val, so it can be read but not reassigned
     * through this class, unlike the var flags around it. Each listing kind (classified, essential
     * items, pro seller, others) has its own title, body and link.
     */
    val alertMessageTitleForClassified: String by config(
        key = "ldp_alert_message_title_classified",
        default = "COVID-19 update",
        title = "Alert message title in LDP for classified listings",
        description = "Alert message title in LDP for classified listings"
    )

    val alertMessageBodyForClassified: String by config(
        key = "ldp_alert_message_body_classified",
        default = "Important changes to listings.",
        title = "Alert message body in LDP for classified listings",
        description = "Alert message body in LDP for classified listings"
    )

    val alertMessageLinkForClassified: String by config(
        key = "ldp_alert_message_link_classified",
        default = "https://www.marketplace.example/community/announcements/post/1792/covid-19-update-changes-to-some-of-our-services",
        title = "Alert message link in LDP for classified listings",
        description = "Alert message link in LDP for classified listings"
    )

    /**
     * The essential-items title and link default to empty strings while the body has text. A
     * caller that shows them must cope with a blank title or link when no remote value is set.
     */
    val alertMessageTitleForEssentialItems: String by config(
        key = "ldp_alert_message_title_essential_items",
        default = "",
        title = "Alert message title in LDP for essential items",
        description = "Alert message title in LDP for essential items"
    )

    val alertMessageBodyForEssentialItems: String by config(
        key = "ldp_alert_message_body_essential_items",
        default = "This essential item can be sent to you during alert level 4.",
        title = "Alert message body in LDP for essential items",
        description = "Alert message body in LDP for essential items"
    )

    val alertMessageLinkForEssentialItems: String by config(
        key = "ldp_alert_message_link_essential_items",
        default = "",
        title = "Alert message link in LDP for essential items",
        description = "Alert message link in LDP for essential items"
    )

    val alertMessageTitleForProSeller: String by config(
        key = "ldp_alert_message_title_pro_seller",
        default = "COVID-19 update",
        title = "Alert message title in LDP for pro sellers",
        description = "Alert message title in LDP for pro sellers"
    )

    val alertMessageBodyForProSeller: String by config(
        key = "ldp_alert_message_body_pro_seller",
        default = "Important changes to listings.",
        title = "Alert message body in LDP for pro sellers",
        description = "Alert message body in LDP for pro sellers"
    )

    val alertMessageLinkForProSeller: String by config(
        key = "ldp_alert_message_link_pro_seller",
        default = "https://www.marketplace.example/community/announcements/post/1792/covid-19-update-changes-to-some-of-our-services",
        title = "Alert message link in LDP for pro sellers",
        description = "Alert message link in LDP for pro sellers"
    )

    val alertMessageTitleForOthers: String by config(
        key = "ldp_alert_message_title_others",
        default = "COVID-19 update",
        title = "Alert message title in LDP for other listings",
        description = "Alert message title in LDP for other listings"
    )

    val alertMessageBodyForOthers: String by config(
        key = "ldp_alert_message_body_others",
        default = "Important changes to listings.",
        title = "Alert message body in LDP for other listings",
        description = "Alert message body in LDP for other listings"
    )

    val alertMessageLinkForOthers: String by config(
        key = "ldp_alert_message_link_others",
        default = "https://www.marketplace.example/community/announcements/post/1792/covid-19-update-changes-to-some-of-our-services",
        title = "Alert message link in LDP for other listings",
        description = "Alert message link in LDP for other listings"
    )

    var showAlertMessagePing: Boolean by config(
        key = "ping_transfer_show_alert_message",
        default = true,
        title = "Alert message in Ping screen",
        description = "Should we show the alert message in Ping screen"
    )

    var pingAlertMessageBody: String by config(
        key = "ping_transfer_alert_message_body",
        default = "We’re making some changes due to COVID-19, which means Ping withdrawals may be unavailable for you at this time.",
        title = "Alert message body in Ping screen",
        description = "Alert message body in Ping screen"
    )

    var pingAlertMessageLink: String by config(
        key = "ping_transfer_alert_message_link",
        default = "https://www.marketplace.example/community/announcements",
        title = "Alert message link in Ping screen",
        description = "Alert message link in Ping screen"
    )

    var isInFavVisibilityExperiment: Boolean by config(
        key = "fav_visibility_experiment_group",
        default = false,
        title = "Is in FAV Experiment",
        description = "Is user a part of the marketplace flexible attribute-value experiment user groups"
    )

    var choiceLearnMoreUrl: String by config(
        key = "b2c_choice_learn_more_url",
        default = "",
        title = "Choice Learn More URL",
        description = "URL for Choice's learn more links."
    )

    var storeSaleBannerStyle: String by config(
        key = "b2c_store_sale_banner_style",
        default = "none",
        title = "Store Sale Banner Style",
        description = "Style of sale label to show within the store detail."
    )

    /**
     * The default comes from SuccessFeeBannerGroup.NoBanner.groupLabel, so it follows that
     * constant. The stored value is a free String and is not checked against the
     * SuccessFeeBannerGroup labels here.
     */
    var successFeePromoBannerGroup: String by config(
        key = "c2c_success_fee_promo_banner",
        default = SuccessFeeBannerGroup.NoBanner.groupLabel,
        title = "Success fee promo banner group",
        description = "The cohort for the success fee banner - A, B, C, or D"
    )

    var importChargesUrl: String by config(
        key = "import_charges_url",
        default = "https://www.customs.govt.nz/personal/duty-and-gst/whats-my-duty-estimator/",
        title = "Import charges URL",
        description = "URL used to provide information about import charges which may apply to listings from international sellers."
    )

    var isFenreVelStoresCardVisible: Boolean by config(
        key = "b2c_trade_me_stores_card_visible",
        default = false,
        title = "Is the Acme Market Stores Card visible",
        description = "Whether the animated Acme Market Stores card is displayed in the Featured Stores stripe."
    )

    var isWebBasedReportListingEnabled: Boolean by config(
        key = "is_web_based_report_listing_enabled_2",
        default = true,
        title = "Is web based report listing enabled",
        description = "Whether the to show the new web based report listing flow."
    )

    /**
     * The default keeps the literal token <LISTING_ID> in its query. This class returns the string
     * unchanged, so replacing the token with a real listing id is left to the caller.
     */
    var webBasedReportListingUrl: String by config(
        key = "web_based_report_listing_url",
        default = "https://help.marketplace.example/hc/en-us/requests/new?ticket_form_id=360001612491&id=a11438dd-9c91-11eb-bdbe-d73b8cb474f5&listing_id=<LISTING_ID>",
        title = "Web based report listing url",
        description = "The url for the web based report listing flow"
    )

    /**
     * Private raw JSON text, read only through parseLdpAchievementCardGroup and
     * parseLdpAchievementCardExperience. The empty default is not a JSON object, so both of those
     * return an empty string until a value is set.
     */
    private var ldpAchievementCardTypeJSON: String by config(
        key = "marketplace_ldp_achievement_card",
        default = "",
        title = "LDP achievement card Type JSON",
        description = "Controls the LDP achievement card type (ie, popular listings, instant payment or none) and specifies the exp group."
    )

    /**
     * Private comma-separated list of seller ids, exposed only through
     * parseLinkDescriptionAvailabelsSellers, which splits it without trimming.
     */
    private var linkDescriptionAvailableSellers: String by config(
        key = "marketplace_available_sellers_link_description",
        default = "2168715,2712327,3033964,3334283,3208493,4725787,2897127",
        title = "Allowed sellers to have links in the description",
        description = "The list of seller ids.xml that are enabled to have links in the description"
    )

    /**
     * Private JSON text with the same experimentGroup and experience keys as
     * ldpAchievementCardTypeJSON. It is read through parseLdpShippingCostHighlightGroup and
     * parseLdpShippingCostHighlightExperience.
     */
    private var ldpShippingCostHighlightJSON: String by config(
        key = "marketplace_ldp_shipping_price_experiment",
        default = "",
        title = "LDP shipping cost highlight Experiment",
        description = "Used to enable Shipping cost experiments, highlighting the shipping cost and pick-up info in the Buy Now and Bidding sections on LDP screen"
    )

    var isVariantsInsideCommerceBox: Boolean by config(
        key = "show_variants_inside_ldp_commerce_box",
        default = true,
        title = "LDP commerce box contains variants for MVL",
        description = "MVL/MQL listings will display inside commerce box on LDP"
    )

    var isAlcoholPurchaseEnabled: Boolean by config(
        key = "allow_alcohol_purchase_enabled",
        default = false,
        title = "Enabled alcohol purchase ",
        description = "Whether to allow alcohol purchase in sell flow."
    )

    /**
     * Private JSON mapping group names to arrays of range strings. jsonToMultiVariantMemberIdRange
     * parses it again on each call to isSmartCategoryBoosterEnabled. How a member id matches a
     * range is decided by that parser and getVariantForMember, not here.
     */
    private var smartCategoryBoosterGroup: String by config(
        key = "smart_category_booster_group",
        default = "{ \"variant\": [\"150-199\", \"250-299\", \"400-449\"], \"control\": [\"200-249\", \"650-699\", \"850-999\"] }",
        title = "Smart Category Booster Group",
        description = "Group enabled to show smart categories during search"
    )

    /**
     * Returns true when getVariantForMember yields any non-null variant, whatever its group name,
     * because the result is only compared with null. A null memberId skips parsing and gives
     * false. If the parser returns null, the safe call also makes the result false.
     */
    fun isSmartCategoryBoosterEnabled(memberId: Long?): Boolean {
        return memberId?.let {
            smartCategoryBoosterGroup.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it)
        } != null
    }

    var enableConfirmPurchaseStickyHeader: Boolean by config(
        key = "sticky_purchase_header_enabled",
        default = true,
        title = "Confirm purchase sticky header",
        description = "Enable \"Almost Yours!\" sticky header in confirm purchase screen"
    )

    /**
     * Held as a plain Int and not bounded here, so zero or negative remote values reach callers
     * unchanged.
     */
    var confirmPurchaseEasterEggRarity: Int by config(
        key = "sticky_purchase_header_easter_egg_rarity",
        default = 100000,
        title = "Confirm purchase header rarity",
        description = "Shh \uD83E\uDD2B"
    )

    var confirmPurchaseForceEasterEgg: Boolean by config(
        key = "sticky_purchase_header_force_easter_egg",
        default = false,
        title = "Confirm purchase header",
        description = "Shh \uD83E\uDD2B"
    )

    /**
     * Private member-range JSON whose default lists only a variant group. It is read through
     * isWithinMAOExperimentUIGroup.
     */
    private var newMAOUIExperimentGroup: String by config(
        key = "key_new_mao_ui_experiment_group",
        default = "{ \"variant\": [\"350-499\", \"550-799\"]}",
        title = "New Make An Offer UI Experiment Group",
        description = "Group enabled to access new Make An Offer UI"
    )

    /**
     * Defaults to an empty JSON object. With no remote value,
     * isWithinShowPriceDropInQuickRelistExperimentGroup therefore depends on what the parser and
     * getVariantForMember return for a range set that has no groups.
     */
    private var marketplacePriceDropInQuickRelistGroup: String by config(
        key = "key_show_marketplace_price_drop_in_quick_relist_experiment_group",
        default = "{}",
        title = "Show Price Drop Options in Quick Relist",
        description = "Show Price Drop Options in Quick Relist"
    )

    /**
     * Same test as isSmartCategoryBoosterEnabled, applied to newMAOUIExperimentGroup: a null
     * memberId or a null parse gives false, and any non-null variant gives true. The JSON is
     * parsed again on each call.
     */
    fun isWithinMAOExperimentUIGroup(memberId: Long?): Boolean {
        return memberId?.let {
            newMAOUIExperimentGroup.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it)
        } != null
    }

    /**
     * Same member-range test, applied to marketplacePriceDropInQuickRelistGroup and re-parsed on
     * every call.
     */
    fun isWithinShowPriceDropInQuickRelistExperimentGroup(memberId: Long?): Boolean {
        return memberId?.let {
            marketplacePriceDropInQuickRelistGroup.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it)
        } != null
    }

    /**
     * Private comma-separated category list, exposed only through categoriesWithListingFeesEnabled
     * at the end of the class.
     */
    private var listingFeeCategoryList: String by config(
        key = "listing_fee_category_list",
        default = "",
        title = "List of categories with listing fees",
        description = "Contains a list of categories separated by commas that should show different UI for listings with no success fees"
    )

    /**
     * Kotlin split keeps every piece as written. For example, "a,b" gives [a, b], "a, b" keeps the
     * leading space on the second entry, and an empty setting gives a one-element list holding an
     * empty string rather than an empty list.
     */
    fun parseLinkDescriptionAvailabelsSellers(): List<String> = linkDescriptionAvailableSellers.split(',')

    /**
     * JSONObject throws JSONException for text that is not a JSON object, including the empty
     * default, and getString throws when experimentGroup is missing. Both cases return an empty
     * string. For example, {"experimentGroup":"B"} gives "B" here, while
     * parseLdpAchievementCardExperience gives an empty string for the same text.
     */
    fun parseLdpAchievementCardGroup(): String {
        return try {
            JSONObject(ldpAchievementCardTypeJSON).getString("experimentGroup")
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Reads the experience key from a fresh parse of the same text. Group and experience are
     * therefore looked up independently, and one can be empty while the other is set.
     */
    fun parseLdpAchievementCardExperience(): String {
        return try {
            JSONObject(ldpAchievementCardTypeJSON).getString("experience")
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Same parse-or-empty pattern as parseLdpAchievementCardGroup, applied to
     * ldpShippingCostHighlightJSON.
     */
    fun parseLdpShippingCostHighlightGroup(): String {
        return try {
            JSONObject(ldpShippingCostHighlightJSON).getString("experimentGroup")
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Returns the experience key of the shipping-cost JSON. It returns an empty string when the
     * text is empty, is not a JSON object, or lacks that key.
     */
    fun parseLdpShippingCostHighlightExperience(): String {
        return try {
            JSONObject(ldpShippingCostHighlightJSON).getString("experience")
        } catch (e: JSONException) {
            ""
        }
    }

    var isMarketplaceSellIAMEnabled: Boolean by config(
        key = "key_marketplace_sell_flow_iam_enabled",
        default = true,
        title = "Enable in app messages in Marketplace sell process",
        description = "Enable in app messages in Marketplace sell process"
    )

    /**
     * The default is built from four concatenated literals. The trailing space and the newline
     * pair at the joins are part of the copy, so edits must keep them or words and paragraphs run
     * together.
     */
    var spoQuickRelistModalBodyCopy: String by config(
        key = "spo_quick_relist_modal_body_copy",
        default = "Ping is now required for all Marketplace listings to ensure simple, secure transactions. " +
            "You can still use cash or Afterpay but bank transfers and custom payment methods are no longer supported." +
            "\n\nIf the Buyer chooses to pay with Ping, you'll now pay a lower, flat 2.19% " +
            "transaction fee (instead of the 7.9% success fee).",
        title = "SPO Quick Relist Modal Body Copy",
        description = "Contains the correct copy to display on the SPO Quick Relist Modal when it is shown"
    )

    /**
     * Declared val, so unlike the neighbouring SPO settings it cannot be assigned through this
     * class.
     */
    val isQuicklistEnabled: Boolean by config(
        key = "sell_quick_list_enabled",
        default = false,
        title = "Quick list",
        description = "Should new listings outside motors be offered quick list"
    )

    var spoQuickRelistModalEnabled: Boolean by config(
        key = "spo_quick_relist_modal_enabled",
        default = false,
        title = "SPO Quick Relist Modal Enabled",
        description = "Decides if SPO Quick Relist Modal is enabled or not"
    )

    /**
     * Held as text with its comma, not as a number, so a caller that needs arithmetic has to parse
     * it first.
     */
    val buyerProtectionPriceValue: String by config(
        key = "ldp_buyer_protection_price",
        default = "2,500",
        title = "Buyer Protection amount",
        description = "Amount of money that is covered by buyer protection"
    )

    // Read on each access from the comma-separated category list
    val categoriesWithListingFeesEnabled: Set<String>
        get() = listingFeeCategoryList.split(",")
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .toSet()
}
