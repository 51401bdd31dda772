/*
 * Values RadioInputEpoxyModel hands to RadioInputViewHolder; each option pairs an identifier with
 * whether it starts selected.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class RadioInputViewProps(
    val onValueChanged: (RadioInputIdentifier) -> Unit,
    @StringRes val title: Int?,
    val options: List<Pair<RadioInputIdentifier, Boolean>>,
    val error: ErrorType?
)
