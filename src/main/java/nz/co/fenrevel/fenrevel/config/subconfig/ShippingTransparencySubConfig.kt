/*
 * Declares the shipping transparency remote settings as delegated properties and turns them into
 * the flags and lists that other code reads. A master switch gates the search-side values: when it
 * is off, both parameter lists come back empty and the onboarding card is hidden. Member-specific
 * checks build a MemberIdRange from a range string on each call, and they return false for a null
 * member ID. The purchase-flow checks form a chain. Consume-phase-2 and collapsing each require
 * select cards, which requires the inline-options flag plus purchase-flow personalisation, which
 * requires the master switch and membership in both ranges.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * Returned by shippingDialogParameters whenever the master switch is off, so callers get the same
 * empty list instance each time.
 */
val DEFAULT_SHIPPING_DIALOG_PARAMETER = listOf<String>()
/**
 * Counterpart of the list above, returned by searchParametersToDisplayAsCells when the master
 * switch is off.
 */
val DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS = listOf<String>()

@Instrumented
class ShippingTransparencySubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    // Master switch, read through enableShippingTransparency and directly by the personalisation
    // checks. When it is off, every member check below returns false and both parameter lists are
    // empty. The help, disclaimer, copy and postcode values stay readable either way.
    private var enableShippingTransparencyExperiment: Boolean by config(
            "AndroidShippingTransparency", true,
            title = "Enable shipping transparency",
            description = "Display shipping information in search result cards, acts as a master switch for all shipping transparency config",
            isExperimentalFeature = true,
    )

    private var _exclusiveParameters: String by config(
            "shipping_transparency_exclusive_parameters", "",
            title = "Parameters/refinements to exclude from search",
            description = "Those parameters will be hidden for users without shipping transparency enabled, use the parameter name (from API) and separate by comma. This has no effect on users with shipping transparency enabled.",
            isExperimentalFeature = true,
    )

    // Comma-separated names, split on plain commas by searchParametersToDisplayAsCells. The
    // default "shipping_method" gives ["shipping_method"], while an empty value gives a
    // one-element list holding an empty string.
    private var _searchParametersToDisplayAsCells: String by config(
            "shipping_transparency_search_parameters_cells", "shipping_method",
            title = "Parameters/refinements to display as cells rather than a separate fragment / chips",
            description = "To add a parameter, use the parameter name (from API) and separate by a comma. Ignored if shipping transparency is not enabled.",
            isExperimentalFeature = false,
    )

    // Parsed the same way as the cells list, by shippingDialogParameters; spaces around commas are
    // kept, so "a, b" gives "a" and " b".
    private var _shippingDialogParameters: String by config(
            "shipping_transparency_shipping_dialog_parameters", "shipping_method",
            title = "Parameters/refinements to display in the ShippingDialog",
            description = "To add a parameter, use the parameter name (from API) and separate by a comma. Ignored if shipping transparency is not enabled.",
            isExperimentalFeature = true,
    )

    // Raw flag; callers see it only through showSearchOnboardingCard, which also requires the
    // master switch.
    private val _showSearchOnboardingCard: Boolean by config(
            "shipping_transparency_shipping_onboarding_card", false,
            title = "Shipping transparency onboarding card",
            description = "Should we show shipping onboarding card on top of search results",
            isExperimentalFeature = false,
    )

    // This and the help link below are exposed exactly as configured, with no dependency on the
    // master switch.
    val shippingTransparencyHelpText: String by config(
            "shipping_transparency_help_text", "Learn more about shipping and delivery",
            title = "Help text for shipping transparency",
            description = "The text shown on LDP which will link to a help page about shipping transparency",
            isExperimentalFeature = false,
    )

    val shippingTransparencyHelpLink: String by config(
            "shipping_transparency_help_link", "https://help.marketplace.example/hc/en-us/articles/360007263551",
            title = "Help link for shipping transparency",
            description = "The link to a help page about shipping transparency",
            isExperimentalFeature = false,
    )

    // Only a flag: the class does not tie it to shippingDisclaimer or to the master switch, so
    // callers decide whether to show that text.
    val displayShippingDisclaimer: Boolean by config(
            "shipping_transparency_display_shipping_disclaimer", false,
            title = "Display shipping transparency disclaimer",
            description = "Display shipping transparency disclaimer in the LDP",
            isExperimentalFeature = false,
    )

    val shippingDisclaimer: String by config(
            "shipping_transparency_shipping_disclaimer", "Estimated delivery times in business days",
            title = "Shipping transparency disclaimer",
            description = "Shipping transparency disclaimer used for LDP and purchase flow",
            isExperimentalFeature = false,
    )

    val enableShippingCopy: Boolean by config(
            "MobileShippingCopy", false,
            title = "Enable shipping copy (\"delivery as soon as x\")",
            description = "Should we format delivery date in search results",
            isExperimentalFeature = false,
    )

    // Read as an Int straight from config with no conversion here, so a caller gets 17 unless the
    // remote value differs.
    val shippingCopyCutoff: Int by config(
            "shipping_copy_cutoff", 17,
            title = "Shipping copy cutoff hour",
            description = "Cutoff time for shipping copy, in 24h format, the current day is considered over after that time",
            isExperimentalFeature = false,
    )

    //Commerce Box LDP

    private val shippingLdpExperimentGroup: String by config(
            "ShippingLDPCommerceBox", "",
            title = "Show structured shipping on LDP",
            description = "Group enabled for structured shipping on LDP commerce box (member ID ending in range x-y)",
            isExperimentalFeature = false,
    )

    // Member ID range string read by both personalisation checks; it is parsed into a fresh
    // MemberIdRange on every call rather than cached.
    var shippingPersonalisationGroup: String by config(
            "shipping_personalisation_group", "",
            title = "Enable shipping personalisation in search and on LDP",
            description = "Group enabled for displaying user addresses instead of location selector (member ID ending in range x-y)",
            isExperimentalFeature = false,
    )

    /**
     * Member ID range enabled for shipping personalisation in purchase flows.
     */
    private var purchaseFlowShippingTransparencyGroup: String by config(
            "purchaseFlowShippingTransparency", "",
            title = "Enable shipping personalisation in purchase flows - The Big Flag",
            description = "Master switch for all things relating to shipping personalisation in purchase flows. Applies to group with member ID ending in range x-y",
            isExperimentalFeature = false,
    )
    // First operand of isSelectCardsInPurchaseFlow. When it is false, select cards, collapsing and
    // phase 2 data all report false without any range being checked.
    var enableBuyNowInlineShippingOptions: Boolean by config(
            "enable_buy_now_inline_shipping_options", true,
            title = "Enable inline shipping options on purchase screen",
            description = "Show shipping options on main purchase screen instead of pushing to a separate selection screen",
            isExperimentalFeature = false,
    )
    /**
     * Flag for the SelectCards on the purchase flow.
     */
    private val _selectCardsInPurchaseFlow: Boolean by config(
            "selectCardsInPurchaseFlow", false,
            title = "Enable SelectCard for shipping options on purchase screen",
            description = "Show shipping options with SelectCard layout on purchase screen",
            isExperimentalFeature = false,
    )

    // Takes effect only through isShippingOptionsCollapsingEnabled, which also requires
    // isSelectCardsInPurchaseFlow to be true.
    private val _shippingOptionsCollapsingEnabled: Boolean by config(
            "ShippingOptionsCollapsingEnabled", false,
            title = "Enable collapsible layout on confirm purchase screen",
            description = "Only show suggested shipping options on confirm purchase screen. A collapsible layout allows users to see all options. This only works with SelectCards in purchase flow",
            isExperimentalFeature = false,
    )

    /**
     * Flag for consuming phase 2 data on the confirm screen
     */
    private val _consumePhase2Data: Boolean by config(
            "consumePhase2Data", true,
            title = "Consume phase 2 data on confirm purchase screen",
            description = "Show structured shipping data from API on confirm purchase screen, only when using SelectCard layout",
            isExperimentalFeature = false,
    )

    val postcodeFinderURL: String by config(
            "postcodeFinderUrl",
            "https://www.nzpost.co.nz/tools/address-postcode-finder",
            title = "Postcode finder URL",
            description = "URL of NZ Post address postcode finder",
            isExperimentalFeature = false,
    )

    // Fixed label for this sub-config, overriding the parent's group.
    override val group: String
        get() = "Shipping Transparency"

    // Public read-only view of the private master switch.
    val enableShippingTransparency: Boolean get() = enableShippingTransparencyExperiment

    // Splits only when the master switch is on, so with it off callers get an empty list even if
    // the config holds names.
    val shippingDialogParameters: List<String> get() = if (enableShippingTransparency) _shippingDialogParameters.split(",") else DEFAULT_SHIPPING_DIALOG_PARAMETER

    val searchParametersToDisplayAsCells: List<String>
        get() = if (enableShippingTransparency) _searchParametersToDisplayAsCells.split(",") else DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS

    val showSearchOnboardingCard: Boolean get() = enableShippingTransparency && _showSearchOnboardingCard

    // True only when select cards are on for this member and the phase 2 flag is set. For example,
    // a member inside the personalisation range but outside the purchase-flow range gets false
    // here, even though the phase 2 flag defaults to true.
    fun isConsumePhase2Data(memberId: Long?): Boolean {
        return isSelectCardsInPurchaseFlow(memberId) && _consumePhase2Data
    }

    // Evaluates the plain flag first, then the member ranges, then the select-cards flag. A null
    // member ID fails inside isEnablePurchaseFlowShippingPersonalization.
    fun isSelectCardsInPurchaseFlow(memberId: Long?): Boolean {
        return enableBuyNowInlineShippingOptions && isEnablePurchaseFlowShippingPersonalization(memberId) && _selectCardsInPurchaseFlow
    }

    // Like phase 2 data, this needs the whole select-cards chain before its own flag counts.
    fun isShippingOptionsCollapsingEnabled(memberId: Long?): Boolean {
        return isSelectCardsInPurchaseFlow(memberId) && _shippingOptionsCollapsingEnabled
    }

    // The Elvis operator binds tighter than &&, so this reads as master switch && (range check ?:
    // false). A null member ID yields false, and the range comes from shippingLdpExperimentGroup.
    fun isListingAPIEnabled(memberId: Long?): Boolean = enableShippingTransparency && memberId?.let { MemberIdRange(shippingLdpExperimentGroup).isMemberInRange(it) } ?: false

    fun isShippingPersonalisationEnabled(memberId: Long?): Boolean {
        // Same shape as isListingAPIEnabled but uses the personalisation range. Reading the
        // private switch gives the same value as enableShippingTransparency.
        return enableShippingTransparencyExperiment && memberId?.let { MemberIdRange(shippingPersonalisationGroup).isMemberInRange(it) } ?: false
    }

    fun isEnablePurchaseFlowShippingPersonalization(memberId: Long?): Boolean {
        // The null test comes before the range calls, so memberId is smart-cast to Long. The
        // member must fall within both the personalisation range and the purchase-flow range.
        return enableShippingTransparencyExperiment && memberId != null && MemberIdRange(shippingPersonalisationGroup).isMemberInRange(memberId) && MemberIdRange(purchaseFlowShippingTransparencyGroup).isMemberInRange(memberId)
    }
}
