/*
 * Seven colours: top, bottom and border for salary region cards, plus background and text colours
 * for salary increases and decreases.
 */
package nz.co.fenrevel.jobs.pca.ui.colorpalette

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SalaryColorPalette(
    val salaryRegionCardTop: Color,
    val salaryRegionCardBottom: Color,
    val salaryRegionCardBorder: Color,
    val salaryIncreaseBackground: Color,
    val salaryDecreaseBackground: Color,
    val salaryIncreaseText: Color,
    val salaryDecreaseText: Color
)
