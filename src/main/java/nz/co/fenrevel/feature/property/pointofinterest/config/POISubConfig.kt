/*
 * Reads the points-of-interest flags from the remote config registry and turns them into two
 * decisions: whether saved places are on for a member, and whether and where the travel-time
 * container shows on a listing. Each flag is a delegated config property with a key, a default and
 * a title. The two decision methods read several of these flags together. Both decisions also need
 * the member ID to fall in a range that is read from config and checked through MemberIdRange.
 */
package nz.co.fenrevel.feature.property.pointofinterest.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

@Instrumented
class POISubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Points of interest"

    /**
     * Public so callers read it directly; off by default until the remote value is set.
     */
    val isRecentsEnabled by config(
        key = "poi_recents_enabled",
        default = false,
        title = "Enable POI recent addresses",
        description = "Keep the recently searched POI addresses"
    )

    /**
     * Private; callers reach it only through isSavedPlacesEnabled.
     */
    private val savedPlacesEnabled by config(
        key = "poi_saved_places_enabled",
        default = false,
        title = "Enable POI saved places",
        description = "Kill switch for the POI saved places"
    )

    /**
     * Range text that MemberIdRange parses anew on each isSavedPlacesEnabled call.
     */
    private val savedPlacesUserGroup by config(
        key = "poi_saved_places_member_id_range",
        default = "",
        title = "POI saved places user group",
        description = "Group enabled for POI saved places (member ID ending in range x-y)"
    )

    /**
     * Needs the switch and a member ID in the group; a null ID gives false.
     */
    fun isSavedPlacesEnabled(memberId: Long?): Boolean =
        savedPlacesEnabled && memberId?.let { MemberIdRange(savedPlacesUserGroup).isMemberInRange(it) } == true

    private val ldpContainerEnabled by config(
        key = "poi_ldp_container_enabled",
        default = false,
        title = "Enable POI travel times on listings",
        description = "Kill switch for the POI travel times on the property listing details"
    )

    private val ldpContainerUserGroup by config(
        key = "poi_ldp_container_member_id_range",
        default = "",
        title = "POI travel times on listings user group",
        description = "Group shown the POI travel times on listings (member ID ending in range x-y)"
    )

    /**
     * Only "above", in any letter case, moves the container up; the default "below" and any other
     * text give VISIBLE_BELOW.
     */
    private val ldpContainerPosition by config(
        key = "poi_ldp_container_position",
        default = "below",
        title = "POI travel times on listings position",
        description = "Where the POI travel times show on a listing: above or below the property details"
    )

    /**
     * Parsed on every getLDPContainerVisibility call, so a changed value needs no restart of this
     * object.
     */
    private val ldpContainerCategories by config(
        key = "poi_ldp_container_categories",
        default = "",
        title = "POI travel times on listings categories",
        description = "Comma separated category prefixes that show the POI travel times; empty for all"
    )

    /**
     * Hidden unless the switch is on, the member ID is in the group and the category is one of the
     * configured ones; a null ID or category hides it. Otherwise above or below the details, as
     * configured.
     */
    fun getLDPContainerVisibility(memberId: Long?, category: String?): POIContainerVisibility {
        // Splits on commas, trims each piece and drops blanks, so "A1, ,B " gives [A1, B] and an
        // empty value gives an empty list, which lets every category through.
        val categories = ldpContainerCategories.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        // Every condition must hold. The category test matches by prefix, so prefix A1 lets
        // category A1-22 through. A null category hides the container even when the list is empty.
        val isShown = ldpContainerEnabled &&
            memberId?.let { MemberIdRange(ldpContainerUserGroup).isMemberInRange(it) } == true &&
            category != null && (categories.isEmpty() || categories.any { category.startsWith(it) })
        // HIDDEN is checked first, so the position flag matters only when the container is shown.
        return when {
            !isShown -> POIContainerVisibility.HIDDEN
            ldpContainerPosition.equals("above", ignoreCase = true) -> POIContainerVisibility.VISIBLE_ABOVE
            else -> POIContainerVisibility.VISIBLE_BELOW
        }
    }
}
