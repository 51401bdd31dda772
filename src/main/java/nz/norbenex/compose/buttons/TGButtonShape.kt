package nz.norbenex.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * Outline, corners, padding and label style of the Tangram buttons. TangramTheme provides the one
 * of its version through LocalButtonShape: TGButtonShapeImpl for V1, TG2ButtonShape for V2.
 */
interface TGButtonShape {
    /**
     * A null border draws no outline.
     */
    @Composable
    fun border(): BorderStroke?

    @Composable
    fun shape(): RoundedCornerShape

    @Composable
    fun padding(): PaddingValues

    @Composable
    fun textStyle(): TextStyle
}

val LocalButtonShape: ProvidableCompositionLocal<TGButtonShape> = staticCompositionLocalOf {
    error("No button shape provided")
}
