/*
 * Carries everything IntegerInputViewHolder needs for one bind, including the change callback.
 * hintString is a string resource id, or null for no in-field hint.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerBounds

data class IntegerInputViewProps(
    val onIntegerValueChanged: (value: Int) -> Unit,
    val integerBounds: IntegerBounds,
    val title: String,
    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val error: ErrorType?,
    val isCurrency: Boolean,
    val value: Int?,
    @StringRes val hintString: Int?
)
