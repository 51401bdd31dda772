/*
 * View event asking the bundle screen to show the given error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

data class ShowErrorMessage(val error: ErrorType) : BundleViewEvent()
