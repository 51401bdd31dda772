/*
 * Exposes the loading flag of a BackgroundCheckState as a plain function value that maps a state
 * to a Boolean.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundCheckState

internal val isLoadingProperty: (BackgroundCheckState) -> Boolean = BackgroundCheckState::isLoading
