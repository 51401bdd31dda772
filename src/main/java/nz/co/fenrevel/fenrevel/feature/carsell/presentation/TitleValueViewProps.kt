package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

/**
 * @param onClick what to do when the view is tapped
 * @param title text displayed as the title
 * @param isRequired whether the field is required or optional
 * @param isReadOnly whether the field is read only
 * @param value value of the field, shown when not empty
 * @param error type of error key if there is an error. Null if there is no error
 * @param placeHolderText placeholder text to display before an entry is made
 */
internal data class TitleValueViewProps(
        val onClick: () -> Unit,
        val title: String,
        val isRequired: Boolean,
        private val isReadOnly: Boolean,
        val value: String?,
        val error: ErrorType?,
        @StringRes val placeHolderText: Int?
)
