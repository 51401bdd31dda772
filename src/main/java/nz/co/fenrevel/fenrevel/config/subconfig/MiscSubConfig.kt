/*
 * Declares remote-config settings for this group, each backed by a delegate from `config` that is
 * bound to the parent `ConfigRegistry` and carries a key, a default, a title and a description.
 * Most entries are plain Boolean, String or number values that callers read as they are. Two
 * entries are decoded further in this class. `getInsuranceConfig` parses the private JSON value
 * with Jackson into a list and falls back to an empty list on any error.
 * `categoriesWithShippingOptionsEnabled` splits its private raw string again on every read, so it
 * always reflects the current value of that key.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import android.util.Log

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.logging.api.LogUtil

/**
 * Annotation from the New Relic Android agent's instrumentation API, applied to the whole class.
 */
@Instrumented
class MiscSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Group label this subconfig supplies by overriding the base type's property; every entry
     * below is declared under it.
     */
    override val group = "Misc."

    /**
     * The explicit type argument fixes this entry as Boolean; most later entries leave the type to
     * be inferred from their default value.
     */
    var isAddressVerificationEnabled by config<Boolean>(
        key = "in_app_address_verification_enabled",
        default = false,
        title = "Address Verification",
        description = "Whether the user can apply for or submit an address verification code.",
    )

    /**
     * Boolean toggle that is off by default, so the card stays hidden until the key is set to
     * true.
     */
    var isPinholeLinkEnabled by config<Boolean>(
        key = "enable_pinhole_link",
        default = false,
        title = "Pinhole Did You Know",
        description = "Whether the Pinhole Did You Know card should be displayed on applicable devices",
    )

    /**
     * One of the few Boolean entries here whose default is true, so the name is requested unless
     * the key is switched off.
     */
    var firearmsRequireName by config<Boolean>(
        key = "firearms_require_name",
        default = true,
        title = "Firearms Require Users Name",
        description = "Determines whether we ask for the user's name when bidding or buying firearms",
    )

    /**
     * Holds a String, not a Boolean, with the default text "excluded". Callers receive the text as
     * is; nothing in this class checks it against a set of allowed values.
     */
    var searchReturnCollections by config<String>(
        key = "search_return_collections_param",
        default = "excluded",
        title = "Search - Return Collections",
        description = "Is the return_collections flag enabled for the current user",
    )

    var gmsApiKey by config<String>(
        key = "gms_api_key",
        default = "",
        title = "GMS API Key (Probably don't change this)",
        description = "API key for GMS.",
    )

    /**
     * No type argument is given, so the type is inferred from `default = false` and the entry is a
     * Boolean.
     */
    var isLdpAppBarActionsEnabled by config(
        key = "enable_persistent_ldp_actions",
        default = false,
        title = "LDP App Bar Actions",
        description = "Whether or not App Bar actions such as watchlisting should be shown on the Listing Details page",
    )

    /**
     * Inferred as String. The empty-value behaviour in the description is left to callers, because
     * this class does not test the value.
     */
    var helpUrl by config(
        key = "help_url",
        default = "https://help.fenrevel.co.nz/",
        title = "Help URL",
        description = "The URL of the main help page. If this is empty, then no help link will be displayed.",
    )

    var changeNameHelpUrl by config(
        key = "change_name_help_url",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/12782443587599-Change-username",
        title = "Change Name Help URL",
        description = "The URL of the help article for changing username",
    )

    var disputeResolutionHelpUrl by config(
        key = "disputes_url",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/360007000612",
        title = "Disputes Resolution URL",
        description = "The URL of the disputes resolution help page, where users can file a dispute.",
    )

    /**
     * This is the only entry in this class that passes `requiresRestart = true`, so a changed
     * value is flagged as needing an app restart before it counts.
     */
    var isFrameStatsEnabled by config(
        key = "frames_stats_enabled",
        default = false,
        title = "Firebase custom frames stats",
        description = "Whether or not custom frame stats are enabled. This will log slow and frozen frames stats when using bottom bar navigation.",
        requiresRestart = true,
    )

    /**
     * The `4000L` literal makes this a Long, and per its name the unit is milliseconds. With the
     * default, each redirect gets 4000 ms, which is 4 seconds.
     */
    var marketingRedirectThrottleMs by config(
        key = "marketing_redirect_throttle",
        default = 4000L,
        title = "Marketing Redirect Throttle",
        description = "The time allowed for each JS redirect to occur when deeplinking from a click.fenrevel.co.nz URL",
    )

    /**
     * Kept here as raw JSON text with the default "[]", meaning no ranges. This class never parses
     * it, so callers must decode it. Per the description, `{"min": 359, "max": 360}` is a closed
     * range that covers both version codes 359 and 360.
     */
    var immediateUpdateVersionCodeRanges by config(
        key = "critical_update_version_codes",
        default = "[]",
        title = "Critical Update version codes",
        description =
            "A JSON array containing closed ranges of version codes which justify critical update prompts. These should be of the format \"[{\"min\": 359, \"max\": 360},..]\"",
    )

    /**
     * Defaults to true, so the cell shows unless the key turns it off.
     */
    var showDedicatedContactUs by config(
        key = "show_dedicated_contact_us",
        default = true,
        title = "Show Contact Us in Account screen",
        description = "Indicates whether to show the dedicated 'Contact us' cell in the Account screen",
    )

    /**
     * `trimIndent` removes the common indentation of the raw string. The value is HTML markup,
     * including `&nbsp;` entities and `<br/>` tags, meant for display as formatted text.
     */
    var accountPrivacyOptInInfo by config(
        key = "account_privacy_info",
        default =
        """
        <p>When opted in, Trade Me can use and disclose my information:</p>
        <p><strong>•&nbsp;&nbsp;&nbsp;</strong>to show me relevant third-party advertising<br/>
        <strong>•&nbsp;&nbsp;&nbsp;</strong>to advertise its services to me off-site<br/>
        <strong>•&nbsp;&nbsp;&nbsp;</strong>to trusted third parties using Trade Me tailored products<br/>
        <strong>•&nbsp;&nbsp;&nbsp;</strong>to entities fully or partly owned by Trade Me that provide Trade Me affiliated services.</p>
        When opted out, advertising may be less relevant and some functionality of tailored products or Trade Me affiliated services may be reduced.""".trimIndent(),
        title = "Account privacy opt in information",
        description = "The text to be displayed for the privacy options information in the Settings screen.",
    )
    /**
     * Plain String URL; the value is passed on without being checked.
     */
    var privacyPolicyFaq by config(
        key = "key_privacy_faq",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/7955747655567-Privacy-FAQ",
        title = "Privacy Policy FAQ",
        description = "The URL the privacy policy button in \"Privacy options\"takes you to.",
    )

    /**
     * The description is built from two concatenated literals; the stored value is just the URL
     * default.
     */
    var privacyPolicyAdServices by config(
        key = "key_privacy_ad_services",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/360010968292",
        title = "Privacy Policy FAQ",
        description = "The URL the policy button of Advertising and remarketing in \"Privacy options\"" +
                "takes you to.",
    )

    /**
     * The default contains the literal placeholder `{parameter}`. Nothing here replaces it, so
     * callers must put in the real segment before opening the URL.
     */
    var myProductsUrl by config(
        key = "my_product_url",
        default = "https://sell.fenrevel.co.nz/{parameter}/Product/List/FenreVel",
        title = "My Products URL",
        description = "The URL the My Products button in \"My Trade Me\" takes you to",
    )

    /**
     * The `500L` default makes this a Long. Callers that need an Int length must convert it.
     */
    var commentCharacterLimit by config(
        key = "key_comment_character_limit",
        default = 500L,
        title = "Comment character limit",
        description = "The maximum number of characters when entering a question or comment.",
    )

    /**
     * Boolean, off by default, so recent searches keep their local source unless the key is
     * enabled.
     */
    var globalRecentSearchesEnabled by config(
        key = "global_recent_searches_enabled",
        default = false,
        title = "Enable Global Recent Searches",
        description = "If turned on, recent searches will come from the api instead of the local database",
    )

    /**
     * Private raw JSON that is read only through `getInsuranceConfig`. Jackson binds each object
     * to `InsuranceBannerModel`, so the field names `categoryMcat`, `urlString` and `title` must
     * match what that type accepts. The whitespace that `trimIndent` leaves behind does not matter
     * to the parser.
     */
    private var ldpInsuranceBannerConfig by config(
        key = "ldp_insurance_banner_config",
        default =
        """[
  {
    "categoryMcat": "0350-",
    "urlString": "https://my.trademeinsurance.co.nz/quote/bundle-builder?pt=house",
    "title": "Calculate house insurance costs and get 15% off with Trade Me."
  },
  {
    "categoryMcat": "0001-",
    "urlString": "https://my.trademeinsurance.co.nz/quote/bundle-builder?pt=car",
    "title": "Calculate car insurance costs and get 15% off with Trade Me."
  }
]
        """.trimIndent(),
        title = "LDP Insurance Banner Config",
        description =
            "JSON that determines what categories to show the ldp insurance banner in, and what text and url to use.",
    )

    /**
     * Decodes the current banner JSON on every call, so a new remote value takes effect at the
     * next call without a cache. Malformed input does not throw. For example, a value of `{}` is
     * an object, not an array, so binding to a List fails and the method returns an empty list.
     */
    fun getInsuranceConfig(): List<InsuranceBannerModel> {
        // A new mapper is created on each call and is not shared, so calls do not depend on each
        // other's state.
        val mapper = ObjectMapper()
        return try {
            // The reified `readValue` extension builds the target type from the expected return
            // type, `List<InsuranceBannerModel>`, so the element type survives generic erasure.
            mapper.readValue(ldpInsuranceBannerConfig)
        } catch (e: Exception) {
            // Catches any `Exception`, covering both syntax errors and binding mismatches, and
            // logs it at ERROR level under the tag "MiscSubConfig".
            LogUtil.logException(Log.ERROR, "MiscSubConfig", e)
            // Callers receive an empty list in place of an exception.
            emptyList()
        }
    }

    /**
     * Boolean that is off by default.
     */
    var seasonalAvatarEnabled by config(
        key = "enable_seasonal_avatar",
        default = false,
        title = "Enable Seasonal Kev Avatars",
        description = "If turned on, the profile picture of the user will show the seasonal Kev avatar",
    )
    /**
     * Plain String URL that is returned as stored.
     */
    var defaultAvatarUrl by config(
        key = "default_avatar_url",
        default = "https://fenrevel.tmcdn.co.nz/images/kiwi130-v2.gif",
        title = "Default Kev Avatar Url",
        description = "The default avatar URL returned by the server if the user hasn't set a custom avatar",
    )

    /**
     * Single-line String title paired with the body entry below; the two are separate keys and can
     * change independently.
     */
    var jamieContributionsTitle by config(
        key = "riley_contribution_title",
        default = "Riley Fenwick - The Prince of Mobile",
        title = "Riley's Significant Contributions title",
        description = "The title for Riley's Significant Contributions entry",
    )

    /**
     * `trimIndent` drops the blank first and last lines and the shared indentation but keeps the
     * blank lines between paragraphs. The appended "\n" then makes the default end in exactly one
     * newline.
     */
    var jamieContributionsBody by config(
        key = "riley_contribution_body",
        default =
            """
            In 2015 Riley joined Trade Me as a fresh faced, wide eyed, rag tag 19 year old. In that time he’s moved up the ranks of the mobile team, to become our Principle Android Software Engineer – and done a bang up job of it, to boot. 

            In that time he’s taught so many of us so much. He’s pushed mobile first and our mobile strategy forward with huge enthusiasm, and didn’t let anything stop him from championing the team, and the platforms we support. 

            He’s hosted so many meetups, talked at so many conferences, and is always up for an opportunity to work with others and help them grow.

            In 2021 Riley became a Google Developer Expert in the Android space. This is a massive achievement and is reflective of the high esteem he holds within the New Zealand Android community. 

            Thanks for 6 amazing years Riley. You are a brilliant person, a great mentor and friend and we will miss you.
            """.trimIndent() + "\n",
        title = "Riley's Significant Contributions title",
        description = "The body for Riley's Significant Contributions entry",
    )

    /**
     * Title entry paired with the short body entry below.
     */
    var samContributionsTitle by config(
        key = "morgan_contribution_title",
        default = "Morgan Ashby - Mobile's other Dad",
        title = "Morgan's Significant Contributions title",
        description = "The title for Morgan's Significant Contributions entry",
    )

    /**
     * This default is a single line with no trailing newline, unlike the other two body defaults,
     * which have "\n" appended.
     */
    var samContributionsBody by config(
        key = "morgan_contribution_body",
        default = "What a guy",
        title = "Morgan's Significant Contributions title",
        description = "The body for Morgan's Significant Contributions entry",
    )

    /**
     * Title entry paired with the long body entry below.
     */
    var nickContributionsTitle by config(
        key = "casey_contirbution_title",
        default = "Casey Thornbury – former Head of Mobile",
        title = "Casey's Significant Contributions title",
        description = "The title for Casey's Significant Contributions entry",
    )

    /**
     * Built the same way as the earlier body: the text is trimmed with `trimIndent` and gets one
     * trailing newline. The bulleted lines keep their "•" characters as plain text.
     */
    var nickContributionsBody by config(
        key = "casey_contirbution_body",
        default =
            """
            Casey joined Trade Me in 2010 and has been the father of our Mobile culture from day one. He’s grown our Mobile team, fostered our company culture, and has been a driving force behind all things mobile.

            Casey never shied away from pushing mobile. An early believer in Agile methodology at Trade Me, meant the Mobile tribe were the original pilot for Trade Me’s Agile adoption.  Casey’s also a big believer in continuous improvement and constantly pushed us to evolve our release processes while increasing robustness and automation.

            Throughout the creation of our main Trade Me apps, niche apps like ‘Trade Me for Apple Watch’, or experimental apps like ‘Trade Me for Samsung Bixby Vision’, Android-only shop with camera app ‘Pinhole’, or the Windows Phone app ‘Trade Me Mall’, Casey always encouraged us to forge partnerships outside of the Trade Me ecosystem. This instilled a desire to learn and try new things.

            A major champion of accessibility and te reo Māori localisation in our apps, Casey nurtured our customer experience and user-first mindset, which will continue to influence how we build and design our apps.

            In 2020 Casey moves on from Trade Me to join Snapper as their Chief Technology Officer. While we’re gutted to lose Casey, we know he’ll love his new adventure, and we thank him for his passion, care and enthusiasm over the last ten years.

            From all of us at Trade Me: a massive hug, and a heartfelt thank you, Casey. Haere rā, e hoa!

            Check out the awesome stuff Casey does outside Trade Me:
            • Website: caseysite.example
            • Podcasts: caseypodcast.example
            • Twitter: twitter.com/caseyexample
            """.trimIndent() + "\n",
        title = "Casey's Significant Contributions title",
        description = "The body for Casey's Significant Contributions entry",
    )

    /**
     * This is a negative flag. The default `false` leaves the scroll hack active, and setting the
     * key to true turns it off.
     */
    var disableVerticalRecyclerViewHack by config(
        key = "disable_vertical_recyclerview_hack",
        default = false,
        title = "Disable VerticalRecyclerView scroll hack.",
        description = "The hack modifies a core function of RecyclerView on homescreen when accessibility service is enabled. If it breaks anything we can turn it off.",
    )

    /**
     * Off by default, and separate from the Play Core check flag further down; each key is read on
     * its own.
     */
    var flexibleUpdateEnabled by config(
        key = "flexible_update_enabled",
        default = false,
        title = "Enable flexible update",
        description = "If turned on, The user will be notified when a new version of the app is available on the Google Play Store.",
    )

    /**
     * Defaults to true, so the grid view is on unless the key is turned off.
     */
    var fullScreenGalleryGridView by config(
        key = "fullscreen_gallery_grid_view",
        default = true,
        title = "Enable Gallery Media Grid",
        description = "Grid view is enabled for fullscreen gallery",
    )

    /**
     * String with the default "default". Per its description, the value is only passed back to
     * analytics.
     */
    var configExperimentGroup by config(
        key = "config_experiment_group",
        default = "default",
        title = "Used to track how long remote config changes take",
        description = "Not used by the app other than being sent back to analytics to track how long remote config changes take to propagate to users",
    )

    /**
     * Declared with `val`, so it is read-only through this class. The default `30` makes it an
     * Int, which the title gives in days.
     */
    val discoverNotificationPermissionsCoolDown by config(
        key = "discover_notification_permissions_cool_down",
        default = 30,
        title = "Notification permissions dialog cool down (days) - Discover screen",
        description = "Days between showing the notification permissions dialog on the Discover screen",
    )

    /**
     * Read-only Int like the entry above, with the default `7`. Per the titles, it covers every
     * screen except Discover, which uses its own 30-day value.
     */
    val notificationPermissionsCoolDown by config(
        key = "notification_permissions_cool_down",
        default = 7,
        title = "Notification permissions dialog cool down (days) - except Discover screen",
        description = "Days between showing the notification permissions dialog excludes the Discover screen",
    )

    /**
     * Plain String URL that is returned as stored.
     */
    var closeAccountUrl by config(
        key = "close_account_url",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/360007000092-Closing-your-account",
        title = "Close Account URL",
        description = "The URL that takes the user to information on closing their account",
    )

    /**
     * Defaults to true, so the worker is enabled unless the key is turned off.
     */
    var activityFeedCountsWorkerEnabled by config(
        key = "activity_count_worker_enabled",
        default = true,
        title = "RefreshActivityFeedCountsWorker config",
        description = "If we should enable the RefreshActivityFeedCountsWorker",
    )

    /**
     * Off by default, and independent of `flexibleUpdateEnabled`.
     */
    var isCheckForUpdateEnabled by config(
        key = "is_check_for_play_update_enabled",
        default = false,
        title = "Is the Play Core update manager enabled ",
        description = "If true the play core manager will check for updates",
    )

    /**
     * Boolean that is off by default, so the existing favourites screen stays in use unless the
     * key is enabled.
     */
    var isNewFavouriteUIEnabled by config(
        key = "new_favourites_ui_enabled",
        default = false,
        title = "Enable new favourites UI",
        description = "Shows new MTM favourites screen with listing counts",
    )

    /**
     * The toggle that pairs with `notificationSettingsHelpPageUrl` below. This class does not link
     * the two, so callers read each one.
     */
    var showHelpPageInNotificationSettings by config(
        key = "show_help_page_in_notification_settings",
        default = false,
        title = "Show Help Page in Notification Settings",
        description = "If turned on, help page link will be displayed in notification settings screen",
    )

    /**
     * Help URL shown under the toggle above; it is returned as stored whether or not that toggle
     * is on.
     */
    var notificationSettingsHelpPageUrl by config(
        key = "notification_settings_help_page_url",
        default = "https://help.fenrevel.co.nz/hc/en-us/articles/4407330810383",
        title = "Notification Settings Help Page URL",
        description = "The URL of the help page for notification settings",
    )

    /**
     * This raw value is split on commas, trimmed and stripped of blank entries into
     * `categoriesWithShippingOptionsEnabled`. For example, "0001-0348-0030-, 0001-0026-1255-"
     * gives two codes. The default "" splits to a single blank entry, which is filtered out,
     * leaving an empty list. That list is computed from the current value on each read, so a
     * later change to this key is reflected in the list.
     */
    private val _categoriesWithShippingOptionsEnabled by config(
        key = "categories_with_shipping_options",
        default = "",
        title = "Classifieds categories with Shipping Options enabled",
        description = "Coma separated list of category path codes for which shipping options will be shown. Empty means disabled. (example: 0001-0348-0030-,0001-0026-1255-)",
    )

    // Parsed on each read from the comma separated config value
    val categoriesWithShippingOptionsEnabled: List<String>
        get() = _categoriesWithShippingOptionsEnabled.split(",").map { it.trim() }.filter { it.isNotBlank() }
}
