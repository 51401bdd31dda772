package nz.co.fenrevel.feature.property.pointofinterest.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

@Instrumented
class POISubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Points of interest"

    val isRecentsEnabled by config(
        key = "poi_recents_enabled",
        default = false,
        title = "Enable POI recent addresses",
        description = "Keep the recently searched POI addresses"
    )

    private val savedPlacesEnabled by config(
        key = "poi_saved_places_enabled",
        default = false,
        title = "Enable POI saved places",
        description = "Kill switch for the POI saved places"
    )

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
}
