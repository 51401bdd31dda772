/*
 * Inputs for a radio control: an optional title, options each paired with a Boolean, an error, and
 * a selection callback.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

data class RadioInputViewProps(
    val onValueChanged: (RadioInputIdentifier) -> Unit,
    val title: Int?,
    val options: List<Pair<RadioInputIdentifier, Boolean>>,
    val error: ErrorType?
)
