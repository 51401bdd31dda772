/*
 * Immutable state for the vehicle details section; carAttributes and allAttributes have no
 * defaults, so every construction must pass both lists.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import kotlin.Pair

data class VehicleDetailsState(
    val isCarCategory: Boolean = false,
    val features: String? = null,
    val onRoadCost: Pair<String, String>? = null,
    val carAttributes: List<Pair<String, String>>,
    val allAttributes: List<Pair<String, String>>,
    val isCertifiedPreOwnedEnabled: Boolean = false,
    val description: String? = null
)
