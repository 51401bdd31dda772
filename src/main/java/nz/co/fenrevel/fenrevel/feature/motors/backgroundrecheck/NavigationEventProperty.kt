/*
 * Reads the state's uiEvent under the name navigationEvent. Having no backing field, every read
 * returns the current uiEvent, null included.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundCheckState
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckEvent

internal val BackgroundCheckState.navigationEvent: BackgroundRecheckEvent?
    get() = uiEvent
