/*
 * Holds the motors views' light and dark palettes and exposes the chosen one through
 * LocalMotorsColors. getColourPalette selects by the dark flag; FenreVelTheme provides the result,
 * and readers outside any provider get the light palette from the local's default.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Feijoa20
import nz.norbenex.compose.theme.Feijoa400
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.Glacier900
import nz.norbenex.compose.theme.Silverfern10
import nz.norbenex.compose.theme.Silverfern900
import nz.norbenex.compose.theme.Tasman10
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.Tasman600

/**
 * The motors views' colours, light and dark, in MotorsColorPalette's constructor order: the
 * condition badge in the blue of the motors accent, availability and start date in green, the
 * sticky bar on the surface with a divider-coloured border.
 */
@Instrumented
object MotorsColors {

    /**
     * Both palettes are built once with the object, so each call returns one of the same two
     * instances.
     */
    fun getColourPalette(darkTheme: Boolean): MotorsColorPalette =
        if (darkTheme) darkColorPalette else lightColorPalette

    /**
     * Several colours are shared on purpose: conditionIconTint and mainTint are both Tasman600,
     * startDate and availabilityIconTint both Feijoa600, so changing one of a pair alone splits
     * colours that match today.
     */
    private val lightColorPalette = MotorsColorPalette(
        brandingStripBackground = Bluffoyster10,
        conditionIconTint = Tasman600,
        conditionBadgeBG = Tasman10,
        availabilityIconTint = Feijoa600,
        availabilityBadgeBG = Feijoa20,
        availabilityButtonBG = Feijoa20,
        startDate = Feijoa600,
        stickyButtonBackground = Color.White,
        stickyBorderBackground = Bluffoyster20,
        vehicleDetailsBg = Bluffoyster10,
        mainTint = Tasman600,
        homeHeaderFirstPart = Bluffoyster900,
        homeCategoryText = Bluffoyster900,
        carPriceBackground = Bluffoyster10,
    )

    /**
     * Tints move from the 600 shades to the 400 shades, and most tinted backgrounds become
     * Silverfern900, the condition badge taking Glacier900; the sticky background and border use
     * the same literals as CommonColors' dark toolbar background and border.
     */
    private val darkColorPalette = MotorsColorPalette(
        brandingStripBackground = Silverfern900,
        conditionIconTint = Tasman400,
        conditionBadgeBG = Glacier900,
        availabilityIconTint = Feijoa400,
        availabilityBadgeBG = Silverfern900,
        availabilityButtonBG = Silverfern900,
        startDate = Feijoa400,
        stickyButtonBackground = Color(0xFF121212),
        stickyBorderBackground = Color(0x1FFFFFFF),
        vehicleDetailsBg = Silverfern900,
        mainTint = Tasman400,
        homeHeaderFirstPart = Silverfern10,
        homeCategoryText = Silverfern10,
        carPriceBackground = Silverfern900,
    )
}

/**
 * Used only where no FenreVelTheme provides a value, so such callers always see the light palette
 * whatever the system setting.
 */
val LocalMotorsColors: ProvidableCompositionLocal<MotorsColorPalette> = staticCompositionLocalOf {
    MotorsColors.getColourPalette(darkTheme = false)
}
