/*
 * Declares the search section of a remote configuration registry, where each property is a typed
 * value delegated to `config` under a string key, with a default, a title and a description.
 * Several raw string values are exposed through getters that split them on commas each time they
 * are read. Two methods decide experiment membership by parsing a config string as a JSON
 * member-id range and asking it for a member's variant. A nested local section is built with this
 * object as its parent, and `group` names the section "Search".
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * The registry goes to the FenreVelSubConfig base, while the nested local section below gets this
 * object as its parent, so it sits one level under Search.
 */
class SearchSubConfig(parent: ConfigRegistry) :
    FenreVelSubConfig(parent) {

    /**
     * Kotlin initialises properties in declaration order, so this nested config is constructed
     * before any delegated property of this class is set up.
     */
    val local: LocalSearchSubConfig = LocalSearchSubConfig(parent = this)

    /**
     * The value is a count of options. With the default 25, the description means a single-filter
     * refinement with 24 options hides its search bar and one with 25 shows it.
     */
    val hideRefineSearchViewOptionsCount: Int
            by config("hide_refine_search_view_options_count", default = 25, title = "Hide single refine filter search",
            description = "Hide search bar in single filter refinement if less than n options")

    /**
     * This is the only property here marked requiresRestart. It is one of two marked experimental;
     * the other is `_passiveParameters`.
     */
    val searchByImageEnabled: Boolean by config(
        "image_search_enabled",
        default = false,
        isExperimentalFeature = true,
        requiresRestart = true,
        title = "Search by Image",
        description = "Whether or not Search by Image is enabled"
    )

    val useOldImageSearchVersion: Boolean by config(
        "use_previous_search_by_image",
        default = false,
        title = "Use Previous Image Search Version",
        description = "Whether or not to use the previous version of image search"
    )

    /**
     * Keys in this class mix naming styles, so each key string must match the remote key exactly
     * as written.
     */
    val autoCategoryJumpEnabled: Boolean by config(
        "AndroidAutoCategoryJump",
        default = false,
        title = "Auto category jump", description = "Enable auto category jump in search results"

    )

    val attributeSnappingEnabled: Boolean by config(
        "AndroidAutoAttributeSnap",
        default = false,
        title = "Attribute snapping",
        description = "Enable attribute snapping in search results"
    )

    val autoDidYouMeanJumpEnabled: Boolean by config(
        "AndroidAutoDidYouMeanJump",
        default = false,
        title = "Auto did you mean jump",
        description = "Enable automatic did you mean jump in search results"
    )

    /**
     * getMakeAnOfferFilterExperimentGroup also reads this value and turns it into a group label.
     */
    val isMakeAnOfferFilterEnabled: Boolean by config(
        "SearchMakeAnOfferFilter",
        default = false,
        title = "Make an Offer filter",
        description = "Enable the Make an Offer filter in the refine dialog"
    )

    /**
     * A Long in pixels, applied to the image before a Search by Image request.
     */
    val imageResizeHeight: Long by config(
        "search_image_resize_height",
        default = 500L,
        title = "Image Resize Height (Px)",
        description = "The height that the image used in Search by Image is resized to before submitting"
    )

    val rerunImageSearchFromRecents: Boolean by config(
        "search_by_image_rerun_from_recents",
        default = false,
        title = "Rerun Image Search",
        description = "Whether or not clicking on a Recent Image Search will rerun the search"
    )

    /**
     * With the default 1, the description means the banner is shown at most once for each
     * logged-in user.
     */
    val searchByImageBannerMaxShowCount: Long by config(
        "search_by_image_banner_max_show_count",
        default = 1L,
        title = "Search by Image Banner Max Show Count",
        description = "The maximum number of times to show the search by image banner per logged in user"
    )

    /**
     * Kept as one raw string. No splitting getter exists for it in this class, so callers split
     * the comma-separated keywords themselves.
     */
    val fenreVelInsuranceKeywords: String by config(
        "search_trade_me_insurance_keywords",
        default = "insurance,Trade Me Insurance",
        title = "Trade Me Insurance Keywords",
        description = "Comma-separated list of keywords that trigger the Trade Me Insurance search suggestion"
    )

    /**
     * Has the same default of 25 as hideRefineSearchViewOptionsCount but a separate key, so the
     * two thresholds can be tuned independently.
     */
    val selectionFragmentLargeListThreshold: Int by config(
        "selection_fragment_large_list_threshold",
        default = 25,
        title = "The item threshold to show search bar / selection screens in selection fragments",
        description = "Number of parameter items needed to display search bar / selection screen in a selection fragment"
    )

    /**
     * With the default 8, a row of nine chips moves to a separate selection screen.
     */
    val refineChipRowMaximumChips: Int by config(
        "refine_chip_row_max_chips",
        default= 8,
        title = "Maximum number of chips for the refine menu chip row",
        description = "If number is greater than this, the chips are displayed in a separate selection screen instead"
    )

    /**
     * Comma-separated custom search filters that should not be treated as dynamic
     */
    private val _nonDynamicCustomSearchFilters: String
        by config(
            "search_non_dynamic_custom_filters",
            default = "deal_promotion_id,is_image_search,photo_vector,user_latitude,user_longitude,search_radius",
            title = "Non-Dynamic custom search filters",
            description = "Custom search filters which the application shouldn't treat as dynamic"
        )

    /**
     * Split on each access like the getters at the end of this class, so it follows the current
     * value. Items are not trimmed, so "a, b" yields "a" and " b".
     */
    val nonDynamicCustomSearchFilters: Set<String>
        get() = _nonDynamicCustomSearchFilters.split(",").toSet()

    val showViewSwitcherHeader: Boolean by config(
        "display_view_switcher_header",
        default = true,
        title = "Display list/gallery view switch in search header",
        description = "Display switch for list view and gallery view in search header"
    )

    val showViewSwitcherRefine: Boolean by config(
        "display_view_switcher_menu",
        default = true,
        title = "Display list/gallery view switch in refine menu",
        description = "Display switch for list view and gallery view in refine menu"
    )

    /**
     * A Long upper bound for the count label. Above it, the description says the label is
     * truncated.
     */
    val maxSavedSearchCountOnHome:Long by config(
        "maxSavedSearchCountOnHome",
        default = 50L,
        title = "Max count label of saved searches on classifieds home",
        description = "Maximum  count to which the label is truncated on saved search cards on Home of Property,Motors and Jobs"
    )

    /**
     * Private raw value. Callers read it through excludedSearchParameters at the end of the class,
     * which splits it on commas.
     */
    private val _excludedSearchParameters: String by config(
        "excluded_search_parameters",
        default = "",
            title = "Parameters/refinements to exclude from search", description = "To exclude a parameter, use the parameter name (from API) and separate by space")

    val savedSearchCountEnabled: Boolean by config(
        "savedSearchCountEnabled",
        default = false,
        title = "Show count of listings on classifieds home",
        description = "Show count of listings for saved search cards on Home features of Property,Motors and Jobs"
    )

    /**
     * Private raw value, marked experimental. It is exposed as a list through passiveParameters at
     * the end of the class.
     */
    private val _passiveParameters: String by config(
        "passive_parameters",
        default = "",
        title = "Passive parameters",
        description = "A passive parameter can not change the colour of a refinement chip or be cleared by hitting the clear button. To add a parameter, use the parameter name (from API) and separate by a comma.",
        isExperimentalFeature = true,
    )

    val onboardingFavouriteSearchEnabled: Boolean by config(
        "onboardingFavouriteSearchEnabled",
        default = false,
        title = "favourite search onboarding",
        description = "Show onboarding popup for favourite search"
    )

    /**
     * Three title and body pairs follow, one each for Jobs, Motors and Property. Motors and
     * Property have identical default wording but separate keys, so each can change alone.
     */
    val onboardingFavouriteSearchJobsTitle: String by config(
        "onboardingFavouriteSearchJobsTitle",
        default = "Waiting for your dream job to be listed?",
        title = "Title for favourite search on Jobs onboarding",
        description = "text used to set the title on the onboarding popup for favourite search"
    )
    val onboardingFavouriteSearchJobsBody: String by config(
        "onboardingFavouriteSearchJobsBody",
        default = "Tap the heart icon to save this search and get new jobs by email.",
        title = "Body for favourite search on Jobs onboarding",
        description = "text used to set the Body on the onboarding popup for favourite search"
    )
    val onboardingFavouriteSearchMotorsTitle: String by config(
        "onboardingFavouriteSearchMotorsTitle",
        default = "Waiting for your dream listing?",
        title = "Title for favourite search on Motors onboarding",
        description = "text used to set the title on the onboarding popup for favourite search"
    )
    val onboardingFavouriteSearchMotorsBody: String by config(
        "onboardingFavouriteSearchMotorsBody",
        default = "Tap the heart icon to save this search and get new listings by email.",
        title = "Body for favourite search on Motors onboarding",
        description = "text used to set the Body on the onboarding popup for favourite search"
    )
    val onboardingFavouriteSearchPropertyTitle: String by config(
        "onboardingFavouriteSearchPropertyTitle",
        default = "Waiting for your dream listing?",
        title = "Title for favourite search on Property onboarding",
        description = "text used to set the title on the onboarding popup for favourite search"
    )
    val onboardingFavouriteSearchPropertyBody: String by config(
        "onboardingFavouriteSearchPropertyBody",
        default = "Tap the heart icon to save this search and get new listings by email.",
        title = "Body for favourite search on Property onboarding",
        description = "text used to set the Body on the onboarding popup for favourite search"
    )

    val isSearchResultsPickupInfoExperimentEnabled: Boolean by config(
        "searchResultsPickupInfoEnabled",
        default = false,
        title = "Search Results Pick Up Info Enabled",
        description = "Group enabled to show pick up info in Search Result Page and hide delivery and shipping info"
    )

    /**
     * A raw JSON member-id range. It is not cached and is parsed again on every call to
     * isInstantPushEnabledForUser.
     */
    private val instantPushExperimentGroup: String by config(
        "showFavouritePushOptionExperimentGroup",
        default = "",
        title = "Favourites Instant Push Option Experiment Group",
        description = "Group enabled to access Instant push option for favourites"
    )

    /**
     * A global switch that turns the option on for everyone, whatever the experiment group says.
     */
    private val instantPushEnabled: Boolean by config(
        "showFavouritePushNotificationOption",
        default = false,
        title = "Instant Push Option for Favourites",
        description = "Show push notification option"
    )

    /**
     * Returns true when the global flag is on, and `||` then skips parsing the range. Otherwise it
     * returns true only when memberId is non-null and the parsed range gives that member a
     * variant. A null member, a range that parses to null, or no variant all give false. A
     * non-numeric memberId makes toLong() throw NumberFormatException. Example: flag off, memberId
     * "123", and a range assigning 123 a variant gives true.
     */
    fun isInstantPushEnabledForUser(memberId: String?): Boolean {
        return instantPushEnabled || memberId?.let {
            instantPushExperimentGroup.jsonToMultiVariantMemberIdRange()
                ?.getVariantForMember(it.toLong())
        } != null
    }

    /**
     * Public, unlike the private instant-push group string, and parsed again on each
     * isInMarketplaceDefaultPushOnGroup call.
     */
    val marketplaceDefaultPushOnExperimentRange: String by config(
        "marketplaceDefaultPushOnExperimentRange",
        default = "",
        title = "Marketplace search experiment to enable push by default",
        description = "Group that have their marketplace search push option set to ON by default"
    )

    /**
     * Uses the same membership test as isInstantPushEnabledForUser but has no global override:
     * null memberId gives false, and non-numeric memberId throws from toLong().
     */
    fun isInMarketplaceDefaultPushOnGroup(memberId: String?): Boolean {
        return memberId?.let {
            marketplaceDefaultPushOnExperimentRange.jsonToMultiVariantMemberIdRange()
                ?.getVariantForMember(it.toLong())
        } != null
    }

    /**
     * The section name under which the registry groups these values.
     */
    override val group: String
        get() = "Search"

    /**
     * The `when` over a Boolean covers both cases, so no else branch is needed. The returned label
     * follows the current flag value on every call.
     */
    fun getMakeAnOfferFilterExperimentGroup(): String {
        return when (isMakeAnOfferFilterEnabled) {
            true -> "enabled"
            false -> "disabled"
        }
    }

    /**
     * Splits on commas on every read and does not trim, so "a, b" yields "a" and " b".
     */
    val excludedSearchParameters: List<String>
        get() = _excludedSearchParameters.split(",")

    /**
     * Built the same way as excludedSearchParameters: a comma split taken on each access, with no
     * trimming or deduplication.
     */
    val passiveParameters: List<String>
        get() = _passiveParameters.split(",")
}
