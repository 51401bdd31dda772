/*
 * Exposes a module-internal, unbound reference that reads vehicleFeatureState from any given
 * MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal val vehicleFeature = MotorsListingState::vehicleFeatureState
