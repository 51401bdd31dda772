package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Color palette for colors used by motors views.
 */
@Instrumented
class MotorsColorPalette(
    val brandingStripBackground: Color,
    val conditionIconTint: Color,
    val conditionBadgeBG: Color,
    val availabilityIconTint: Color,
    val availabilityBadgeBG: Color,
    val availabilityButtonBG: Color,
    val startDate: Color,
    val stickyButtonBackground: Color,
    val stickyBorderBackground: Color,
    val vehicleDetailsBg: Color,
    val mainTint : Color,
    val homeHeaderFirstPart : Color,
    val homeCategoryText: Color,
    private val carPriceBackground: Color
)
