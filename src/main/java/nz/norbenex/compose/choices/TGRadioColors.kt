package nz.norbenex.compose.choices

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a [TGRadioButton]
 */
@Stable
data class TGRadioColors(
    val selectedColor: Color,
    val unSelectedColor: Color,
    val disabledColor: Color,
    private val disableTextColor: Color,
)
