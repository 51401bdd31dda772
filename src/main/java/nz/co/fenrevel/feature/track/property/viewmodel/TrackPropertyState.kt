package nz.co.fenrevel.feature.track.property.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons

/**
 * Nothing searched and no home chosen until the activity hands over a property id.
 */
data class TrackPropertyState(
    val trackPropertyConfig: TrackPropertyConfig,
    val propertyId: String? = null,
    val addresses: Async<List<AddressSuggestion>> = Async.Uninitialized,
    val selectedAddressAsync: Async<TrackedHomePreview> = Async.Uninitialized,
    val trackingReasonsAsync: Async<TrackingReasons> = Async.Uninitialized,
    val uiEvent: UIEvent = UIEvent.None,
) : ChassisState
