/*
 * Exposes a module-internal, unbound reference that reads vehicleDetailsState from any given
 * MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal val vehicleDetailsState = MotorsListingState::vehicleDetailsState
