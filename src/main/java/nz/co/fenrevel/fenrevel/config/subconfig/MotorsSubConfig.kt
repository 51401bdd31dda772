/*
 * Declares the Motors group of remote-config entries. Each property is delegated to `config` with
 * a key, a typed default, and a title and description, and is read through that delegate. Most
 * entries are Boolean flags or strings holding texts, links or JSON.
 * `isMotorsLdpUIExperimentEnabled` combines an on/off flag with a member-ID range string.
 * `isDealerReportAvailable` parses a JSON list of dealer IDs on every call.
 * `dealerPrefillEmailConfiguredGroup` maps one flag to an experiment or control label.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.logging.api.LogUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * The registry is passed straight to the base class constructor, and the class adds no constructor
 * logic of its own.
 */
class MotorsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    /**
     * Returns the fixed name Motors as the group for every entry declared in this sub-config.
     */
    override val group: String
        get() = "Motors"

    val isMotorDealerRatingsEnabled by config(
        key = "motors_dealer_ratings_enabled",
        default = false,
        title = "Motors dealer ratings enabled",
        description = "Indicates whether the dealer ratings feature is enabled or not."
    )

    val isBrandNewCarBadgeEnabled by config(
        key = "motors_brad_new_car_badge",
        default = false,
        title = "Motors brand new car badge enabled for LDP",
        description = "Indicates whether the dealer brand new car badge feature is enabled or not for LDP."
    )

    val isExDemoCarBadgeEnabled by config(
        key = "motors_ex_demo_car_badge",
        default = false,
        title = "Motors ex demo car badge enabled for LDP",
        description = "Indicates whether the dealer ex demo car badge feature is enabled or not for LDP."
    )

    val isCertifiedPreOwnedEnabled by config(
        key = "motors_certified_pre_owned_car_badge",
        default = false,
        title = "Motors certified pre-owned car badge enabled for LDP",
        description = "Indicates whether the dealer certified pre-owned car badge feature is enabled or not for LDP."
    )

    val isMotorInTransitEnabled by config(
        key = "motors_in_transit_enabled",
        default = false,
        title = "Motors in transit enabled for LDP",
        description = "Indicates whether the in transit feature is enabled or not on LDP."
    )

    val isMotorAvailableToOrderEnabled by config(
        key = "motors_available_to_order_enabled",
        default = false,
        title = "Motors available to order enabled for LDP",
        description = "Indicates whether the available to order feature is enabled or not on LDP."
    )

    val motorsLdpUIExperimentEnabled by config(
        key = "motors_ldp_ui_experiment_enabled",
        default = false,
        title = "Motors LDP UI experiment enabled",
        description = "Enables new UI changes as an experiment for motors LDP"
    )

    /**
     * Holds a member-ID range written as text, read only by `MemberIdRange` inside
     * `isMotorsLdpUIExperimentEnabled`; the string is never parsed here.
     */
    val motorsLdpUIExperimentGroup by config(
        key = "motors_ldp_ui_experiment_group",
        default = "",
        title = "Motors LDP UI Experiment Group",
        description = "Experiment group for motors LDP UI changes (member ID ending in range x-y)"
    )

    /**
     * Returns true only when three checks pass, in this order: the flag is on, `memberId` is not
     * null, and a `MemberIdRange` built from the group string reports the ID as in range. The `&&`
     * chain short-circuits, so with the flag off or a null ID no `MemberIdRange` is built. For
     * example, flag true and `memberId` null gives false at the second check. The group string is
     * read and a new `MemberIdRange` is made on each call.
     */
    fun isMotorsLdpUIExperimentEnabled(memberId: Long?): Boolean {
        return motorsLdpUIExperimentEnabled && memberId != null && MemberIdRange(motorsLdpUIExperimentGroup).isMemberInRange(memberId)
    }

    val driveChatEnabled by config(
        key = "motors_drive_chat",
        default = false,
        title = "Drive Chat",
        description = "If enabled, the Drive Chat feature will still only display for " +
                "dealers that support it. If disabled, Drive Chat won't appear on any dealer " +
                "listing, regardless of whether the dealer supports it."
    )

    /**
     * Despite its name this is a Boolean with default false. It is also declared with a null key,
     * unlike every other entry in this class.
     */
    val driveChatTestUrl by config(
        key = null,
        default = false,
        title = "Launch Drive Chat using test account URL",
        description = "If selected, will launch Drive Chat on all dealer listings using the " +
                "test account URL"
    )

    val makeOfferFabEnabled by config(
        key = "make_offer_fab_experiment",
        default = false,
        title = "Enable Make offer floating button on CTA",
        description = "If enabled, make offer button appears on CTA"
    )

    val vehicleFeaturesEnabled by config(
        key = "motors_vehicle_features_enabled",
        default = false,
        title = "Temp flag for Vehicle Features in lDP",
        description = "If enabled, Vehicle Features  in LDP will be enabled"
    )

    /**
     * The title and body default to empty strings while the matching link entry has a non-empty
     * default, so the link value alone cannot show whether an alert is configured.
     */
    val alertMessageTitle by config(
        key = "ldp_alert_message_title_motors",
        default = "",
        title = "Alert message title in LDP for motors",
        description = "Alert message title in LDP for motors"
    )

    val alertMessageBody by config(
        key = "ldp_alert_message_body_motors",
        default = "",
        title = "Alert message body in LDP for motors",
        description = "Alert message body in LDP for motors"
    )

    val alertMessageLink by config(
        key = "ldp_alert_message_link_motors",
        default = "https://www.marketplace.example/community/announcements/post/1792/covid-19-update-changes-to-some-of-our-services",
        title = "Alert message link in LDP for motors",
        description = "Alert message link in LDP for motors"
    )

    /**
     * COVID 19
     *  - there are two states for a dealer;
     *      - compliant to sell
     *      - non-compliant to sell
     *  - the compliance is based on a dealer "attribute"
     */
    val alertMessageTitleForCompliantDealers: String by config(
        key = "ldp_alert_message_title_motors_compliant_dealers",
        default = "",
        title = "Alert message title in LDP for motors compliant dealers",
        description = "Alert message title in LDP for motors dealers who are compliant for " +
                "selling during covid-19"
    )

    /**
     * Part of a title, body and link set for dealers in the compliant state; each part has its own
     * key, so the three can be changed independently.
     */
    val alertMessageBodyForCompliantDealers by config(
        key = "ldp_alert_message_body_motors_compliant_dealers",
        default = "",
        title = "Alert message body in LDP for motors compliant dealers",
        description = "Alert message body in LDP for motors dealers who are compliant for " +
                "selling during covid-19"
    )

    val alertMessageLinkForCompliantDealers by config(
        key = "ldp_alert_message_link_motors_compliant_dealers",
        default = "https://www.marketplace.example/community/announcements/post/1792/covid-19-update-changes-to-some-of-our-services",
        title = "Alert message link in LDP for motors compliant dealers",
        description = "Alert message link in LDP for motors dealers who are compliant for " +
                "selling during covid-19"
    )

    /**
     * Mirrors the compliant set above for the other dealer state, with the same pattern of empty
     * title and body defaults and a non-empty link default.
     */
    val alertMessageTitleForNonCompliantDealers by config(
        key = "ldp_alert_message_title_motors_non_compliant_dealers",
        default = "",
        title = "Alert message title in LDP for motors non compliant dealers",
        description = "Alert message title in LDP for motors dealers who are not compliant " +
                "for selling during covid-19"
    )

    val alertMessageBodyForNonCompliantDealers by config(
        key = "ldp_alert_message_body_motors_non_compliant_dealers",
        default = "",
        title = "Alert message body in LDP for motors non compliant dealers",
        description = "Alert message body in LDP for motors dealers who are not compliant " +
                "for selling during covid-19"
    )

    val alertMessageLinkForNonCompliantDealers by config(
        key = "ldp_alert_message_link_motors_non_compliant_dealers",
        default = "https://www.marketplace.example/community/announcements/post/1792/covid-19-update-changes-to-some-of-our-services",
        title = "Alert message link in LDP for motors non compliant dealers",
        description = "Alert message link in LDP for motors dealers who are not compliant " +
                "for selling during covid-19"
    )

    /**
     * Names the dealer attribute that carries the compliance state; the two value entries below
     * give the attribute values for the compliant and non-compliant states.
     */
    val covidAvailabilityAttributeName by config(
        key = "motors_covid_availability_attribute_name",
        default = "covid-19_availability",
        title = "Covid-19 availability attribute name",
        description = "Key for covid-19 dealer compliance attribute"
    )

    val dealerIsCompliantAttributeValue by config(
        key = "motors_covid_dealer_compliant_value",
        default = "dealer compliant",
        title = "Dealer is compliant attribute value",
        description = "Covid-19 attribute value which relates to a compliant dealer"
    )

    /**
     * The two value defaults differ only by a trailing word, so a prefix test would blur them:
     * "dealer compliant unknown" starts with "dealer compliant". Only a whole-string match tells
     * the states apart.
     */
    val dealerIsNonCompliantAttributeValue by config(
        key = "motors_covid_dealer_non_compliant_value",
        default = "dealer compliant unknown",
        title = "Dealer is non compliant attribute value",
        description = "Covid-19 attribute value which relates to a non compliant dealer"
    )

    /**
     * Experiment to prefill the dealer email.
     * Control : No prefill
     * Experiment : prefill the email text field
     **/
    val dealerPrefillEmailConfigured by config(
        key = "email_dealer_experiment_group",
        default = false,
        title = "Whether the dealer email message is pre-filled",
        description = "If enabled, message field is pre-filled by a message, If disabled " +
                "nothing will be set in the message text field"
    )

    /**
     * Derives a label from `dealerPrefillEmailConfigured` on every read, with no config entry of
     * its own: true gives experiment, false gives control.
     */
    val dealerPrefillEmailConfiguredGroup: String
        get() {
            return if (dealerPrefillEmailConfigured) {
                "experiment"
            } else {
                "control"
            }
        }

    /**
     * The icon and text forms of the book test drive section are two independent flags, and
     * nothing in this class stops both from being true at once.
     */
    val isBookTestDriveIconSectionEnabled by config(
        key = "book_test_drive_icon_section_enabled",
        default = false,
        title = "Whether the book test drive section with an icon is enabled",
        description = "If enabled, the book test drive section is shown on the ldp in its icon form"
    )

    val isBookTestDriveTextSectionEnabled by config(
        key = "book_test_drive_text_section_enabled",
        default = false,
        title = "Whether the book test drive section with text is enabled",
        description = "If enabled, the book test drive section is shown on the ldp in its text form"
    )

    val isNewCarShowRoomEnabled by config(
        key = "motors_new_car_showroom_enabled",
        default = false,
        title = "Whether the new motors showroom is enabled",
        description = "If enabled, the new showroom section will be displayed"
    )

    val isMyAutoShopEnabled by config(
        key = "motors_my_auto_shop_ldp_card_enabled",
        default = false,
        title = "Whether My Auto Shop card is enabled",
        description = "If enabled, My Auto Shop card will be displayed on the ldp for private listings as part of background check section"
    )

    val autoShopLink by config(
        key = "motors_my_auto_shop_link",
        default = "https://myautoshop.co.nz/info/pre-purchase-assessment/?utm_source=Marketplace&utm_medium=Marketplace+App&utm_campaign=Pre-Purchase+Assessment",
        title = "Configures link from Auto shop card",
        description = "Provides link to user when auto shop card is tapped"
    )

    /**
     * Stored as a JSON string rather than a list: an object whose ids key holds an array of dealer
     * IDs written as strings. `isDealerReportAvailable` parses it on every call, so a remote value
     * must keep that shape or every lookup returns false.
     */
    val autoShopDealers by config(
        key = "motors_my_auto_shop_dealers",
        default = "{\"ids\":[\"3672\",\"3804\",\"3976\",\"3778\",\"1033\",\"791\"]}",
        title = "Dealers that have 8 point check reports available",
        description = "List of dealer ids.xml that have the reports available from My Auto Shop"
    )

    val instavid360Website by config(
        key = "motors_instavid_360_website",
        default = "https://static.instavid360.com/p/0.7.1hn/spin360.lite.js",
        title = "Instavid 360 website",
        description = "Url for instavid360"
    )

    val enableDealerServicesSectionByConfig by config(
        key = "motors_dealer_service_enabled",
        default = false,
        title = "Whether the Dealer Services feature is enabled",
        description = "If enabled, should display dealer services section on ldp and dealer microsites"
    )

    val motorsTradeInFormLearnMoreUrl by config(
        key = "motors_trade_in_enquiry_learn_more",
        default = "https://help.marketplace.example/hc/en-us/articles/360007264991",
        title = "Trade In find out more URL",
        description = "URL to open when find out more is tapped on the Trade In form."
    )

    val newVehicleSearchCardsEnabled by config(
        key = "motors_new_search_cards_enabled",
        default = false,
        title = "Motors New Search Cards FY25 package",
        description = "This enables new search cards for motors."
    )

    val isPrivateSellerNewEnquiryFormEnabled by config(
        key = "motors_private_seller_new_enquiry_form",
        default = false,
        title = "New enquiry form for Private seller listings enabled",
        description = "When enabled, the new enquiry form for all private seller, HVDL" +
            " classified listings and dealer on  Entry & Lite package"
    )

    /**
     * Kept separate from `isPrivateSellerNewEnquiryFormEnabled`; this class does not tie the two
     * flags together, so either can be on while the other is off.
     */
    val isFinanceToggleInEnquiryFormEnabled by config(
        key = "motors_finance_toggle_enquiry_form",
        default = false,
        title = "Interested in Finance toggle in new enquiry form for Private seller listings enabled",
        description = "When enabled, the Interested in finance toggle should display" +
            " in new enquiry form for all private seller, HVDL" +
            " classified listings and dealer on  Entry & Lite package"
    )

    val financeToggleDescriptionUrl by config(
        key = "motors_finance_toggle_description_url",
        default = "https://www.driva.co.nz/legal/",
        title = "Interested in Finance toggle in private seller new enquiry form Url",
        description = "URL for the Interested in Finance toggle description in the private seller new enquiry form"
    )

    /**
     * One string of image file names separated by a comma and a space, not a list; splitting is
     * left to whoever reads the value. The light and dark defaults name their files in the same
     * order, entry by entry.
     */
    val drivaBrandLightLogos by config(
        key = "driva_brand_logos_light",
        default = "udc-finance-logo-light.png, heartland-bank-logo-light.png, " +
            "finance-now-logo-light.png, geneva-finance-logo-light.png",
        title = "Driva Brand Light Logos",
        description = "List of Light logos of brands using driva"
    )

    val drivaBrandDarkLogos by config(
        key = "driva_brand_logos_dark",
        default = "udc-finance-logo-dark.png, heartland-bank-logo-dark.png, " +
            "finance-now-logo-dark.png, geneva-finance-logo-dark.png",
        title = "Driva Brand Dark Logos",
        description = "List of Dark logos of brands using driva"
    )

    /**
     * Answers whether `dealerId` appears in the ids array of `autoShopDealers`. The JSON is parsed
     * fresh on each call, so no parsed copy is kept between calls.
     */
    fun isDealerReportAvailable(dealerId: String): Boolean {
        return try {
            // Throws if the string is not a JSON object or has no ids array, and that includes the
            // empty string; both cases fall through to the catch below.
            val jsonArray = JSONObject(autoShopDealers).getJSONArray("ids")
            // `contains` uses exact string equality after conversion. The default list matches
            // 791, but 0791 or "791 " with a trailing space would not.
            jsonArray.toList().contains(dealerId)
        } catch (e: Exception) {
            // Any exception from parsing or converting is logged at error level with the exception
            // attached, instead of propagating to the caller.
            LogUtil.log(Log.ERROR, "MotorsSubConfig", "MyAutoshop parser there was an issue parsing the dealer ids.xml", e)
            // Failure is reported the same way as an ID that is absent, so callers cannot tell a
            // broken config from an unlisted dealer.
            false
        }
    }

    /**
     * Reads indexes 0 to length minus one with `getString`, so an empty array gives an empty list.
     * Any exception from `getString` reaches the catch in `isDealerReportAvailable`.
     */
    private fun JSONArray.toList(): List<String> = (0 until length()).map {
        getString(it)
    }

    /**
     * Unlike most flags in this class it defaults to true, so the recheck reads as on unless a
     * remote value sets it false.
     */
    val backgroundRecheckEnabled by config(
        key = "motors_background_recheck_enabled",
        default = true,
        title = "Background recheck for motors mao",
        description = "Background recheck for mao in motors enabled"
    )

    /**
     * Both webhook entries default to empty strings, which their descriptions treat as meaning
     * nothing is posted. Deciding what empty means is left to the code that reads them.
     */
    val carSellFeedbackWebhook by config(
        key = "motors_car_sell_feedback_webhook",
        default = "",
        title = "Car sell feedback webhook",
        description = "URL the car sell flow posts its feedback to; no feedback is offered when empty"
    )

    val carSellEventsWebhook by config(
        key = "motors_car_sell_events_webhook",
        default = "",
        title = "Car sell events webhook",
        description = "URL the car sell flow posts its usage events to; no events are sent when empty"
    )

    /**
     * Holds home-screen JSON as a plain string; this class never parses it, so the reader must
     * handle the empty or unreadable case that the description mentions.
     */
    val motorsHomeData by config(
        key = "motors_home_data",
        default = "",
        title = "Motors home sections",
        description = "JSON of the motors home screen's sections; the bundled sections show when empty or unreadable"
    )

    val shouldDefaultSellToClassified by config(
        key = "motors_default_sell_to_classified",
        default = false,
        title = "Motors sell defaults to classified",
        description = "If enabled, a new motors listing starts as a classified rather than an auction"
    )

    /**
     * Defaults to empty, which the description ties to showing no flag. Any non-empty text, even a
     * single space, counts as a value here.
     */
    val flagOnFeatureComboText by config(
        key = "motors_flag_on_feature_combo_text",
        default = "",
        title = "Flag text on the motors Feature Combo promotion",
        description = "Text of the flag shown on the Feature Combo row of the motors sell promotions; no flag when empty"
    )

    /**
     * A plain on/off experiment flag; unlike the LDP UI experiment above, it has no member-ID
     * range check in this class.
     */
    val isInSubtitleTextExperiment by config(
        key = "motors_subtitle_text_experiment",
        default = false,
        title = "Motors sell subtitle text experiment",
        description = "If enabled, the motors sell subtitle hint follows its price with the word extra"
    )

    /**
     * Declared with no members; nothing in this class uses it.
     */
    companion object
}
