/*
 * Immutable snapshot of one integer input row's settings and its change callback; a null value
 * leaves the field's text alone, and hintString is used as a string resource id.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerBounds

data class IntegerInputViewProps(
  val onIntegerValueChanged: ((Int) -> Unit),
  val integerBounds: IntegerBounds,
  val title: String,
  val isRequired: Boolean,
  val isReadOnly: Boolean,
  val error: ErrorType?,
  val isCurrency: Boolean,
  val value: Int?,
  val hintString: Int?
)
