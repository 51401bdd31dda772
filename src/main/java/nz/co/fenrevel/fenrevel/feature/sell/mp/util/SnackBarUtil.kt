/*
 * Shows sell-flow errors as snackbars with error text and background colours. The variant with an
 * action stays longer and colours its button with the theme's primary colour.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.snackbar.Snackbar
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.R

/**
 * The lint check is suppressed because show() comes at the end of a chain, not on make() itself.
 */
@SuppressLint("ShowToast")
internal fun showErrorWithAction(view: View, titleText: String, action: Int, onAction: () -> Unit) {
    val snackbar = Snackbar.make(view, titleText, Snackbar.LENGTH_LONG)
    snackbar.setAction(action) {
        onAction.invoke()
    }.setActionTextColor(ColourAttributeUtil.getColorFromAttribute(view.context, R.attr.colorPrimary))
        .setTextColor(view.resources.getColor(R.color.snackbarError))
        .setBackgroundTint(view.resources.getColor(R.color.snackbarBackground))
        .show()
}
@SuppressLint("ShowToast")
internal fun showError(view: View, titleText: String) {
    val snackbar = Snackbar.make(view, titleText, Snackbar.LENGTH_SHORT)
    snackbar.setTextColor(view.resources.getColor(R.color.snackbarError)).setBackgroundTint(view.resources.getColor(R.color.snackbarBackground)).show()
}
