package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Color palette for colors that are used across many categories' views.
 */
@Instrumented
class CommonColorPalette(
    private val iconTint: Color,
    val borderColor: Color,
    val imageBackground: Color,
    val toolbarBackground: Color,
)
