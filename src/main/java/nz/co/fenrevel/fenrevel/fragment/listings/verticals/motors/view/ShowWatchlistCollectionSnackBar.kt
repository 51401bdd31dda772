/*
 * Exposes a module-internal, unbound property reference that reads showWatchlistCollectionSnackBar
 * from any given MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal val showWatchlistCollectionSnackBar = MotorsListingState::showWatchlistCollectionSnackBar
