/*
 * Exposes a module-internal, unbound reference that reads seller from any MotorsListingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal val sellerDetails = MotorsListingState::seller
