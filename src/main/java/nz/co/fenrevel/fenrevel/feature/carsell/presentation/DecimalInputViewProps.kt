/*
 * Immutable input for DecimalInputViewHolder: the bounds feed its min/max filter, hintString and
 * descriptionString are string resource ids, and edits are reported through onDecimalValueChanged.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalBounds

data class DecimalInputViewProps(
    val onDecimalValueChanged: (Double) -> Unit,
    val decimalBounds: DecimalBounds,
    val title: String,
    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val error: ErrorType?,
    private val isCurrency: Boolean,
    val value: Double?,
    val hintString: Int?,
    val descriptionString: Int?
)
