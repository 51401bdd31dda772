/*
 * Carries a button's enabled flag, label resource id and click callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.StringRes

data class ButtonRowViewProps(
        val isEnabled: Boolean,
        @StringRes val text: Int?,
        val onClick: () -> Unit
)
