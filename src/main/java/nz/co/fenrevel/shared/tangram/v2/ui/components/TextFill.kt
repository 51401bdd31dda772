package nz.co.fenrevel.shared.tangram.v2.ui.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * How Tangram 2 text is painted: in one colour or with a brush across the text.
 */
sealed interface TextFill {
    data class Solid(val color: Color) : TextFill
    data class Gradient(val brush: Brush) : TextFill
}
