/*
 * Two colours for a salary graph: the line itself and the fill beneath it.
 */
package nz.co.fenrevel.jobs.pca.ui.colorpalette

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SalaryGraphColorPalette(
    val salaryGraphLineColor: Color,
    val salaryGraphUnderLineFillColor: Color
)
