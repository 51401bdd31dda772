/*
 * Holds the drawable ids for the Tangram icons. The shared tangramIcon instance holds the app's
 * ids, and LocalTangramIcons carries an instance down the composition tree.
 */
package nz.norbenex.compose.theme.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import nz.norbenex.R
import nz.norbenex.compose.theme.TG_WARNING

/**
 * Drawable ids of the icons that TangramTheme provides through LocalTangramIcons.
 */
class TangramIcon(
    @DrawableRes val TGWarning: Int,
    @DrawableRes val arrowLeft: Int,
)

/**
 * The app's single set of ids. The warning icon comes from the TG_WARNING constant rather than
 * straight from R.
 */
val tangramIcon = TangramIcon(
    TGWarning = TG_WARNING,
    arrowLeft = R.drawable.tg_arrow_back,
)

/**
 * Has no default, so reading it where no instance has been provided throws at composition time.
 */
val LocalTangramIcons: ProvidableCompositionLocal<TangramIcon> = staticCompositionLocalOf {
    error("No Tangram icons provided")
}
