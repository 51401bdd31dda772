/*
 * Holds the Braze remote-config entries under the "Braze" group and turns some of them into
 * per-member decisions. Each property is delegated to config() with a key, default, title and
 * description, built against the parent ConfigRegistry passed to FenreVelSubConfig. The three
 * stripe gates combine the global SDK switch with a staff flag or a member-id range string. The
 * title lookup maps a numeric member id to a variant through one JSON string, then reads that
 * variant's text from a second JSON map. Nothing is cached, so every call re-reads the current
 * values and re-parses the strings.
 */
package nz.co.fenrevel.platform.braze.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * The class keeps no state of its own beyond the delegated properties, so reading a property
 * always yields whatever the registry currently holds for its key.
 */
@Instrumented
class BrazeSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     *  This config controls the global enabling/disabling of the Braze SDK
     */
    var brazeSdkEnabled by config(
        key = "braze_enabled",
        default = false,
        title = "Braze Enabled",
        description = "Global kill-switch for Braze SDK",
    )

    /**
     * Parsed by MemberIdRange on every isDiscoverForYouStripeEnabled call, so its format is
     * whatever MemberIdRange accepts.
     */
    var contentCardDiscoverForYouExperimentGroup by config(
        "content_cards_discover_for_you_experiment_group",
        "", // Default
        title = "Discover For You stripe experiment group range",
        description = "Controls the experiment group assignment for users in the 'For You' feature",
    )

    /**
     * Read only by isDiscoverForYouStripeEnabled, and only after brazeSdkEnabled has passed.
     */
    var contentCardDiscoverForYouIsEnabledForStaff by config(
        "content_cards_discover_for_you_is_staff_enabled",
        default = false,
        title = "Discover For You stripe isEnabled for staff",
        description = "Enables or disables the 'For You' feature for staff users",
    )

    /**
     * Exposed as a raw JSON string that this class never parses. Its default carries a title, a
     * maximum of 5 cards and page index 2.
     */
    var contentCardsDiscoverForYouConfig by config(
        "content_cards_discover_for_you_config",
        """
        {
          "stripeTitle": "For You",
          "maxNumberOfCardsInStripe": 5,
          "stripePageIndex": 2
        }
        """.trimIndent(),
        title = "For you content card amount",
        description = "Configures content cards parameters in the 'For You' section",
    )

    /**
     * Not read anywhere in this class, and it is not tied to brazeSdkEnabled.
     */
    var isBrazeEventLoggerEnabled by config(
        "braze_event_logger_enabled",
        default = false,
        title = "Enable braze event logger",
        description = "Enables to log braze custom events",
    )

    /**
     * Private, so it only takes effect through isHomeownerStripeEnabled.
     */
    private var isHomeownerContentCardsEnabledForStaff by config(
        "home_owner_details_content_cards_is_staff_enabled",
        default = false,
        title = "Homeowner LDP: Enable content cards for staff",
        description = "Enables Braze content cards on homeowner LDP for staff",
    )

    /**
     * Private range string, used only by isHomeownerStripeEnabled through MemberIdRange.
     */
    private var homeownerContentCardsExperimentGroup by config(
        "home_owner_details_content_cards_experiment_group",
        "", // Default
        title = "Homeowner LDP: content cards experiment group",
        description = "Configures the user group for Braze homeowner LDP content cards",
    )

    /**
     * Exposed for callers; none of the gating methods here consult it.
     */
    var homeownerMaxCardCount by config(
        "home_owner_details_braze_default_max_cards",
        default = 5,
        title = "Homeowner LDP: Max content card count",
        description = "Limits the amount of content cards we show on Homeowner LDP",
    )

    var homeownerContentCardsTitle by config(
        "home_owner_details_braze_default_title",
        default = "Your property pulse",
        title = "Homeowner LDP: Content cards title",
        description = "Sets the title for Braze content cards on homeowner LDP",
    )

    /**
     * Separate from the per-variant titles returned by getDiscoverGeneralStripeTitleForUser; this
     * class never combines the two.
     */
    var discoverGeneralStripeTitle by config(
        "content_cards_discover_general_stripe_title",
        default = "Content for you",
        title = "DiscoverGeneral Stripe: Title",
        description = "Sets the title for Braze content cards on Discover General stripe",
    )

    var discoverGeneralStripeMaxCount by config(
        "content_cards_discover_general_stripe_max_count",
        default = 5,
        title = "DiscoverGeneral Stripe: Max card count",
        description = "Limits the amount of content cards shown on DiscoverGeneral stripe",
    )

    /**
     * Its default of 3 differs from the stripePageIndex of 2 in the For You JSON default.
     */
    var discoverGeneralStripePageIndex by config(
        "content_cards_discover_general_stripe_page_index",
        default = 3,
        title = "DiscoverGeneral Stripe: Page index",
        description = "Sets the page index for DiscoverGeneral stripe",
    )

    var discoverGeneralStripeExperimentGroup by config(
        "discover_general_stripe_experiment_group",
        "", // Default
        title = "Discover general stripe experiment group range",
        description = "Controls experiment group assignment for 'Discover general stripe' feature",
    )

    var discoverGeneralStripeIsEnabledForStaff by config(
        "discover_general_stripe_is_staff_enabled",
        default = false,
        title = "Discover general stripe enabled for staff",
        description = "Enables 'Discover general stripe' feature for staff users",
    )

    /**
     * A val, so callers of this class cannot write it. It is expected to be a JSON object of
     * variant names to ranges, parsed by jsonToMultiVariantMemberIdRange.
     */
    private val discoverGeneralStripeTitleVariantRanges by config(
        "content_cards_discover_general_stripe_title_variant_ranges",
        "", // Default
        title = "Discover General Stripe: Title variant ranges",
        description = "Defines user groups for title A/B test (JSON {variant:[ranges]})",
    )

    /**
     * JSON object of variant name to title text, whose keys must match the variant names in the
     * ranges entry.
     */
    private val discoverGeneralStripeTitleTexts by config(
        "content_cards_discover_general_stripe_title_texts",
        "", // Default
        title = "Discover General Stripe: Title texts",
        description = "Defines titles for each variant group in title_variant_ranges (JSON {variant:text})",
    )

    /**
     * Group name under which all of these entries are presented.
     */
    override val group: String
        get() = "Braze"

    fun isDiscoverForYouStripeEnabled(memberId: String?, isStaffMember: Boolean): Boolean {
        // The staff flag admits only staff members once the SDK is enabled. A non-null memberId
        // that is not numeric throws NumberFormatException from toLong(). A null memberId is only
        // admitted via the staff flag.
        return brazeSdkEnabled && (contentCardDiscoverForYouIsEnabledForStaff && isStaffMember || (memberId != null && MemberIdRange(contentCardDiscoverForYouExperimentGroup).isMemberInRange(memberId.toLong())))
    }

    fun isHomeownerStripeEnabled(memberId: String?, isStaffMember: Boolean): Boolean {
        // As for the other stripes, the staff flag only applies when isStaffMember is true. &&
        // binds tighter than ||, so this reads (flag && isStaffMember) || inRange. The range is
        // only checked when that pair is false.
        return brazeSdkEnabled && (isHomeownerContentCardsEnabledForStaff && isStaffMember || (memberId != null && MemberIdRange(homeownerContentCardsExperimentGroup).isMemberInRange(memberId.toLong())))
    }

    fun isDiscoverGeneralStripeEnabled(memberId: String?, isStaffMember: Boolean): Boolean {
        // Same shape as the For You check: the staff flag admits only staff members, and toLong()
        // throws on a non-numeric id.
        return brazeSdkEnabled && (discoverGeneralStripeIsEnabledForStaff && isStaffMember || (memberId != null && MemberIdRange(discoverGeneralStripeExperimentGroup).isMemberInRange(memberId.toLong())))
    }

    /**
     * Unlike the gating methods, this neither checks brazeSdkEnabled nor throws on a non-numeric
     * id, because toLongOrNull returns null instead. For example, "abc" returns null, while "123"
     * in variant "B" with texts {"B":"Picks"} returns "Picks".
     */
    fun getDiscoverGeneralStripeTitleForUser(memberId: String?): String? {
        val id = memberId?.toLongOrNull() ?: return null
        // The ranges are resolved before the texts are decoded, so a member with no variant
        // returns null without touching the texts entry.
        val variantRanges = discoverGeneralStripeTitleVariantRanges.jsonToMultiVariantMemberIdRange()
        val variant = variantRanges?.getVariantForMember(id) ?: return null
        // kotlinx Json throws a SerializationException when the texts string is not a JSON object
        // of string values.
        val titles = Json.decodeFromString(
            MapSerializer(String.serializer(), String.serializer()),
            discoverGeneralStripeTitleTexts
        )
        // Returns null when the texts map has no entry for the member's variant.
        return titles[variant]
    }
}
