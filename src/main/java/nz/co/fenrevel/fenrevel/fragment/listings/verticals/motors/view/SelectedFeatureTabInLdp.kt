/*
 * Exposes a module-internal, unbound reference that reads currentFeatureTab from any given
 * MotorsListingState instance.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

internal val selectedFeatureTabInLdp = MotorsListingState::currentFeatureTab
