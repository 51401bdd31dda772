/*
 * Immutable bundle of what a decimal input field needs to render: bounds, labels, flags, the
 * current value and error, and the callback invoked with each changed Double.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalBounds

data class DecimalInputViewProps(
	val onDecimalValueChanged: (Double) -> Unit,
	val decimalBounds: DecimalBounds,
	val title: String,
	val isRequired: Boolean,
	val isReadOnly: Boolean,
	val error: ErrorType?,
	val isCurrency: Boolean,
	val value: Double?,
	@StringRes val hintString: Int?,
	@StringRes val descriptionString: Int?
)
