package nz.co.fenrevel.fenrevel.feature.navigation.requirelogin

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the sign-in prompt shows for a screen that requires login: the screen's title, a headline,
 * a body text and an illustration.
 */
data class RequiresLoginDisplayInformation(
    @StringRes val titleResId: Int,
    @StringRes val dialogTitleResId: Int,
    @StringRes val dialogBodyResId: Int,
    @DrawableRes val imageResId: Int
)
