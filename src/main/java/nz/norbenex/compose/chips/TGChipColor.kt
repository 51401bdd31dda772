/*
 * Pairs colors for a chip's background, icon and text, each with a selected and an unselected
 * variant.
 */
package nz.norbenex.compose.chips

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TGChipColor(
    val selected: Color,
    val unSelected: Color,
    val selectedIcon: Color,
    val unSelectedIcon: Color,
    val selectedText: Color,
    val unSelectedText: Color
)
