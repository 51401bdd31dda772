/*
 * Declares the remote-config settings for the property home screen. Each setting is a delegated
 * property registered with the parent ConfigRegistry under a key, a default, a title and a
 * description. Callers read the public flags and counts directly. The two saved-search checks at
 * the end combine a private kill switch with member-ID range strings, so a member qualifies only
 * when the switch is on and a member ID is present.
 */
package nz.co.fenrevel.propertyhome.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

@Instrumented
class PropertyHomeSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Property home"

    /**
     * This is the only var here, so callers can assign it as well as read it; the other settings
     * are read-only vals.
     */
    var propertyShowHomeownerOnboarding by config(
        key = "homeowner_onboarding",
        default = true,
        title = "Show Homeowner onboarding",
        description = "Show the Homeowner onboarding sheet"
    )

    /**
     * With a default of 0, the count stays at zero unless the remote value overrides it.
     */
    val homeownerPopupOnboardingShowCount by config(
        key = "homeowner_popup_onboarding_show_count",
        default = 0,
        title = "Homeowner popup onboarding show count",
        description = "How many times should we show the popup onboarding for my homes on Property home (yapp only)"
    )

    val poiTooltipMaxShowCount by config(
        key = "poi_popup_onboarding_show_count",
        default = 0,
        title = "POI onboarding tooltip popup max show count",
        description ="Maximum times to show the POI onboarding tooltip"
    )

    val enableTrackedHomes by config(
        key = "property_home_enable_tracked_homes",
        default = true,
        title = "Enable tracked homes list",
        description = "Enable tracked homes list on property home."
    )

    /**
     * Private, so it is read only through the two functions at the end; requiresRestart is set for
     * this key alone.
     */
    private val enableSavedSearchV2 by config(
        key = "property_home_enable_new_saved_search_cards",
        default = false,
        requiresRestart = true,
        title = "Enable new saved search cards",
        description = "This will change the UI appearance of saved searches and is a kill switch for new saved search flow"
    )

    /**
     * The empty default string is passed unchanged to MemberIdRange in enableNewSavedSearchCards.
     */
    private val newSavedSearchCardUserGroup by config(
        key = "property_home_enable_new_saved_search_cards_member_id_range",
        default = "",
        title = "Enable new saved search cards",
        description = "Group enabled for new saved search flow (member ID ending in range x-y)"
    )

    val enableMyHomesInTopBar by config(
        key = "my_homes_in_nav_enabled",
        default = true,
        title = "Show my homes in top bar (for YAPP only)",
        description = "Show my homes button in the top bar (this will only affect YAPP).",
    )

    val enableIAMInHomePage by config(
        key = "property_home_enable_in_app_message",
        default = false,
        title = "Enable In App Message in Property Home Page ",
        description = "Enable Braze In App Message in Property home page"
    )

    val enableContentCardsOnHomePage by config(
        key = "property_home_content_cards",
        default = false,
        title = "Enable Braze content cards on Property Home Page",
        description = "Enable Braze content cards in Property home page"
    )

    /**
     * Falls back to 5 cards when no remote value is supplied.
     */
    val contentCardMaxCardCount by config(
        key = "property_landing_page_braze_default_max_cards",
        default = 5,
        title = "Property Landing Page: Max content card count",
        description = "Limits the amount of content cards we show on PLP",
    )

    /**
     * This is a separate range string from the new-card group, yet it is still gated by the same
     * kill switch below.
     */
    private val hideEmptySavedSearchesGroup by config(
        key = "property_home_hide_empty_saved_searches_group",
        default = "",
        title = "Hide empty saved searches",
        description = "For users in this group, the empty state for saved searches will not be displayed"
    )

    /**
     * If enableSavedSearchV2 is false, the && short-circuits and no MemberIdRange is built. If
     * memberId is null, let is skipped, and null == true yields false.
     */
    fun enableNewSavedSearchCards(memberId: Long?): Boolean =
        enableSavedSearchV2 && memberId?.let { MemberIdRange(newSavedSearchCardUserGroup).isMemberInRange(it) } == true

    /**
     * Hiding the empty state requires the new-card kill switch to be on, but not membership in the
     * new-card group.
     */
    fun hideEmptySavedSearches(memberId: Long?): Boolean =
        enableSavedSearchV2 && memberId?.let { MemberIdRange(hideEmptySavedSearchesGroup).isMemberInRange(it) } == true

}
