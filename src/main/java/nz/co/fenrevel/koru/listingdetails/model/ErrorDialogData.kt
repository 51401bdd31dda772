/*
 * Error dialog text with callbacks for both buttons; the positive label resource id may be null.
 */
package nz.co.fenrevel.koru.listingdetails.model

import androidx.annotation.StringRes

data class ErrorDialogData(
    val message: String,
    val positiveOnClick: () -> Unit,
    @StringRes val positiveLabelResId: Int?,
    val negativeOnClick: () -> Unit
)
