package nz.co.fenrevel.fenrevel.feature.motors.carstatus.data

import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.NewCarInformation

/**
 * Check feature flag and check the car's availability is either [Availability.IN_TRANSIT] or [Availability.AVAILABLE_TO_ORDER]
 */
internal fun NewCarInformation.availabilityStatus(
    isMotorInTransitEnabled: Boolean,
    isMotorAvailableToOrderEnabled: Boolean
): Boolean =
    (availability == Availability.IN_TRANSIT.value && isMotorInTransitEnabled)
            || availability == Availability.AVAILABLE_TO_ORDER.value && isMotorAvailableToOrderEnabled
