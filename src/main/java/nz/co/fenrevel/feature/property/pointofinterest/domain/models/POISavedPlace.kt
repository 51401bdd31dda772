/*
 * Holds one saved place as a serializable record, with its location, label, label type, favourite
 * flag, transport mode and time estimate; it counts as a TravelTimeAddress.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain.models

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.property.pointofinterest.util.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption

/**
 * Every property has a default, so kotlinx.serialization can decode input with missing keys, and
 * the transport mode falls back to driving. The private timestamps are still serialized and still
 * count in data-class equality.
 */
@Serializable
data class POISavedPlace(
    val id: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val displayLabel: String? = null,
    val preferredTransport: String? = TravelModeOption.DRIVING.value,
    val type: POILabelType = POILabelType.Custom,
    val isFavorite: Boolean = false,
    val timeEstimate: String? = null,
    private val updatedAt: String? = null,
    private val createdAt: String? = null,
) : TravelTimeAddress
