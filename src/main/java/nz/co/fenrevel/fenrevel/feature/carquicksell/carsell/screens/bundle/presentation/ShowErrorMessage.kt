/*
 * Carries an ErrorType that BundleFragment turns into a snackbar message.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class ShowErrorMessage(val error: ErrorType) : BundleViewEvent()
