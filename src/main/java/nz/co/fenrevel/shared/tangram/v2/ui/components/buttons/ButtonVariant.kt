package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The measures of a Tangram 2 button variant.
 */
sealed class ButtonVariant {

    /**
     * Icon-only buttons: the icon with even padding around it, so small, medium and large come to
     * 32, 40 and 48dp, the first being buttonMinimalSize.
     */
    sealed class IconOnly(val iconSize: Dp, val contentPadding: PaddingValues) : ButtonVariant()

    object IconSmall : IconOnly(iconSize = 16.dp, contentPadding = PaddingValues(8.dp))

    object IconMedium : IconOnly(iconSize = 16.dp, contentPadding = PaddingValues(12.dp))

    object IconLarge : IconOnly(iconSize = 24.dp, contentPadding = PaddingValues(12.dp))
}
