/*
 * Exposes a module-internal, unbound reference that reads snackBarInfo from any
 * MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal val snackBarInfo = MotorsListingState::snackBarInfo
