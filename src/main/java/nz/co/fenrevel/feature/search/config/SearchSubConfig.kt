/*
 * Holds the Search group's remote config values, each a property delegated to config with a key, a
 * default and a metadata object built from this instance. Raw strings become usable values on
 * every read: comma splits for filter and parameter lists, case-insensitive name checks for the
 * refine count type, and JSON member id ranges for experiment groups. The member-based checks give
 * false for a missing or non-numeric id, and only the location flow check also requires the
 * variant to be named "enabled".
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.config.subconfig.LocalSearchSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.search.info.SearchReturnParameterCount
import nz.co.fenrevel.searchutil.api.model.ShippingParameterConfig

@Instrumented
class SearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    companion object {
        @JvmField
        val DEFAULT_PASSIVE_PARAMETERS_LIST: List<String> = emptyList()

        /**
         * Built from the same literal as the default of search_non_dynamic_custom_filters below,
         * so it equals nonDynamicCustomSearchFilters while that key is not overridden; change both
         * together.
         */
        val DEFAULT_SEARCH_NON_DYNAMIC_CUSTOM_FILTERS_SET: Set<String> =
            "deal_promotion_id,is_image_search,photo_vector,user_latitude,user_longitude,search_radius"
                .split(",").toSet()

        /**
         * Holds the same name and display name as the defaults of the two shipping transparency
         * keys, which are the values shippingParameter builds from when neither is set remotely.
         */
        @JvmField
        val DEFAULT_SHIPPING_PARAMETER = ShippingParameterConfig(
            "preferred_shipping_location",
            "Preferred Shipping Location"
        )
    }

    /**
     * Declared before the config delegates, so it is already set when their metadata objects are
     * built from this instance.
     */
    override val group = "Search"

    val local: LocalSearchSubConfig = LocalSearchSubConfig(parent = this)

    val classifiedsSaveSearchCTA by config(
        key = "classifieds_save_search_cta",
        default = false,
        metadata = ClassifiedsSaveSearchCtaMetadata(this)
    )

    /**
     * Int threshold, 25 unless overridden; its metadata ties it to hiding the search bar in a
     * single-filter refinement with fewer options.
     */
    val hideRefineSearchViewOptionsCount by config(
        key = "hide_refine_search_view_options_count",
        default = 25,
        metadata = HideSingleRefineFilterSearchMetadata(this)
    )

    val useOldImageSearchVersion by config(
        key = "use_previous_search_by_image",
        default = false,
        metadata = UseOldImageSearchMetadata(this)
    )

    val autoCategoryJumpEnabled by config(
        key = "AndroidAutoCategoryJump",
        default = false,
        metadata = AutoCategoryJumpMetadata(this)
    )

    val attributeSnappingEnabled by config(
        key = "AndroidAutoAttributeSnap",
        default = false,
        metadata = AttributeSnappingMetadata(this)
    )

    val autoDidYouMeanJumpEnabled by config(
        key = "AndroidAutoDidYouMeanJump",
        default = false,
        metadata = AutoDidYouMeanJumpMetadata(this)
    )

    val isMakeAnOfferFilterEnabled by config(
        key = "SearchMakeAnOfferFilter",
        default = false,
        metadata = MakeAnOfferFilterMetadata(this)
    )

    /**
     * The 500L literal makes this a Long; its metadata gives the unit as pixels of height.
     */
    val imageResizeHeight by config(
        key = "search_image_resize_height",
        default = 500L,
        metadata = ImageResizeHeightMetadata(this)
    )

    val selectionFragmentLargeListThreshold by config(
        key = "selection_fragment_large_list_threshold",
        default = 25,
        metadata = SelectionFragmentThresholdMetadata(this)
    )

    /**
     * Example: with the default 8, a row of 9 chips goes to a separate selection screen, as the
     * metadata describes.
     */
    val refineChipRowMaximumChips by config(
        key = "refine_chip_row_max_chips",
        default = 8,
        metadata = RefineChipRowMaxChipsMetadata(this)
    )

    /**
     * Raw comma-separated string; callers read the parsed nonDynamicCustomSearchFilters.
     */
    private val _nonDynamicCustomSearchFilters by config(
        key = "search_non_dynamic_custom_filters",
        default = "deal_promotion_id,is_image_search,photo_vector,user_latitude,user_longitude,search_radius",
        metadata = NonDynamicCustomFiltersMetadata(this)
    )

    /**
     * Split on every read with no trimming, so "a, b" yields "a" and " b"; repeated names collapse
     * in the set.
     */
    val nonDynamicCustomSearchFilters: Set<String>
        get() = _nonDynamicCustomSearchFilters.split(",").toSet()

    val showViewSwitcherHeader by config(
        key = "display_view_switcher_header",
        default = true,
        metadata = ViewSwitcherHeaderMetadata(this)
    )

    val showViewSwitcherRefine by config(
        key = "display_view_switcher_menu",
        default = true,
        metadata = ViewSwitcherRefineMetadata(this)
    )

    /**
     * Splits on commas only, so a space-separated value stays one entry, and the "" default gives
     * a one-element list holding "" rather than an empty list.
     */
    val excludedSearchParameters: List<String>
        get() = _excludedSearchParameters.split(",")

    /**
     * Declared after its getter, which works because the getter reads the delegate only when
     * called, after the constructor has run.
     */
    private val _excludedSearchParameters: String by config(
        key = "excluded_search_parameters",
        default = "",
        metadata = ExcludedSearchParametersMetadata(this)
    )

    /**
     * Parsed like excludedSearchParameters; with the default "" this is [""], not the empty
     * DEFAULT_PASSIVE_PARAMETERS_LIST.
     */
    val passiveParameters: List<String>
        get() = _passiveParameters.split(",")

    private val _passiveParameters: String by config(
        key = "passive_parameters",
        default = "",
        metadata = PassiveParametersMetadata(this)
    )

    val onboardingFavouriteSearchEnabled by config(
        key = "onboardingFavouriteSearchEnabled",
        default = false,
        metadata = OnboardingFavouriteSearchMetadata(this)
    )

    val isSearchResultsPickupInfoExperimentEnabled by config(
        key = "searchResultsPickupInfoEnabled",
        default = false,
        metadata = SearchResultsPickupInfoMetadata(this)
    )

    val enabledRefineCountType by config(
        key = "refine_counts_enabled_type",
        default = "All",
        metadata = EnabledRefineCountTypeMetadata(this)
    )

    /**
     * Compares ignoring case with the string form of the enum value, so a remote value that
     * differs from it only in letter case still matches.
     */
    fun isRefinementCountTypeNone() = enabledRefineCountType.equals(
        SearchReturnParameterCount.None.toString(),
        true
    )

    fun isRefinementCountTypeLocation() = enabledRefineCountType.equals(
        SearchReturnParameterCount.Location.toString(),
        true
    )

    /**
     * JSON text, "{}" by default, parsed into member id ranges by the check below.
     */
    private val marketplaceSaveSearchFloatingCTAGroup: String by config(
        key = "key_show_marketplace_save_search_floating_cta_experiment_group",
        default = "{}",
        metadata = MarketplaceSaveSearchFloatingCtaMetadata(this)
    )

    /**
     * Reparses the JSON on every call; a null memberId or JSON that does not parse gives null, and
     * any non-null variant counts as inside the group, whatever its name.
     */
    fun isWithinShowMarketplaceSaveSearchFloatingCtaGroup(memberId: Long?) =
        memberId?.let {
            marketplaceSaveSearchFloatingCTAGroup.jsonToMultiVariantMemberIdRange()
                ?.getVariantForMember(it)
        } != null

    private val showFullRefinementForPropertyGroup: String by config(
        key = "key_show_full_refinement_for_property_experiment_group",
        default = "{}",
        metadata = ShowFullRefinementForPropertyMetadata(this)
    )

    /**
     * As isWithinShowMarketplaceSaveSearchFloatingCtaGroup: false for a missing or non-numeric
     * memberId, for JSON that does not parse, or for a member in no variant.
     */
    fun isShowFullRefinementEnabledForProperty(memberId: String?) =
        memberId?.toLongOrNull()?.let {
            // Any variant name counts here, unlike locationSelectionFlowEnabled, which needs
            // "enabled".
            showFullRefinementForPropertyGroup.jsonToMultiVariantMemberIdRange()
                ?.getVariantForMember(it)
        } != null

    /**
     * The location selection flow's A/B test under the key of
     * PropertySearchSubConfig.locationSelectionFlowVariant, so both read one value: a JSON map of
     * variant name to member id ranges, e.g. {"enabled":["0-499"]}.
     */
    val locationSelectionFlowVariant: String by config(
        key = "property_location_selection_flow_variant",
        default = "",
        metadata = LocationSelectionFlowVariantMetadata(this)
    )

    val isSponsoredListingUIEnabled by config(
        key = "key_sponsored_listing_ui_enabled",
        default = true,
        metadata = SponsoredListingUiMetadata(this)
    )

    val isWatchlistInSearchEnabled by config(
        key = "enable_watchlist_from_search",
        default = true,
        metadata = WatchlistInSearchMetadata(this)
    )

    val classifiedsSaveSearchFloatingCTA by config(
        key = "classifieds_save_search_floating_cta",
        default = false,
        metadata = ClassifiedsSaveSearchFloatingCtaMetadata(this)
    )

    val ruralDisclaimer by config(
        key = "shipping_location_rural_disclaimer",
        default = "Shipping estimates do not currently apply to rural NZ and Australia",
        metadata = RuralDisclaimerMetadata(this)
    )

    /**
     * Default value is "preferred_shipping_location".
     */
    val shippingParameter: ShippingParameterConfig
        get() {
            // Builds a new ShippingParameterConfig on every read from the two backing strings
            // declared below.
            return ShippingParameterConfig(
                name = _shippingTransparencySearchParameter,
                displayName = _shippingTransparencySearchParameterDisplayName
            )
        }

    private val _shippingTransparencySearchParameter by config(
        key = "shipping_transparency_search_parameter",
        default = "preferred_shipping_location",
        metadata = ShippingTransparencyParameterMetadata(this)
    )

    private val _shippingTransparencySearchParameterDisplayName by config(
        key = "shipping_transparency_search_parameter_display_name",
        default = "Preferred Shipping Location",
        metadata = ShippingTransparencyDisplayNameMetadata(this)
    )

    /**
     * Maps the boolean flag to the names "enabled" and "disabled" each time it is read.
     */
    val makeAnOfferFilterExperimentGroup: String
        get() {
            return if (isMakeAnOfferFilterEnabled) {
                "enabled"
            } else {
                "disabled"
            }
        }
}

/**
 * The location selection flow is on for the members in the 'enabled' variant of its A/B test.
 */
fun SearchSubConfig.locationSelectionFlowEnabled(memberId: String?): Boolean {
    // Converts the id first: null or non-numeric text such as "abc" returns false before any JSON
    // is read.
    val id = memberId?.toLongOrNull() ?: return false
    // A blank value skips parsing; otherwise only a variant equal to "enabled", case-sensitive,
    // passes, so a member in "control" gets false.
    return locationSelectionFlowVariant.takeIf { it.isNotBlank() }
        ?.jsonToMultiVariantMemberIdRange()
        ?.getVariantForMember(id) == LOCATION_SELECTION_FLOW_ENABLED_VARIANT
}

private const val LOCATION_SELECTION_FLOW_ENABLED_VARIANT = "enabled"
