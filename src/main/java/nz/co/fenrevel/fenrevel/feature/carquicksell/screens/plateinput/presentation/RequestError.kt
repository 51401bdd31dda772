/*
 * View event that carries an alertable built from a failed car details lookup.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation

import nz.co.fenrevel.common.alertables.Alertable

class RequestError(val alertable: Alertable) : PlateInputViewEvent()
