/*
 * Turns a Listing into a VehicleDetailsState. Attributes are indexed by name. Ten key names are
 * taken first in a fixed order, and the rest follow in listing order minus a set of excluded
 * names. Features, on-road costs and the certified pre-owned flag are read out separately.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class VehicleDetailsMapper(
    remoteConfig: RemoteConfig,
) {
    private val motorsConfig: MotorsSubConfig = remoteConfig.motorsSubConfig()

    fun Listing.map(): VehicleDetailsState {
        // Keys are attribute names and values are display name and value pairs; if two attributes
        // share a name, the later one wins.
        val details = attributes.associate { it.name to Pair(it.displayName, it.value) }
        val summary = mutableListOf<Pair<String, String>>()
        val defaultDetailsNames =
            arrayOf(
                "kilometres",
                "number_of_owners",
                "body_style",
                "fuel_type",
                "transmission",
                "engine_size",
                "doors",
                "seats",
                "import_history",
                "exterior_colour",
            )
        val summaryDetails = mutableListOf<Pair<String, String>>()
        // Defaults missing from the listing are skipped with no placeholder. For example, an
        // attribute kilometres shown as Odometer with value 24000 km adds (Odometer, 24000 km) to
        // summary and (kilometres, 24000 km) to summaryDetails.
        defaultDetailsNames.forEach {
            details[it]?.let { v ->
                summary.add(v)
                summaryDetails.add(Pair(it, v.second))
            }
        }

        // Append the remaining attributes, skipping the default ones and those excluded from the details list
        attributes
            .filter {
                // Features and on_road_costs are left out here because they are returned as their
                // own fields below.
                it.name !in defaultDetailsNames &&
                    it.name != "rooms" &&
                    it.name != "apply_online" &&
                    it.name != "application_instructions" &&
                    it.name != "web_contact" &&
                    it.name != "contact_name" &&
                    it.name != "contact_phone_number" &&
                    it.name != "autobase_customer_id" &&
                    it.name != "autobase_id" &&
                    it.name != "motors_price_type" &&
                    it.name != "Features" &&
                    it.name != "on_road_costs" &&
                    it.name != "motorweb_vin"
            }.forEach { details[it.name]?.let { v -> summary.add(v) } }

        // isCertifiedPreOwnedEnabled is false when newCarInformation is null; otherwise it needs
        // both the remote config switch and a CERTIFIED_PREOWNED condition.
        return VehicleDetailsState(
            isCarCategory = MotorsListingUtil.isCarSubCategory(category),
            features = details["Features"]?.second,
            onRoadCost = details["on_road_costs"],
            carAttributes = summaryDetails,
            allAttributes = summary,
            isCertifiedPreOwnedEnabled =
                newCarInformation?.let {
                    (motorsConfig.isCertifiedPreOwnedEnabled && it.condition == Condition.CERTIFIED_PREOWNED.value)
                } ?: false,
            description = body,
        )
    }
}
