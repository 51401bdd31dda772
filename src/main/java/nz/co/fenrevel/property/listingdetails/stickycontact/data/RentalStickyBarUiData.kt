package nz.co.fenrevel.property.listingdetails.stickycontact.data

import androidx.annotation.StringRes
import nz.co.fenrevel.property.listingdetails.R

/**
 * The buttons of a rental listing's sticky bar: the primary one, and an optional second one.
 */
data class RentalStickyBarUiData(
    val primaryType: ButtonType,
    val secondaryType: ButtonType?,
) {
    enum class ButtonType(@StringRes private val label: Int) {
        ENQUIRE(R.string.email_enquiry),
        APPLY(R.string.apply),
        BOOK(R.string.book_a_viewing),
        ;

        @StringRes
        fun stringResource(): Int = label
    }
}
