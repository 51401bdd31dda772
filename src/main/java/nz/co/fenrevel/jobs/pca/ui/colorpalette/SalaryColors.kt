/*
 * Picks salary colours by theme. Four palettes are built once, when the object is first used. Each
 * getter returns the dark or light palette for the isDarkMode flag passed in, and hands back the
 * same shared instance on every call.
 */
package nz.co.fenrevel.jobs.pca.ui.colorpalette

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster5
import nz.norbenex.compose.theme.Feijoa100
import nz.norbenex.compose.theme.Feijoa10
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.Feijoa700
import nz.norbenex.compose.theme.Pohutukawa100
import nz.norbenex.compose.theme.Pohutukawa500
import nz.norbenex.compose.theme.Pohutukawa700
import nz.norbenex.compose.theme.Silverfern900
import nz.norbenex.compose.theme.Tasman400

@Instrumented
object SalaryColors {
    /**
     * Light mode starts region cards from white, and increase and decrease text use their own
     * theme colours rather than white.
     */
    private val lightColorPalette = SalaryColorPalette(
        salaryRegionCardTop = Color.White,
        salaryRegionCardBottom = Bluffoyster5,
        salaryRegionCardBorder = Bluffoyster20,
        salaryIncreaseBackground = Feijoa10,
        salaryDecreaseBackground = Pohutukawa100,
        salaryIncreaseText = Feijoa600,
        salaryDecreaseText = Pohutukawa500
    )

    /**
     * Dark mode starts cards from black and uses white for both increase and decrease text, so
     * only the backgrounds tell them apart.
     */
    private val darkColorPalette = SalaryColorPalette(
        salaryRegionCardTop = Color.Black,
        salaryRegionCardBottom = Silverfern900,
        salaryRegionCardBorder = Bluffoyster20,
        salaryIncreaseBackground = Feijoa700,
        salaryDecreaseBackground = Pohutukawa700,
        salaryIncreaseText = Color.White,
        salaryDecreaseText = Color.White
    )

    /**
     * Both graph palettes hold the same two colours, so graph colours come out the same whichever
     * mode is passed.
     */
    private val darkGraphColorPalette = SalaryGraphColorPalette(
        salaryGraphLineColor = Tasman400,
        salaryGraphUnderLineFillColor = Feijoa100
    )

    private val lightGraphColorPalette = SalaryGraphColorPalette(
        salaryGraphLineColor = Tasman400,
        salaryGraphUnderLineFillColor = Feijoa100
    )

    fun getColourPalette(isDarkMode: Boolean): SalaryColorPalette {
        return if (isDarkMode) darkColorPalette else lightColorPalette
    }

    fun getGraphColourPalette(isDarkMode: Boolean): SalaryGraphColorPalette {
        return if (isDarkMode) darkGraphColorPalette else lightGraphColorPalette
    }
}
