package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Both defaults are empty lists, so a config falling back to them shows no shipping dialog
 * parameters and no extra search cells.
 */
val DEFAULT_SHIPPING_DIALOG_PARAMETER = listOf<String>()
val DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS = listOf<String>()

@Instrumented
class ShippingTransparencySubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * This is the master switch that every getter and member check below goes through. It defaults
     * to true, so shipping transparency is on unless remote config turns it off.
     */
    private var enableShippingTransparencyExperiment: Boolean by config(
            "AndroidShippingTransparency", true
    ) {
        option(true) {
            description = "Enable shipping transparency"
            documentation = "Display shipping information in search result cards, acts as a master switch for all shipping transparency config"
        }
    }

    /**
     * An empty default means no parameters are excluded.
     */
    private var _exclusiveParameters: String by config(
            "shipping_transparency_exclusive_parameters", ""
    ) {
        option(true) {
            description = "Parameters/refinements to exclude from search"
            documentation = "Those parameters will be hidden for users without shipping transparency enabled, use the parameter name (from API) and separate by comma. This has no effect on users with shipping transparency enabled."
        }
    }

    private var _searchParametersToDisplayAsCells: String by config(
            "shipping_transparency_search_parameters_cells", "shipping_method"
    ) {
        option(false) {
            description = "Parameters/refinements to display as cells rather than a separate fragment / chips"
            documentation = "To add a parameter, use the parameter name (from API) and separate by a comma. Ignored if shipping transparency is not enabled."
        }
    }

    private var _shippingDialogParameters: String by config(
            "shipping_transparency_shipping_dialog_parameters", "shipping_method"
    ) {
        option(true) {
            description = "Parameters/refinements to display in the ShippingDialog"
            documentation = "To add a parameter, use the parameter name (from API) and separate by a comma. Ignored if shipping transparency is not enabled."
        }
    }

    private val _showSearchOnboardingCard: Boolean by config(
            "shipping_transparency_shipping_onboarding_card", false
    ) {
        option(false) {
            description = "Shipping transparency onboarding card"
            documentation = "Should we show shipping onboarding card on top of search results"
        }
    }

    val shippingTransparencyHelpText: String by config(
            "shipping_transparency_help_text", "Learn more about shipping and delivery"
    ) {
        option(false) {
            description = "Help text for shipping transparency"
            documentation = "The text shown on LDP which will link to a help page about shipping transparency"
        }
    }

    val shippingTransparencyHelpLink: String by config(
            "shipping_transparency_help_link", "https://help.marketplace.example/hc/en-us/articles/360007263551"
    ) {
        option(false) {
            description = "Help link for shipping transparency"
            documentation = "The link to a help page about shipping transparency"
        }
    }

    val displayShippingDisclaimer: Boolean by config(
            "shipping_transparency_display_shipping_disclaimer", false
    ) {
        option(false) {
            description = "Display shipping transparency disclaimer"
            documentation = "Display shipping transparency disclaimer in the LDP"
        }
    }

    val shippingDisclaimer: String by config(
            "shipping_transparency_shipping_disclaimer", "Estimated delivery times in business days"
    ) {
        option(false) {
            description = "Shipping transparency disclaimer"
            documentation = "Shipping transparency disclaimer used for LDP and purchase flow"
        }
    }

    val enableShippingCopy: Boolean by config(
            "MobileShippingCopy", false
    ) {
        option(false) {
            description = "Enable shipping copy (\"delivery as soon as x\")"
            documentation = "Should we format delivery date in search results"
        }
    }

    /**
     * This is an hour of the day in 24h form. With 17, times from 17:00 onward count as the next
     * day for shipping copy.
     */
    val shippingCopyCutoff: Int by config(
            "shipping_copy_cutoff", 17
    ) {
        option(false) {
            description = "Shipping copy cutoff hour"
            documentation = "Cutoff time for shipping copy, in 24h format, the current day is considered over after that time"
        }
    }

    //Commerce Box LDP

    private val shippingLdpExperimentGroup: String by config(
            "ShippingLDPCommerceBox", ""
    ) {
        option(false) {
            description = "Show structured shipping on LDP"
            documentation = "Group enabled for structured shipping on LDP commerce box (member ID ending in range x-y)"
        }
    }

    /**
     * The value is a member ID range string parsed by MemberIdRange. It is read by both
     * personalisation checks below.
     */
    var shippingPersonalisationGroup: String by config(
            "shipping_personalisation_group", ""
    ) {
        option(false) {
            description = "Enable shipping personalisation in search and on LDP"
            documentation = "Group enabled for displaying user addresses instead of location selector (member ID ending in range x-y)"
        }
    }

    /**
     * Member ID range enabled for shipping personalisation in purchase flows.
     */
    private var purchaseFlowShippingTransparencyGroup: String by config(
            "purchaseFlowShippingTransparency", ""
    ) {
        option(false) {
            description = "Enable shipping personalisation in purchase flows - The Big Flag"
            documentation = "Master switch for all things relating to shipping personalisation in purchase flows. Applies to group with member ID ending in range x-y"
        }
    }
    var enableBuyNowInlineShippingOptions: Boolean by config(
            "enable_buy_now_inline_shipping_options", true
    ) {
        option(false) {
            description = "Enable inline shipping options on purchase screen"
            documentation = "Show shipping options on main purchase screen instead of pushing to a separate selection screen"
        }
    }
    /**
     * Flag for the SelectCards on the purchase flow.
     */
    private val _selectCardsInPurchaseFlow: Boolean by config(
            "selectCardsInPurchaseFlow", false
    ) {
        option(false) {
            description = "Enable SelectCard for shipping options on purchase screen"
            documentation = "Show shipping options with SelectCard layout on purchase screen"
        }
    }

    private val _shippingOptionsCollapsingEnabled: Boolean by config(
            "ShippingOptionsCollapsingEnabled", false
    ) {
        option(false) {
            description = "Enable collapsible layout on confirm purchase screen"
            documentation = "Only show suggested shipping options on confirm purchase screen. A collapsible layout allows users to see all options. This only works with SelectCards in purchase flow"
        }
    }

    /**
     * Flag for consuming phase 2 data on the confirm screen
     */
    private val _consumePhase2Data: Boolean by config(
            "consumePhase2Data", true
    ) {
        option(false) {
            description = "Consume phase 2 data on confirm purchase screen"
            documentation = "Show structured shipping data from API on confirm purchase screen, only when using SelectCard layout"
        }
    }

    val postcodeFinderURL: String by config(
            "postcodeFinderUrl",
            "https://www.nzpost.co.nz/tools/address-postcode-finder"
    ) {
        option(false) {
            description = "Postcode finder URL"
            documentation = "URL of NZ Post address postcode finder"
        }
    }

    /**
     * This is the grouping label under which these options are listed.
     */
    override val group: String
        get() = "Shipping Transparency"

    val enableShippingTransparency: Boolean get() = enableShippingTransparencyExperiment

    /**
     * When the master switch is on, the configured string is split on commas with no trimming. So
     * "shipping_method, region" yields " region" with a leading space, and an empty string yields
     * a list holding one empty string, not an empty list. When the switch is off, the constant
     * default is returned and the configured value is ignored.
     */
    val shippingDialogParameters: List<String> get() = if (enableShippingTransparency) _shippingDialogParameters.split(",") else DEFAULT_SHIPPING_DIALOG_PARAMETER

    /**
     * This follows the same rule as shippingDialogParameters: split on commas only while the
     * master switch is on, otherwise return the constant default.
     */
    val searchParametersToDisplayAsCells: List<String>
        get() = if (enableShippingTransparency) _searchParametersToDisplayAsCells.split(",") else DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS

    /**
     * The card shows only when both the master switch and its own flag are true.
     */
    val showSearchOnboardingCard: Boolean get() = enableShippingTransparency && _showSearchOnboardingCard

    fun isConsumePhase2Data(memberId: Long?): Boolean {
        // Phase 2 data needs the SelectCard layout, so it inherits every condition of
        // isSelectCardsInPurchaseFlow.
        return isSelectCardsInPurchaseFlow(memberId) && _consumePhase2Data
    }

    fun isSelectCardsInPurchaseFlow(memberId: Long?): Boolean {
        // All three must hold: inline options on, purchase flow personalisation for this member,
        // and the SelectCards flag. Turning off enable_buy_now_inline_shipping_options also
        // disables collapsing and phase 2 data, because both depend on this check.
        return enableBuyNowInlineShippingOptions && isEnablePurchaseFlowShippingPersonalization(memberId) && _selectCardsInPurchaseFlow
    }

    fun isShippingOptionsCollapsingEnabled(memberId: Long?): Boolean {
        // Collapsing only applies with the SelectCard layout, matching the option's documentation.
        return isSelectCardsInPurchaseFlow(memberId) && _shippingOptionsCollapsingEnabled
    }

    /**
     * A null member ID gives false through the elvis operator. The range string is parsed on every
     * call, so a config change takes effect on the next call.
     */
    fun isListingAPIEnabled(memberId: Long?): Boolean = enableShippingTransparency && memberId?.let { MemberIdRange(shippingLdpExperimentGroup).isMemberInRange(it) } ?: false

    fun isShippingPersonalisationEnabled(memberId: Long?): Boolean {
        // This checks the same master flag as enableShippingTransparency, read straight from the
        // backing property. A null member ID gives false.
        return enableShippingTransparencyExperiment && memberId?.let { MemberIdRange(shippingPersonalisationGroup).isMemberInRange(it) } ?: false
    }

    fun isEnablePurchaseFlowShippingPersonalization(memberId: Long?): Boolean {
        // Both member ID ranges must contain the member, the shipping personalisation group and
        // the purchase flow group. Enabling the purchase flow group alone does nothing. A null
        // member ID returns false before any range is parsed.
        return enableShippingTransparencyExperiment && memberId != null && MemberIdRange(shippingPersonalisationGroup).isMemberInRange(memberId) && MemberIdRange(purchaseFlowShippingTransparencyGroup).isMemberInRange(memberId)
    }
}
