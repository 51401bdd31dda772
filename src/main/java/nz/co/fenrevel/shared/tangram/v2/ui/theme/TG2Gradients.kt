package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.ui.graphics.Brush
import nz.norbenex.compose.theme.Barbie400
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.Blurple600
import nz.norbenex.compose.theme.Hebe500

/**
 * Tangram 2 gradients: primaryExpressive runs through the brand blurple, enhanced from blurple to
 * pink for features that stand out.
 */
object TG2Gradients {
    val primaryExpressive: Brush = Brush.linearGradient(listOf(Blurple600, Blurple400))
    val enhanced: Brush = Brush.linearGradient(listOf(Blurple400, Hebe500, Barbie400))
}
