/*
 * A subtitle string resource, plus optional button text, an icon resource and a click callback.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SubtitleViewProps(
    val onButtonClick: () -> Unit,
    @StringRes val subtitle: Int,
    @StringRes val buttonText: Int?,
    @DrawableRes val buttonIcon: Int?
)
